/*
 * Handles Handler messages for two screens, chosen by kind: kind 0 submits a post from
 * CreatePostActivity, and any other kind publishes contacts to ContactReferralActivity. The
 * activity passed in must match the kind, because each branch casts it and throws
 * ClassCastException otherwise. When posting, the view models are initialised before makeAPost is
 * called on them.
 */
package app.jalvitor

import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import id.belvotra.social.models.referral.PhoneContacts
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.social.view.post.CreatePostActivity
import id.belvotra.social.view.referral.ContactReferralActivity
import io.github.ponnamkarthik.richlinkpreview.MetaData

class PostCallbackHandler (val activity: BaseNavigationActivity, val kind: Int):
    Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        when(kind){
            0 -> {
                val createPostActivity = activity as CreatePostActivity
                // The cast is safe, so an obj that is not MetaData, including null, gives a post
                // with no link preview.
                val metaData = msg.obj as? MetaData
                // Throws if briteRia is null, so it must be set before this message is sent.
                val briteRia  = createPostActivity.briteRia!!
                val sharedPost  = createPostActivity.originalPost
                val parentPost  = createPostActivity.currentPost
                createPostActivity.createUserPostViewModel.init(createPostActivity, briteRia, sharedPost, parentPost)
                // communityId must be non-null whenever isCommunityDestination() is true, or the
                // !! below throws.
                if (createPostActivity.isCommunityDestination()){
                    val communityId = createPostActivity.communityId!!
                    val communityName = createPostActivity.communityName
                    createPostActivity.createCommunityPostViewModel.init(createPostActivity, briteRia, sharedPost, parentPost, communityId, communityName)
                }

                // Only one view model posts: the community one for a community destination,
                // otherwise the user one.
                if (createPostActivity.isCommunityDestination()){
                    createPostActivity.createCommunityPostViewModel.makeAPost(
                        createPostActivity.binding.myPost.text.toString(),
                        createPostActivity.imagesViewModel.uploadedImageUrls,
                        metaData
                    )
                } else {
                    createPostActivity.createUserPostViewModel.makeAPost(
                        createPostActivity.binding.myPost.text.toString(),
                        createPostActivity.imagesViewModel.uploadedImageUrls,
                        metaData
                    )
                }
            }
            else -> {
                val activity = (this.activity as ContactReferralActivity)

                // Messages whose obj is not PhoneContacts are ignored. postValue hands the value
                // to the main thread, so it works whichever looper runs this handler.
                if (msg.obj is PhoneContacts){
                    (activity.displayablePhoneContacts as MutableLiveData<PhoneContacts>).postValue(msg.obj as PhoneContacts)
                }
            }
        }

        // Returning true marks every message as handled, so the Handler's own handleMessage is not
        // called.
        return true
    }
}
