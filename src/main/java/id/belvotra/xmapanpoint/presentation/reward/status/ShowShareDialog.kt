package id.belvotra.xmapanpoint.presentation.reward.status

import dialog2.StateDialogController
import id.belvotra.xmapanpoint.presentation.reward.status.param.RewardStatusDetailParam

class ShowShareDialog(
  private val fragment: RewardStatusDetailAfterRedeemFragment,
  private val param: RewardStatusDetailParam
) {
  operator fun invoke() {
    val text = param.shareableMessage
    val img = param.shareableImageUrl
    // Only a non-blank image URL is shared along with the text.
    val imageUrls = ArrayList<String>()
    if (img.isNotBlank()) {
      imageUrls.add(img)
    }
    // imageUrls may be empty here; reading fragment.stateDialog builds that dialog if nothing has
    // used it yet.
    // Mask 4 leaves imageUrl at its default (null).
    StateDialogController.StateDialogDefaults.showDialogWithDefaults(
      fragment.shareSocmedWrapper,
      text,
      imageUrls,
      null,
      fragment.stateDialog,
      4
    )
  }
}
