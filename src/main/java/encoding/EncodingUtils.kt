/*
 * Base64 wrappers for navigation arguments that delegate both directions to FontUtils, so callers
 * need only this object.
 */
package encoding

import app.scheduling.FontUtils

/** Base64 of navigation arguments (FontUtils.base64Encode / base64Decode). */
object EncodingUtils {
    fun encode(value: String): String = FontUtils.base64Encode(value)
    fun decode(value: String): String = FontUtils.base64Decode(value)
}
