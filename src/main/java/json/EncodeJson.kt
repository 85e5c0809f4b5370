package json

import com.google.gson.Gson

/** [value] as a JSON string literal (quoted, escaped); Gson reads it back as the same String. */
fun encodeJson(value: String): String = Gson().toJson(value)
