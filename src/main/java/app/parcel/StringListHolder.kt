package app.parcel

/** A text and a list of strings (either may be null), read back by ParcelCreator kind 1. */
class StringListHolder(val text: String?, val list: List<String?>?)
