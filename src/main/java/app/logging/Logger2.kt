/*
 * Gives the app a static logging facade: each call goes to the Forest, which fans it out to every
 * LogTree in treeArray, and each tree turns the message, format arguments and optional throwable
 * into one string for its abstract write. Tags are per thread and one-shot: setTagForAll stores a
 * tag in each tree's ThreadLocal for the calling thread, and the next log call on that thread
 * through that tree takes and clears it. With an empty treeArray every call does nothing.
 */
package app.logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

object Logger2 {
    @JvmField
    val forest: Forest = Forest()

    @JvmField
    val trees = ArrayList<LogTree>()

    /**
     * Volatile so callers see a replaced array; each Forest method reads it once into a local, so
     * a replacement during a loop does not change that loop.
     */
    @JvmField
    @Volatile
    var treeArray: Array<LogTree> = emptyArray()

    // The static calls that the app makes, each forwarded to every tree through the forest.
    fun setTagForAll(tagName: String?) = forest.setTagForAll(tagName)

    fun debug(message: String?, vararg args: Any?) = forest.debug(message, *args)

    fun error(message: String?, vararg args: Any?) = forest.error(message, *args)

    fun error(e: Throwable) = forest.error(e)

    /**
     * Unlike the other overloads, this goes straight to each tree's log at error priority, putting
     * the message before the stack trace.
     */
    fun error(e: Throwable, message: String?) = treeArray.forEach { it.log(android.util.Log.ERROR, e, message) }

    fun logError(e: Throwable?) {
        if (e != null) forest.error(e)
    }

    fun log(message: String?) = forest.debug(message)

    /** The forest as the calendar jobs log through it: a tag, then [Forest.i]. */
    val localLogger: Forest
        get() = forest

    /** Forwards every call to all trees in [treeArray]. */
    class Forest : LogTree() {
        /**
         * Forest overrides every level method to fan out, so those methods never use its own log
         * path, which would end here; reaching write throws AssertionError.
         */
        override public fun write(priority: Int, tag: String?, message: String) {
            throw AssertionError()
        }

        fun i(message: String?, vararg args: Any?) = info(message, *args)

        fun setTagForAll(tagName: String?) {
            // Sets the tag only for the calling thread, since explicitTag is a ThreadLocal; other
            // threads keep their own tags.
            for (tree in Logger2.treeArray) {
                tree.explicitTag.set(tagName)
            }
        }

        override public fun debug(e: Exception) {
            val localTrees = Logger2.treeArray
            var i = 0
            val len = localTrees.size
            while (i < len) {
                localTrees[i].debug(e)
                ++i
            }
        }

        override fun debug(message: String?, vararg args: Any?) {
            val localTrees = Logger2.treeArray
            var i = 0
            val len = localTrees.size
            while (i < len) {
                localTrees[i].debug(message, *args)
                ++i
            }
        }

        override fun error(message: String?, vararg args: Any?) {
            val localTrees = Logger2.treeArray
            var i = 0
            val len = localTrees.size
            while (i < len) {
                localTrees[i].error(message, *args)
                ++i
            }
        }

        override fun error(e: Throwable) {
            val localTrees = Logger2.treeArray
            var i = 0
            val len = localTrees.size
            while (i < len) {
                localTrees[i].error(e)
                ++i
            }
        }

        override fun info(message: String?, vararg args: Any?) {
            val localTrees = Logger2.treeArray
            var i = 0
            val len = localTrees.size
            while (i < len) {
                localTrees[i].info(message, *args)
                ++i
            }
        }

        override fun reportMigrationFailure(e: Exception, vararg args: Any?) {
            val localTrees = Logger2.treeArray
            var i = 0
            val len = localTrees.size
            while (i < len) {
                localTrees[i].reportMigrationFailure(e, *args)
                ++i
            }
        }

        override fun verbose(e: IllegalStateException) {
            val localTrees = Logger2.treeArray
            var i = 0
            val len = localTrees.size
            while (i < len) {
                localTrees[i].verbose(e)
                ++i
            }
        }

        override fun warn(message: String?, vararg args: Any?) {
            val localTrees = Logger2.treeArray
            var i = 0
            val len = localTrees.size
            while (i < len) {
                localTrees[i].warn(message, *args)
                ++i
            }
        }

        override fun warn(t: Throwable) {
            val localTrees = Logger2.treeArray
            var i = 0
            val len = localTrees.size
            while (i < len) {
                localTrees[i].warn(t)
                ++i
            }
        }
    }

    abstract class LogTree  {
        /**
         * Holds a tag for the next log call on the thread that set it; popTag clears it after one
         * use.
         */
        @JvmField
        val explicitTag = ThreadLocal<String>()

        open fun popTag(): String? {
            var tag: String? = this.explicitTag.get()
            if (tag != null) {
                this.explicitTag.remove()
            }
            return tag
        }

        open fun isLoggable(): Boolean {
            return true
        }

        abstract fun write(priority: Int, tag: String?, message: String)

        public open fun debug(message: String?, vararg args: Any?) {
            log(Log.DEBUG, null, message, *args)
        }

        public open fun debug(e: Exception) {
            log(Log.DEBUG, e, null)
        }

        public open fun error(message: String?, vararg args: Any?) {
            log(Log.ERROR, null, message, *args)
        }

        public open fun error(e: Throwable) {
            log(Log.ERROR, e, null)
        }

        public open fun info(message: String?, vararg args: Any?) {
            log(Log.INFO, null, message, *args)
        }

        public open fun reportMigrationFailure(e: Exception, vararg args: Any?) {
            log(Log.ERROR, e, "Failed to migration database", *args)
        }

        public open fun verbose(e: IllegalStateException) {
            log(Log.VERBOSE, e, null)
        }

        public open fun warn(message: String?, vararg args: Any?) {
            log(Log.WARN, null, message, *args)
        }

        public open fun warn(t: Throwable) {
            log(Log.WARN, t, null)
        }

        fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            var message: String? = message
            // The tag is popped before the loggable check, so a dropped message still uses up the
            // tag.
            val tag: String? = this.popTag()
            if (!this.isLoggable()) {
                return
            }
            // Arguments are formatted only into a non-empty message, e.g. "took %d ms" with 12
            // gives "took 12 ms"; with no arguments a literal % stays as written. An empty or null
            // message with no throwable writes nothing.
            if (!message.isNullOrEmpty()) {
                if (!args.isEmpty()) {
                    message = String.format(message, *args)
                }
                // A throwable adds its printed stack trace after a newline, so the result reads
                // message, then trace.
                if (t != null) {
                    val prefix = message.toString()
                    val sw = StringWriter(256)
                    val pw = PrintWriter(sw, false)
                    t.printStackTrace(pw)
                    pw.flush()
                    message = prefix + "\n" + sw.toString()
                }
            } else {
                if (t == null) {
                    return
                }
                // With no message, the stack trace alone becomes the text.
                val sw = StringWriter(256)
                val pw = PrintWriter(sw, false)
                t.printStackTrace(pw)
                pw.flush()
                message = sw.toString()
            }
            this.write(priority, tag, message)
        }
    }
}
