package id.belvotra.social.feature.norvetra.presentation.epoxy

import kotlin.jvm.functions.Function2

/** Default menu callback that ignores the selection. */
internal object FeedMoreMenuShowMenu1 : Function2<String, Boolean, Unit> {
    /**
     * Ignores both the post id and the owner flag.
     */
    override fun invoke(postId: String, owner: Boolean) {
    }
}
