package pelvomex

/** java.lang.String.concat, as the merged binding look-ups call it ("Missing required view with ID: ".concat(name)). */
internal fun String.concat(other: String): String = this + other
