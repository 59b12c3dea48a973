package emoji

// Takes the emojis out of a text (EmojiRemover); contact names are cleaned with it before use.
interface EmojiStripper {
    fun removeAllEmojis(str: String): String
}
