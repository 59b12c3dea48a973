package viewext

import id.belvotra.ui.widget.BelvotraTextView

// Turns the emoji handling of a BelvotraTextView on or off through its emojiMode flag (1 on, 0 off).
fun BelvotraTextView.setEmojiMode(enabled: Boolean) {
    emojiMode = if (enabled) 1 else 0
}
