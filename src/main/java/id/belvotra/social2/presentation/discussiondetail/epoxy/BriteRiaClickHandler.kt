/*
 * Opens the discussion owner's profile screen when a view is clicked, passing the owner id as an
 * extra. Nothing starts if no intent is created.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

import android.view.View
import app.social.binding.DiscussionDetailBinding
import id.belvotra.navigation.MsaNavigation
import id.belvotra.social2.domain.model.ProductDiscussion
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists

class BriteRiaClickHandler(
    private val state: ApiResult<ProductDiscussion>,
    private val binding: DiscussionDetailBinding
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        // The cast requires the state to be ApiResult.Success; any other result throws here.
        val actorId = (state as ApiResult.Success).data.discussionOwner.id
        createIntentIfClassExists(
            className = "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
            packageName = MsaNavigation.packageName
        )?.also { i ->
            i.putExtra("EXTRA_OTHER_LEADER_ID", actorId)
            i.putExtra("DEEPLINK_SOURCE", "")
        }?.also { intent ->
            binding.root.context.startActivity(intent)
        }
    }
}
