package id.belvotra.social.feature.norvetra.presentation.epoxy

import id.belvotra.social_api.domain.model.FeedModel

interface FeedMenuHandler {
   /** Shows the menu; without onClickPinOrUnpin the default result callback ignores the result. */
   fun showMenu(
      post: FeedModel,
      reasons: List<String>,
      onClickDelete: (String) -> Unit,
      onClickReport: (FeedModel, String) -> Unit,
      onClickPinOrUnpin: (postId: String, isPinned: Boolean) -> Unit = NoOpPinOrUnpinClick
   )
}
