package com.elvevan.android.push_lite.utils

/**
 * Ascii85 (btoa) encoding: every 4 bytes become 5 characters from '!' to 'u', a whole zero group
 * becomes 'z', and a last partial group of n bytes gives n + 1 characters.
 */
object Ascii85Utils {
    fun encode(data: ByteArray): String {
        val out = StringBuilder(data.size * 5 / 4 + 5)
        var i = 0
        while (i < data.size) {
            val n = minOf(4, data.size - i)
            var value = 0L
            for (j in 0 until 4) {
                val b = if (j < n) data[i + j].toLong() and 0xff else 0L
                value = (value shl 8) or b
            }
            if (n == 4 && value == 0L) {
                out.append('z')
            } else {
                val chars = CharArray(5)
                for (k in 4 downTo 0) {
                    chars[k] = ('!'.code + (value % 85).toInt()).toChar()
                    value /= 85
                }
                out.append(chars, 0, n + 1)
            }
            i += 4
        }
        return out.toString()
    }
}
