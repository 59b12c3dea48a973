package loading

/**
 * What a button shows in one state: text colour, enabled state and text (BelvotraButton keeps
 * one for its normal and one for its loading look).
 */
class TextStyle(
    var textColor: Int,
    var isEnabled: Boolean = true,
    var text: CharSequence? = null
)
