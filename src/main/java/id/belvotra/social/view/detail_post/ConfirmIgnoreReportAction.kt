/*
 * Confirmation callback that has the view model ignore reports on the activity's post.
 */
package id.belvotra.social.view.detail_post

class ConfirmIgnoreReportAction(private val activity: DetailedPostActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.ignoreReportPost(activity.postId)
    }
}
