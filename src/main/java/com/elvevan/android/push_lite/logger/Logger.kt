/*
 * Sends messages and throwables to logcat, and does nothing while isLoggable is false. Each public
 * d, e, i, v, w and wtf overload passes its priority to prepareLog. prepareLog builds the text and
 * takes the tag from the first stack frame outside Logger. It hands both to log, which prints the
 * text whole or in chunks below the logcat limit. isLoggable and TAG_PREFIX are shared mutable
 * settings, static for Java callers through @JvmStatic.
 */
package com.elvevan.android.push_lite.logger

import android.util.Log

import java.util.NoSuchElementException
import java.util.regex.Matcher
import java.util.regex.Pattern

object Logger {

    const val META_LOGS = "com.pushserver.android.logs"

    private const val MAX_LOG_LENGTH = 4000
    private const val MAX_TAG_LENGTH = 23

    /**
     * Off by default, so every call returns before any formatting until this is set true.
     */
    @JvmStatic
    var isLoggable = false
    /**
     * Frames of these classes are skipped when choosing the tag, so the tag names the caller.
     */
    private val fqcnIgnore = listOf(
        Logger::class.java.name
    )

    @JvmStatic
    var TAG_PREFIX: String = "EDNA_PUSH_LIB"

    private val ANONYMOUS_CLASS = Pattern.compile("(\\\$\\d+)+$")

    /**
     * Example: "com.example.MainActivity$onCreate$1" becomes "MainActivity$onCreate$1" after the
     * last dot, then "MainActivity$onCreate" once the trailing "$1" is removed.
     */
    private fun createStackElementTag(element: StackTraceElement): String {
        val className = element.className.substringAfterLast('.')
        val matcher: Matcher = ANONYMOUS_CLASS.matcher(className)
        return if (matcher.find()) matcher.replaceAll("") else className
    }

    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        prepareLog(Log.DEBUG, null, message, *args)
    }

    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        prepareLog(Log.ERROR, null, message, *args)
    }

    private fun formatMessage(message: String, args: Array<out Any?>): String = String.format(message, *args)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        prepareLog(Log.INFO, null, message, *args)
    }

    /**
     * Messages shorter than MAX_LOG_LENGTH go out in one call; longer ones are printed line by
     * line, with each line cut into chunks.
     */
    private fun log(priority: Int, tag: String, message: String) {
        if (message.length < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message)
            } else {
                Log.println(priority, tag, "$TAG_PREFIX: $message")
            }
            return
        }
        // Long messages are split by lines and then into chunks that fit the log limit
        var i = 0
        val length = message.length
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            // Because this is a do-while, a blank line between two newlines still prints as an
            // empty chunk.
            do {
                // With the default 13-character prefix, a chunk holds 4000 - 13 - 2 = 3985
                // characters, so a 9000-character line prints as 3985, 3985 and 1030.
                val end = Math.min(newline, i + MAX_LOG_LENGTH - TAG_PREFIX.length - 2)
                val part = message.substring(i, end)
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, "$TAG_PREFIX: $part")
                } else {
                    Log.println(priority, tag, "$TAG_PREFIX: $part")
                }
                i = end
            } while (i < newline)
            // Steps past the newline, which is never printed itself; after the last line this
            // takes i beyond length and ends the loop.
            i++
        }
    }

    private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        if (!isLoggable) {
            return
        }

        var msg = if (message.isNullOrEmpty()) {
            if (t == null) {
                return
            }
            Log.getStackTraceString(t)
        } else {
            // Formatting runs only when args are given, so "100%" logged without args prints
            // unchanged.
            val message = if (args.isNotEmpty()) {
                formatMessage(message, args)
            } else {
                message
            }
            if (t != null) {
                message + "\n" + Log.getStackTraceString(t)
            } else {
                message
            }
        }

        // A new Throwable captures the current call stack; frames from Logger, such as prepareLog
        // and the public overload, are skipped, so the first kept frame is the caller's.
        for (element in Throwable().stackTrace) {
            if (!fqcnIgnore.contains(element.className)) {
                val tag = createStackElementTag(element)
                log(priority, tag, msg)
                return
            }
        }
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    @JvmStatic
    fun v(message: String?, vararg args: Any?) {
        prepareLog(Log.VERBOSE, null, message, *args)
    }

    @JvmStatic
    fun w(message: String?, vararg args: Any?) {
        prepareLog(Log.WARN, null, message, *args)
    }

    @JvmStatic
    fun wtf(message: String?, vararg args: Any?) {
        prepareLog(Log.ASSERT, null, message, *args)
    }

    @JvmStatic
    fun d(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.DEBUG, t, message, *args)
    }

    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.ERROR, t, message, *args)
    }

    @JvmStatic
    fun i(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.INFO, t, message, *args)
    }

    @JvmStatic
    fun v(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.VERBOSE, t, message, *args)
    }

    @JvmStatic
    fun w(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.WARN, t, message, *args)
    }

    @JvmStatic
    fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.ASSERT, t, message, *args)
    }

    /**
     * Throwable-only overloads log just the stack trace; a null throwable logs nothing.
     */
    @JvmStatic
    fun d(t: Throwable?) {
        prepareLog(Log.DEBUG, t, null)
    }

    @JvmStatic
    fun e(t: Throwable?) {
        prepareLog(Log.ERROR, t, null)
    }

    @JvmStatic
    fun i(t: Throwable?) {
        prepareLog(Log.INFO, t, null)
    }

    @JvmStatic
    fun v(t: Throwable?) {
        prepareLog(Log.VERBOSE, t, null)
    }

    @JvmStatic
    fun w(t: Throwable?) {
        prepareLog(Log.WARN, t, null)
    }

    @JvmStatic
    fun wtf(t: Throwable?) {
        prepareLog(Log.ASSERT, t, null)
    }
}
