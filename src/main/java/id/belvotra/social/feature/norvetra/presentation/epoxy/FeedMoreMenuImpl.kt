/*
 * Builds and shows the overflow menu for a feed post as a bottom sheet, and chooses its options
 * from who wrote the post, whether the feed is the user's own and whether pinning is allowed.
 * showMenu first removes any earlier sheet under the same tag, then builds the option list and
 * opens the sheet. A tapped option leads to a confirmation dialog, a reason picker or the pin
 * callback. The two confirmation dialogs are built lazily once and reused, so each call sets their
 * action listeners for the current post before showing them. Results reach the caller only through
 * the callbacks given to showMenu.
 */
package id.belvotra.social.feature.norvetra.presentation.epoxy

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog.BelvotraAlertDialog as AppAlertDialog
import id.belvotra.social.R
import id.belvotra.social_api.domain.model.FeedModel
import id.belvotra.ui.organisms.menubottomsheet.MenuListBS
import id.belvotra.ui.organisms.menubottomsheet.MenuListItem
import id.belvotra.ui.organisms.menubottomsheet.PostMenuType
import id.belvotra.ui.widget.dialog.ReportingReasonDialog
import uiutils.showShortToast
import id.belvotra.social2.R as Social2R
import id.belvotra.ui.R as UiR

/**
 * With JvmOverloads, Java callers can leave out canPin, which then defaults to false.
 */
class FeedMoreMenuImpl @JvmOverloads constructor(
  private val context: Context,
  private val activity: FragmentActivity,
  private val fragmentManager: FragmentManager,
  private val isOwnFeed: Boolean,
  private val userId: String,
  private val canPin: Boolean = false
) : FeedMenuHandler {

  internal val ignoreReportDialog: AppAlertDialog by lazy {
    val dialog = AppAlertDialog.BelvotraAlertDialogFactory.create(context, true)
      .apply {
        hideImage()
        setTitleText(context.getString(R.string.ignore_post_confirmation))
        setActionText(context.getString(R.string.ignore).uppercase())
        setNegativeText(context.getString(R.string.cancel).uppercase())
        // The listener can refer to the lazy property it belongs to because it runs only on a
        // click, after the property has been set.
        setNegativeClickListener { ignoreReportDialog.dismissDialog() }
        setSubtitleVisible(false)
        setCardColor(UiR.color.white_base)
      }

    dialog
  }

  internal val deletePostDialog: AppAlertDialog by lazy {
    val dialog = AppAlertDialog.BelvotraAlertDialogFactory.create(context, true)
      .apply {
        hideImage()
        setTitleText(context.getString(R.string.delete_post_confirmation))
        setActionText(context.getString(UiR.string.ui_delete).uppercase())
        setNegativeText(context.getString(R.string.cancel).uppercase())
        setNegativeClickListener { deletePostDialog.dismissDialog() }
        setSubtitleVisible(false)
        setCardColor(UiR.color.white_base)
      }

    dialog
  }

  private val reportOptionItem by lazy {
    MenuListItem(
      type = PostMenuType.REPORT,
      iconRes = UiR.drawable.ui_ic_baseline_error_outline,
      text = context.getString(UiR.string.ui_report_it)
    )
  }

  private val unreportOptionItem by lazy {
    MenuListItem(
      type = PostMenuType.UNREPORT,
      iconRes = UiR.drawable.ui_ic_baseline_error_outline,
      text = context.getString(R.string.ignore_post)
    )
  }

  /**
   * Unlike the other items this one is not lazy, so its getString call runs when the object is
   * constructed.
   */
  private val deleteOptionItem = MenuListItem(
    type = PostMenuType.DELETE,
    iconRes = UiR.drawable.ui_ic_trash,
    text = context.getString(UiR.string.ui_delete)
  )

  private val pinOptionItem by lazy {
    MenuListItem(
      type = PostMenuType.PIN,
      iconRes = UiR.drawable.ui_ic_push_pin,
      text = context.getString(R.string.social2_text_pin_discussion)
    )
  }

  /**
   * This also uses the PIN type, so pin and unpin both reach the same PIN branch, and
   * post.isPinned tells the callback which one is meant.
   */
  private val unpinOptionItem by lazy {
    MenuListItem(
      type = PostMenuType.PIN,
      iconRes = UiR.drawable.ui_ic_push_pin,
      text = context.getString(R.string.social2_text_unpin_discussion)
    )
  }

  override fun showMenu(
    post: FeedModel,
    reasons: List<String>,
    onClickDelete: (String) -> Unit,
    onClickReport: (FeedModel, String) -> Unit,
    onClickPinOrUnpin: (postId: String, isPinned: Boolean) -> Unit
  ) {
    // Finding and showing both use this tag, so a sheet left over from an earlier call is removed
    // before a new one is added under the tag.
    val fragmentMenuTag = "MenuListBS"

    fragmentManager
      .findFragmentByTag(fragmentMenuTag)
      ?.let { fragment ->
        with(fragmentManager.beginTransaction()) {
          remove(fragment)
          commit()
        }
      }

    val options = ArrayList<MenuListItem>()

    // The first matching branch wins. For example, the user's own post gets only Delete even when
    // isOwnFeed and canPin are true, and the pin options appear only for other users' posts
    // outside the user's own feed.
    when {
      // Deal with Own Feed Menu Items
      post.actorId == userId -> {
        options.add(deleteOptionItem)
      }

      // Deal with other Post Menu Items
      isOwnFeed -> {
        options.add(deleteOptionItem)

        // Here the report state comes from the count, while the else branch checks
        // reportReactionId. A count of 0 shows Report and a count of 3 shows the ignore option.
        val hasReportedPost = (post.reportReactionCount) > 0
        val postOption = if (hasReportedPost) unreportOptionItem else reportOptionItem

        options.add(postOption)
      }

      // Pinned Post Menu Items
      canPin -> {
        options.add(if (post.isPinned) unpinOptionItem else pinOptionItem)
      }

      else -> {
        val postOption = if (post.reportReactionId.isNullOrBlank()) reportOptionItem else unreportOptionItem
        options.add(postOption)
      }
    }

    MenuListBS.MenuListBSFactory
      .newInstance(options) {
        when (it.type) {

          PostMenuType.DELETE -> {
            // The dialog is shared across calls, so the listener is set again each time to delete
            // this post's id.
            deletePostDialog.apply {
              setActionClickListener {
                onClickDelete(post.postId)
                deletePostDialog.dismissDialog()
              }
            }
              .showDialog()
          }

          PostMenuType.REPORT -> {
            ReportingReasonDialog().apply {

              val title = context.getString(R.string.social2_reporting_reason_default_title)

              this.title = title
              this.reasons = reasons

              // A blank reason only shows a toast and does not call onClickReport. Any other
              // reason is passed on with the post.
              onSubmit = { reason ->
                if (reason.isBlank()) {
                  activity.showShortToast(
                    context.getString(Social2R.string.social2_please_choose_reporting_reason)
                  )
                } else {
                  onClickReport(post, reason)
                }
              }
            }.show(activity)
          }

          PostMenuType.UNREPORT -> {
            ignoreReportDialog.apply {
              setActionClickListener {
                ignoreReportDialog.dismissDialog()
                // Unreporting uses the same report callback with an empty string as the reason,
                // and the dialog is dismissed before the callback runs.
                onClickReport(post, "")
              }
            }
              .showDialog()
          }

          // The post's current pinned state is passed, not the state it should change to.
          PostMenuType.PIN -> onClickPinOrUnpin(post.postId, post.isPinned)

          else -> Unit
        }
      }
      .show(fragmentManager, fragmentMenuTag)
  }
}
