/*
 * Turns one hex character, in either case, into its value from 0 to 15.
 */
package app.encoding

/** Bridge to okio's hex-digit decoder, which okio keeps private (ByteString.decodeHex uses it). */
object HexDigits {
    /**
     * For example, '7' gives 7, 'b' gives 11 and 'F' gives 15; any other character, including
     * whitespace, throws.
     */
    @JvmStatic
    fun decodeHexDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
