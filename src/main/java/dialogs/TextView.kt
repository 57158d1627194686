/*
 * Sets a TextView's text, making the part between the first <bold> and </bold> markers bold and
 * dropping the markers.
 */
package dialogs

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.text.bold

fun TextView.setBoldText(text: String) {
    val clubClosePeriodStart = text.indexOf("<bold>")
    val clubClosePeriodEnd = text.indexOf("</bold>")
    // The 6 and 7 are the marker lengths: "Closed <bold>Mon</bold> now" gives "Closed ", a bold
    // "Mon", then " now". Without both markers the text is set as is.
    val clubClosePeriod = if (clubClosePeriodStart != -1 && clubClosePeriodEnd != -1) {
        val clubClosePeriod =
            text.substring(clubClosePeriodStart + 6, clubClosePeriodEnd)
        SpannableString.valueOf(
            SpannableStringBuilder()
                .append(text.substring(0, clubClosePeriodStart))
                .bold {
                    append(clubClosePeriod)
                }
                .append(
                    text.substring(
                        clubClosePeriodEnd + 7,
                        text.length
                    )
                )
        )
    } else SpannableString.valueOf(text)
    this.setText(clubClosePeriod, TextView.BufferType.SPANNABLE)
}
