package app.buffer

import app.buffer.core.BufferedSource
import app.buffer.core.Options
import app.buffer.core.Segment

internal val HEX_DIGITS = "0123456789abcdef".encodeToByteArray()

/**
 * Byte 0 of `bytes` is never compared here: `segmentPos` must point at the byte that should match
 * `bytes[1]`. Enough bytes must remain across the following segments to reach `bytesLimit`.
 */
internal fun Segment.rangeEquals(
  segmentPos: Int,
  bytes: ByteArray,
  bytesLimit: Int,
): Boolean {
  var segment = this
  var segmentPos = segmentPos
  var segmentLimit = segment.limit
  var data = segment.data

  var i = 1
  while (i < bytesLimit) {
    // When this segment is used up, continue at the start of the next one.
    if (segmentPos == segmentLimit) {
      segment = segment.next!!
      segmentPos = segment.pos
      segmentLimit = segment.limit
      data = segment.data
    }
    if (data[segmentPos] != bytes[i]) return false
    segmentPos++; i++
  }

  return true
}

internal fun BufferedSource.readUtf8Line(newline: Long): String {
  return when {
    // `newline` is the index of '\n'. A '\r' just before it is dropped too, e.g. "ab\r\n" with
    // newline 3 reads "ab" and skips 2 bytes.
    newline > 0 && byteAt(newline - 1) == '\r'.code.toByte() -> {
      // Read everything until '\r\n', then skip the '\r\n'.
      val result = readString(newline - 1, Charsets.UTF_8)
      skip(2)
      result
    }

    else -> {
      // Read everything until '\n', then skip the '\n'.
      val result = readString(newline, Charsets.UTF_8)
      skip(1)
      result
    }
  }
}

/**
 * Walks the trie of `options` over the bytes of this buffer and returns the index of the longest
 * option that is a prefix of them, or `-1` if there is none. If the buffer runs out before the
 * walk is decided, returns `-2` when `selectTruncated` is set.
 */
internal fun BufferedSource.select(options: Options, selectTruncated: Boolean): Int {
  // An empty buffer matches nothing, or counts as truncated when asked.
  val head = head ?: return if (selectTruncated) -2 else -1

  val buffer = options
  var segment: Segment? = head
  var pos = segment.pos
  var data = segment.data
  var limit = segment.limit

  val trie = buffer.trie
  var trieIndex = 0

  var result = -1

  traverseTrie@
  while (true) {
    // Each node starts with `nodeOptions` and then an option index, or -1. Negative `nodeOptions`
    // means a scan of that many bytes; positive means a select among that many bytes.
    val nodeOptions = trie[trieIndex++]

    // Set `result` if the trie node has an index.
    val prefixIndex = trie[trieIndex++]
    if (prefixIndex != -1) {
      result = prefixIndex
    }

    // This check comes after `result` is recorded, so an option that ends exactly at the end of
    // the buffer still counts.
    val segmentIsExhausted = segment == null
    if (segmentIsExhausted) {
      break@traverseTrie
    }

    // There are two kinds of trie nodes: scan nodes and select nodes.
    when {
      // Scan: compare several bytes from the buffer against the trie, failing on a mismatch.
      nodeOptions < 0 -> {
        // The scan bytes run up to `valueLimit`, and `trie[valueLimit]` holds the next step.
        val valueLimit = trieIndex + -nodeOptions

        while (true) {
          val byteValueToFind = data[pos++].toInt() and 0xff
          val trieValue = trie[trieIndex++]
          if (byteValueToFind != trieValue) return result

          val indexFound = trieIndex == valueLimit
          // Advance to the next segment if this one is exhausted.
          if (pos == limit) {
            val nextSegment = segment!!.next!!
            segment = nextSegment
            pos = nextSegment.pos
            limit = nextSegment.limit
            data = nextSegment.data
            // Segments form a ring, so getting back to `head` means every buffered byte has been
            // read.
            if (nextSegment === head) {
              // Exhausted before the scan completed.
              if (!indexFound) break@traverseTrie
              segment = null // We were exhausted!
            }
          }

          if (indexFound) {
            val nextStep = trie[trieIndex]
            // A non-negative step is a final option index. A negative step is the negated offset
            // of the next node.
            if (nextStep >= 0) return nextStep

            trieIndex = -nextStep
            continue@traverseTrie
          }
        }
      }

      // Select: take one byte from the buffer and look for it among the node's choices.
      else -> {
        val byteValueToFind = data[pos++].toInt() and 0xff

        val valueLimit = trieIndex + nodeOptions
        while (true) {
          if (trieIndex == valueLimit) return result

          if (byteValueToFind == trie[trieIndex]) {
            // The next steps sit in a parallel list right after the `nodeOptions` choice bytes.
            val nextStep = trie[trieIndex + nodeOptions]

            if (pos == limit) {
              val nextSegment = segment!!.next!!
              segment = nextSegment
              pos = nextSegment.pos
              data = nextSegment.data
              limit = nextSegment.limit
              if (nextSegment === head) {
                segment = null
              }
            }

            if (nextStep >= 0) return nextStep

            trieIndex = -nextStep
            continue@traverseTrie
          }

          trieIndex++
        }
      }
    }
  }

  // A truncated walk reports -2 rather than a shorter match, since more bytes could select a
  // longer option.
  return if (selectTruncated) -2 else result
}
