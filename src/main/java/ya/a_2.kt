@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ya

import okio.Buffer
import okio.Options
import okio.Segment

/**
 * Lowercase hex digits, indexed by a nibble value 0..15.
 */
internal val a = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Reads the line that ends at [newline] and removes it together with its line terminator.
 *
 * @param newline the index of the newline byte.
 * @return the line without its "\n" or "\r\n" terminator.
 */
internal fun Buffer.a(newline: Long): String {
  return when {
    // The newline > 0 check keeps a buffer that starts with '\n' from reading index -1.
    newline > 0 && this[newline - 1] == '\r'.code.toByte() -> {
      // Read everything until '\r\n', then skip the '\r\n'.
      val result = readString(newline - 1, Charsets.UTF_8)
      skip(2L) // Skip "\r\n".
      result
    }

    else -> {
      // Read everything until '\n'.
      val result = readString(newline, Charsets.UTF_8)
      skip(1L) // Skip '\n'.
      result
    }
  }
}

/**
 * Returns the option of [options] that prefixes this buffer, -1 if none does,
 * or -2 when [selectTruncated] is set and the buffer ends before a match is decided.
 */
internal fun Buffer.b(options: Options, selectTruncated: Boolean): Int {
  // A buffer with no head segment is empty, so nothing can match.
  val head = this.head ?: return if (selectTruncated) -2 else -1
  var s: Segment? = head
  var data = head.data
  var pos = head.pos
  var limit = head.limit

  val trie = options.trie
  var result = -1
  var node = 0
  navigateTrie@ while (true) {
    // Implements the two search strategies concurrently:
    //  * Search for the current segment's bytes as it walks through the trie.
    //  * Search for the current trie's bytes as we walk through the segments.
    val scanOrSelect = trie[node++]
    val possiblePrefixResult = trie[node++]
    if (possiblePrefixResult != -1) {
      result = possiblePrefixResult
    }
    if (s == null) {
      break
    }
    if (scanOrSelect < 0) {
      // Scan: take multiple bytes from the buffer and the trie, looking for any mismatch.
      val scanByteCount = -scanOrSelect
      var nextStep = -1
      val toSelectAfterScan = node + scanByteCount
      while (true) {
        // Bytes are signed, so they are masked to 0..255 to compare with the trie's unsigned
        // values.
        val c = data[pos++].toInt() and 0xff
        if (c != trie[node++]) return result // Fail 'cause we found a mismatching character.
        val scanComplete = node == toSelectAfterScan

        if (pos == limit) {
          // We were unable to scan all requested bytes without advancing the segment.
          s = s!!.next!!
          pos = s.pos
          limit = s.limit
          data = s.data
          if (s === head) {
            // The buffer ended in the middle of a scan, so no match can be decided.
            if (!scanComplete) break@navigateTrie
            s = null
          }
        }

        if (scanComplete) {
          nextStep = trie[node]
          break
        }
      }

      if (nextStep >= 0) {
        return nextStep // Found a matching option.
      } else {
        // A negative value is the negated offset of the next trie node.
        node = -nextStep // Found another trie to match.
      }
    } else {
      // Select: take one byte from the buffer and find a match in the trie.
      val selectChoiceCount = scanOrSelect
      val c = data[pos++].toInt() and 0xff
      val selectLimit = node + selectChoiceCount
      findSelect@ while (true) {
        if (node == selectLimit) {
          return result // Fail 'cause we couldn't find a matching option.
        }

        if (c == trie[node]) {
          break@findSelect
        }

        node++
      }

      // Results are stored selectChoiceCount slots after the matching byte.
      val selectedPick = trie[node + selectChoiceCount]
      if (pos == limit) {
        s = s.next!!
        pos = s.pos
        limit = s.limit
        data = s.data
        if (s === head) {
          s = null
        }
      }

      if (selectedPick >= 0) {
        return selectedPick // The select led us to the matching option.
      } else {
        node = -selectedPick // The select led us to another trie to match.
      }
    }
  }
  // The loop only reaches this line once the buffer has run out.
  return if (selectTruncated) -2 else result
}
