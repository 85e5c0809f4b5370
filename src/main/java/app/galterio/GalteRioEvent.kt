package app.galterio

/** What GalteRioFragment (the tour-plan review list) sends to GalteRioViewModel.actions. */
interface GalteRioEvent
