package app.extensions

import app.scheduling.FontUtils

/** This Base64 text decoded to a string (FontUtils.base64Decode): how the screens' JSON arguments travel. */
fun String.base64Decode(): String = FontUtils.base64Decode(this)
