// Stand-in for the Threads (edna) chat SDK (not served by Maven Central): the support chat screen. It
// shows the conversation that ThreadsLib keeps, in the light theme's title, colours and bubble colours,
// and sends what the client types (the send button adds it to the conversation).
package im.threads.ui.activities

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import im.threads.business.models.ConsultPhrase
import im.threads.business.models.UserPhrase
import im.threads.ui.ChatStyle
import im.threads.ui.core.ThreadsLib

class ChatActivity : Activity() {
    private lateinit var messagesView: LinearLayout
    private lateinit var scrollView: ScrollView
    private val lib = ThreadsLib.getInstance()
    /**
     * It is added only in onStart and removed in onStop, so the screen redraws only while it is
     * visible. ThreadsLib runs it on whichever thread added the message, such as a push handler's,
     * which is why it goes through runOnUiThread.
     */
    private val onChange: () -> Unit = { runOnUiThread { showMessages() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = lib.lightTheme
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(this).apply {
            text = style?.option("chatTitleStyle")?.get(0)?.let { getString(it as Int) } ?: "Chat"
            gravity = if (style?.isToolbarTextCentered == true) Gravity.CENTER else Gravity.START
            textSize = 18f
            setPadding(32, 32, 32, 32)
        }
        messagesView = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        scrollView = ScrollView(this).apply { addView(messagesView) }
        color(style, "chatBackgroundColor")?.let { scrollView.setBackgroundColor(it) }
        val input = EditText(this).apply { hint = "Message" }
        val send = Button(this).apply {
            text = "Send"
            setOnClickListener {
                val text = input.text.toString().trim()
                if (text.isNotEmpty()) {
                    lib.add(UserPhrase(text))
                    input.setText("")
                }
            }
        }
        val inputRow = LinearLayout(this).apply {
            addView(input, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            addView(send, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        }
        root.addView(title, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        root.addView(scrollView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        root.addView(inputRow, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        setContentView(root)
        showMessages()
    }

    override fun onStart() {
        super.onStart()
        lib.listeners.add(onChange)
        showMessages()
    }

    override fun onStop() {
        lib.listeners.remove(onChange)
        super.onStop()
    }

    /**
     * Every bubble is rebuilt from ThreadsLib's in-memory list on each change, with only the light
     * theme's colours. Unlike the SDK's screen, nothing is loaded from a chat server.
     */
    private fun showMessages() {
        val style = lib.lightTheme
        messagesView.removeAllViews()
        for (message in lib.messages) {
            val outgoing = message is UserPhrase
            val bubble = TextView(this).apply {
                text = when (message) {
                    is UserPhrase -> message.text
                    is ConsultPhrase -> listOfNotNull(message.consultName, message.text).joinToString("\n")
                    else -> message.toString()
                }
                setPadding(24, 16, 24, 16)
                val side = if (outgoing) "outgoing" else "incoming"
                color(style, "${side}MessageBubbleColor")?.let { setBackgroundColor(it) }
                color(style, "${side}MessageTextColor")?.let { setTextColor(it) }
            }
            messagesView.addView(bubble, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = if (outgoing) Gravity.END else Gravity.START
                setMargins(16, 8, 16, 8)
            })
        }
        scrollView.post { scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
    }

    private fun color(style: ChatStyle?, option: String): Int? =
        (style?.option(option)?.get(0) as? Int)?.let { runCatching { getColor(it) }.getOrNull() }
}
