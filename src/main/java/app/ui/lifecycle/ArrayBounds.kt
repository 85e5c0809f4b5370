/*
 * Throws unless offset and byteCount pick a range inside size.
 */
package app.ui.lifecycle

/** Bridge to okio's bounds check, which okio keeps internal (ByteString.of uses it). */
object ArrayBounds {
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // (offset or byteCount) is negative when either value is. For size=10, offset=4,
        // byteCount=7, 10-4=6 < 7, so it throws; subtracting avoids an overflowing sum.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
