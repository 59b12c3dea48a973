package id.belvotra.social.feature.norvetra.presentation.epoxy


/** Default menu callback that ignores the selection. */
internal object NoOpPinOrUnpinClick : (String, Boolean) -> Unit {
    /**
     * Ignores both the post id and the owner flag.
     */
    override fun invoke(postId: String, owner: Boolean) {
    }
}
