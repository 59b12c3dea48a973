/*
 * Once a BriteRia profile arrives, fills the register screen's referrer section: it locks the
 * referrer code field, shows the referrer group, loads the profile image into the avatar and
 * writes the name.
 */
package app.sheet

import androidx.lifecycle.Observer
import app.logging.ViewUtils
import com.bumptech.glide.RequestBuilder
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import id.belvotra.social.view.referral.RegisterActivity

class BriteRiaObserver<T>(private val activity: RegisterActivity) :
    Observer<BriteRia?> {
        override fun onChanged(briteRia: BriteRia?) {
            // A null value leaves every view as it was.
            val profile = briteRia ?: return
            activity.binding.referrerCodeEt.isEnabled = false
            ViewUtils.setVisible(activity.binding.referrerGroup, true)
            // the request passes through the shared helper before it is loaded into the avatar
            val request = android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(
                activity.requestManager
                    .load(profile.profileImageURL)
                    .placeholder(R.drawable.ic_profile_silhouette_women) as RequestBuilder<*>
            ) as RequestBuilder<*>
            // The silhouette placeholder shows in the avatar until the image from profileImageURL
            // has loaded.
            request.into(activity.binding.referrerAvatar)
            activity.binding.referrerNameText.setText(profile.name)
        }

    }
