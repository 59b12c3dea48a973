/*
 * Opens the post-creation screen from an attached activity, either directly for a profile post or
 * after the user picks a community from a bottom sheet. A host must call attachActivity or
 * attachFragment first; until one of them sets an activity, both entry points do nothing.
 * showCommunityPicker suspends while profiles are fetched, then inflates the sheet, binds its list
 * to an adapter and shows it. A pick runs the caller's callback, closes the sheet and starts
 * CreatePostActivity. Both launches use request code 1, so the host cannot tell them apart by code
 * alone.
 */
package id.belvotra.social.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.social.R
import id.belvotra.social.view.post.CreatePostActivity
import app.image3.ImageRequestManager
import app.binding4.CommunitiesSheetBinding
import app.community3.CommunityProfilesAdapter
import app.ui.listener.ShareDialogHandler
import app.ui.listener.TransparentBottomSheetShowListener
import community.data.CommunityProfileSource
import community.data.CommunityProfileStore

class ShareDialogHandlerImpl(
        getLeaderCommunitiesUseCase: CommunityProfileStore
):ShareDialogHandler {

    /**
     * Holds a strong reference to the host screen, and the entry points check it for null before
     * doing anything.
     */
    private var activity: AppCompatActivity? = null

    private var leaderCommunitiesFetcher: CommunityProfileSource = getLeaderCommunitiesUseCase

    override suspend fun showCommunityPicker(onSelected: () -> Unit) {
        // Copying the field into a local lets the non-null smart cast hold across the suspending
        // fetch and inside the click lambda.
        val activity = activity
        if (activity != null) {
            val communities = leaderCommunitiesFetcher.fetchProfiles()

            val communityContextMenuBinding = CommunitiesSheetBinding.bind(
                LayoutInflater.from(activity)
                    .inflate(R.layout.post_destination_context, null, false)
            )
            val bottomSheetDialog = BottomSheetDialog(activity)
            bottomSheetDialog.setContentView(communityContextMenuBinding.root)
            bottomSheetDialog.setOnShowListener(
                TransparentBottomSheetShowListener(
                    bottomSheetDialog
                )
            )
            val glide = Glide.with(activity)
            val glideRequestManager = glide as ImageRequestManager
            // The lambda receives the chosen community's id and nickname, which are passed
            // straight into the create-post intent.
            val adapter = CommunityProfilesAdapter(glideRequestManager) { communityId, communityNickname ->
                onSelected()
                // The sheet is dismissed before the launch, so it does not stay open once the user
                // has chosen a community.
                bottomSheetDialog.dismiss()
                activity.startActivityForResult(
                    CreatePostActivity.createIntent(
                        activity, communityId, communityNickname
                    ),
                    1
                )
            }

            val communitiesList = communityContextMenuBinding.communities
            communitiesList.layoutManager = LinearLayoutManager(activity)
            communitiesList.adapter = adapter

            adapter.profiles = communities
            adapter.notifyDataSetChanged()

            // When the list is empty, the list stays blank and the no-communities message is shown
            // instead.
            communityContextMenuBinding.noCommunitiesMessage.visibility =
                if (communities.isNotEmpty()) View.GONE else View.VISIBLE

            bottomSheetDialog.show()
        }
    }

    override fun openCreatePost() {
        val activity = activity
        if (activity != null) {
            val intent = Intent(activity, CreatePostActivity::class.java)
            // These extras ask for a profile destination with the destination dropdown disabled,
            // which matches the direct entry point that shows no picker.
            intent.putExtra("EXTRA_POST_DESTINATION", "PROFILE")
            intent.putExtra("EXTRA_DISABLE_DESTINATION_DROPDOWN", true)
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun attachFragment(fragment: Fragment) {
        // requireActivity throws if the fragment is not attached, and a host that is not an
        // AppCompatActivity yields null, which turns both entry points into no-ops.
        activity = fragment.requireActivity() as? AppCompatActivity
    }

    override fun attachActivity(activity: AppCompatActivity) {
        this.activity = activity
    }
}
