@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ya

import okio.SegmentedByteString

/** Returns the index of the segment that holds the byte at [pos]. */
internal fun SegmentedByteString.a(pos: Int): Int {
  // Searching for pos + 1 gives an exact hit when the entry equals pos + 1, otherwise the first
  // larger entry. With directory = [3, 7], pos 2 gives 0 and pos 3 gives 1.
  val i = binarySearch(
      directory,
      pos + 1,
      0,
      segments.size - 1,
  )
  return if (i >= 0) i else i.inv()
}
private fun binarySearch(
    sa: IntArray,
    value: Int,
    fromIndex: Int,
    toIndex: Int,
): Int {
  var fromIndex = fromIndex
  var toIndex = toIndex
  while (fromIndex <= toIndex) {
    // + binds tighter than ushr. The unsigned shift halves the sum even if it overflows Int.
    val mid = fromIndex + toIndex ushr 1
    val midVal = sa[mid]
    when {
      midVal < value -> fromIndex = mid + 1
      midVal > value -> toIndex = mid - 1
      else -> return mid // value found
    }
  }
  return -(fromIndex + 1) // value not found.
}
