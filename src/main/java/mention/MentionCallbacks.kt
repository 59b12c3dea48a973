package mention

/** What the comment field reports while the user types a comment with @mentions. */
interface MentionCallbacks {
    /** A finished mention, with its leading '@'. */
    fun onMentionSelected(name: String)

    /** The text typed after an open '@', to look up matching profiles. */
    fun onMentionQuery(search: String)

    fun onMentionTextChanged(characters: CharSequence)
}
