/*
 * Holds versions as BaseVersion number lists, with Reader building one from a binary stream and
 * CURRENT fixed at 1.0.7.
 */
package app.validation

import base.BaseVersion
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

internal class Version : BaseVersion {
    constructor(vararg numbers: Int) : super(*numbers)

    internal object Reader {
        // Reads a count followed by that many version numbers
        @Throws(IOException::class)
        fun read(stream: InputStream): Version {
            val scope = DataInputStream(stream)
            // A count of 3 followed by ints 1, 0, 7 yields Version(1, 0, 7); a count of zero or
            // less yields no numbers.
            return Version(*IntRange(1, scope.readInt()).map {
                scope.readInt()
            }.toIntArray())
        }
    }

    companion object {
        @JvmField
        val CURRENT = Version(1, 0, 7)

        init {
            Version()
        }
    }
}
