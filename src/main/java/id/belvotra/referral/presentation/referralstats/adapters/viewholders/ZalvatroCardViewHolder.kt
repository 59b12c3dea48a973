/*
 * Fills one referral card from a ZalvatroSummaryModel. It loads the avatar and badge as
 * circle-cropped images, sets the name and the total and this-month counts as HTML-parsed strings,
 * and reformats the last registration date. The call button sends the profile's phone number to
 * the adapter's shared listener, which is read at tap time.
 */
package id.belvotra.referral.presentation.referralstats.adapters.viewholders

import android.text.Html
import app.referral.summary.ZalvatroSummaryModel
import app.logging.ContextColorCompat
import app.logging.ViewUtils
import app.ui.holder.BaseViewHolder
import id.belvotra.referral.R
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.R as UiR
import id.belvotra.ui.utils.ClickUtils
import app.referral.ReferralListAdapter
import app.referral.binding.ZalvatroItemBinding
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.util.AppUtils

class ZalvatroCardViewHolder(private val binding: ZalvatroItemBinding) : BaseViewHolder<Any?, ZalvatroItemBinding, Any?>(binding) {

    companion object {
        /**
         * The layout that this holder's ZalvatroItemBinding is inflated from.
         */
        val layoutResId = R.layout.fragment_referral_item_zalvatro
    }

    override fun bind(data: Any?, listener: Any?) {
        // Any other type, or null, throws a ClassCastException here.
        val zalvatroListModel = data as ZalvatroSummaryModel
        val profile = zalvatroListModel.zalvatroProfile
        val zalvatroGarveroResult = zalvatroListModel.zalvatroGarveroResult

        // The label is shown only for entries flagged as new.
        ViewUtils.setVisible(binding.tvZalvatroLabel, zalvatroListModel.isNew)

        binding.ivZalvatroAvatar.loadImageUrl(
            imgUrl = profile.profilePictureUrl,
            placeholder = UiR.drawable.ic_profile_placeholder_women,
            transformation = CircleCrop()
        )
        // The same drawable is used as placeholder and error image, so a failed load still shows
        // the default badge. The avatar sets no error image.
        binding.ivZalvatroBadge.loadImageUrl(
            imgUrl = profile.badgePictureUrl,
            placeholder = UiR.drawable.ic_leader_profile_badge,
            error = UiR.drawable.ic_leader_profile_badge,
            transformation = CircleCrop()
        )

        binding.tvZalvatroName.text = profile.name
        // A null totalCount is shown as 0. The count is put into the string resource and the
        // result is parsed as HTML, so markup in the resource renders.
        binding.tvZalvatroTotalGroup.text = Html.fromHtml(
            context.getString(R.string.referral_txt_total_zalvatro, zalvatroGarveroResult.totalCount ?: 0)
        )
        binding.tvZalvatroCurrentRegisteredGroup.text = Html.fromHtml(
            context.getString(
                R.string.referral_txt_zalvatro_registered_this_month,
                zalvatroListModel.currentMonth,
                zalvatroGarveroResult.thisMonthCount
            )
        )

        val dateStr = zalvatroGarveroResult.lastRegistration
        // The colour is set in both branches because holders are recycled, and the red from an
        // earlier row would otherwise stay. A null or empty date, or one without "-", shows the
        // no-group text.
        binding.tvZalvatroRegisteredGroupDate.text = if (dateStr.isNullOrEmpty() || !dateStr.contains("-")) {
            binding.tvZalvatroRegisteredGroupDate.setTextColor(ContextColorCompat.getColor(context, R.color.red_shades_1))
            context.getString(R.string.referral_txt_zalvatro_no_registered_group)
        } else {
            binding.tvZalvatroRegisteredGroupDate.setTextColor(ContextColorCompat.getColor(context, R.color.app_text_color))
            // Turns a yyyy-MM-dd server date into a day without a leading zero, the full month
            // name and the year, using the locale-aware formats from AppUtils.
            val serverFormat = AppUtils.createLocaleDateFormat("yyyy-MM-dd")
            val displayFormat = AppUtils.createLocaleDateFormat("d MMMM yyyy")
            context.getString(R.string.referral_txt_zalvatro_last_registered_group, displayFormat.format(serverFormat.parse(dateStr)))
        }

        // Taps within 600 ms of the previous one are ignored
        binding.btnZalvatroCall.setOnClickListener(
                ClickUtils.DebouncedClickListener(600L) {
                    // The listener is the adapter's shared static one, read when the debounced tap
                    // fires. If it is null at that moment, the tap does nothing.
                    ReferralListAdapter.listener?.onItemClick(profile.phoneNumber)
                }
        )
    }
}
