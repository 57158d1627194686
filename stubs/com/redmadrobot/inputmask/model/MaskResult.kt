// Stand-in for redmadrobot input-mask-android (not served by Maven Central): the result of applying a mask.
package com.redmadrobot.inputmask.model

class MaskResult {
    /** The formatted text, the value the mask extracted, the unfilled rest of the mask, and whether it is filled. */
    class Item(val formatted: Text, val extracted: String, val tail: String, val complete: Boolean)

    class Text(val text: String)
}
