package app.ui.listener

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Where a shared post goes after the share dialog: a new post on the user's own profile, or a post
 * in one of the user's communities. Implemented by id.belvotra.social.view.ShareDialogHandlerImpl.
 */
interface ShareDialogHandler {
    /** Lets the user pick a community, then opens the post composer for it. */
    suspend fun showCommunityPicker(onSelected: () -> Unit)

    /** Opens the post composer for the user's own profile. */
    fun openCreatePost()

    fun attachFragment(fragment: Fragment)

    fun attachActivity(activity: AppCompatActivity)
}
