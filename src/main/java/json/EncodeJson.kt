package json

import app.scheduling.FontUtils

/**
 * The JSON text a screen argument carries Base64-encoded (FontUtils.base64Encode of gson.toJson, e.g. the
 * survey date in SurveyEntryAction's rx_report link), decoded for Gson to read back.
 */
fun encodeJson(value: String): String = FontUtils.base64Decode(value)
