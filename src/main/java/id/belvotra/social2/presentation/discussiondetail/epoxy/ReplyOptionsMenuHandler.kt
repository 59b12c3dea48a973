/*
 * On click, shows the model's options menu using the clicked view's resources.
 */
package id.belvotra.social2.presentation.discussiondetail.epoxy

import android.view.View

class ReplyOptionsMenuHandler(
    private val model: DiscussionReplyModel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val resources = view.context.resources
        model.optionsMenu.showOptionsMenu(resources)
    }

}
