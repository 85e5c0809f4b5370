package dates

/** This date text rewritten from [oldFormat] to [newFormat] (app.util.formatDate; "" when it does not match). */
fun String.formatDate(oldFormat: String, newFormat: String): String = app.util.formatDate(this, oldFormat, newFormat)
