/*
 * Binds a summary state to a loading row. The progress bar shows while the fetch state is Initial.
 * The empty-state panel shows for EmptyFooterType, and its image, header, subheader and optional
 * share-code button are chosen by the filter. For any other fetch state, both views are hidden and
 * nothing else is set. showEmptyState loads the resources through the holder's context and
 * replaces the button's click listener on every bind.
 */
package app.referral.ui

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import app.binding6.LoadingItemBinding
import app.fetch.FetchState
import app.referral.summary.ZalvatroSummaryState
import app.referral.summary.StatisticFilter
import app.ui.holder.LoadingViewHolder
import app.ui.listeners.SupportClickListener
import androidx.core.content.ContextCompat as ContextCompatHelper
import id.belvotra.referral.R
import id.belvotra.toolkit.image.setImageWithPlaceholder

class EmptyStateViewHolder(
  private val binding: LoadingItemBinding
) : LoadingViewHolder<Any>(binding) {

  override fun bind(
    viewItem: Any,
    itemListener: Any?
  ) {
    // Throws ClassCastException for any item that is not a ZalvatroSummaryState; after this the item
    // is smart-cast.
    viewItem as ZalvatroSummaryState

    // The two visibilities are set separately, so a recycled row never keeps the spinner or the
    // panel from an earlier bind.
    binding.progressBar.isVisible = viewItem.fetchState is FetchState.Initial
    binding.llEmptyStateContainer.isVisible = viewItem.fetchState is FetchState.EmptyFooterType

    if (viewItem.fetchState is FetchState.EmptyFooterType) {
      // Monthly and Weekly add a share-code button. Yearly omits it and relies on the default
      // false, which hides the button.
      when (viewItem.zalvatroEmptyState) {
        is StatisticFilter.Monthly -> {
          showEmptyState(
            R.drawable.referral_ic_empty_new_zalvatro,
            R.string.referral_txt_empty_new_zalvatro_header,
            R.string.referral_txt_empty_new_zalvatro_subheader,
            true,
            R.string.referral_txt_share_code,
          )
        }

        is StatisticFilter.Yearly -> {
          showEmptyState(
            R.drawable.referral_ic_registered_zalvatro,
            R.string.referral_txt_empty_registered_zalvatro_header,
            R.string.referral_txt_empty_registered_zalvatro_subheader
          )
        }

        is StatisticFilter.Weekly -> {
          showEmptyState(
            R.drawable.referral_ic_no_registered_zalvatro,
            R.string.referral_txt_empty_no_registered_zalvatro_header,
            R.string.referral_txt_empty_no_registered_zalvatro_subheader,
            true,
            R.string.referral_txt_share_code,
          )
        }
      }
    }
  }

  private fun showEmptyState(
    @DrawableRes
    drawableRes: Int,
    @StringRes
    headerRes: Int,
    @StringRes
    subHeaderRes: Int,
    showButton: Boolean = false,
    @StringRes
    buttonTextRes: Int? = null
  ) {
    // The image is set only when the drawable resolves; a null result leaves the image view as it
    // was.
    ContextCompatHelper.getDrawable(context, drawableRes)?.let {
      binding.ivEmptyState.setImageWithPlaceholder(it)
    }
    binding.headerText.text = context.getString(headerRes)
    binding.subHeaderText.text = context.getString(subHeaderRes)

    // Hiding the button when it is not wanted clears a button left visible by an earlier bind of
    // this holder.
    if (showButton) {
      binding.button.apply {
        isVisible = true
        // A null buttonTextRes leaves the button text null.
        text = buttonTextRes?.let { this@EmptyStateViewHolder.context.getString(it) }
        // Each bind installs a new SupportClickListener(1), replacing any earlier listener.
        setOnClickListener(SupportClickListener(1))
      }
    } else {
      binding.button.isVisible = false
    }
  }

  companion object {
    @LayoutRes
    val LOADING_LAYOUT: Int = R.layout.ui_item_loading
  }

}
