package app.bridge

/** Marker for the merged classes that also serve as a measurement flag source; declares nothing. */
interface FlagSource
