/*
 * Lets the user edit a caption for an achievement's card images and share it, with a referral line
 * appended when a code is available. createIntent packs the achievement, a single-share flag and a
 * card index into the Intent. setupView builds the thumbnail adapter and requests the referral
 * code, and setupData reads those extras, fills the slider and text box, and observes the view
 * model's results. setupData binds the adapter that setupView creates, so setupView has to run
 * first. setupListener ties the button's enabled state to the caption length, and each click opens
 * the share dialog, which posts to the feed when it is dismissed.
 */
package id.belvotra.xachievement.presentation.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.achievement.ShareAchievementViewModel
import app.di.AchievementComponent
import di.ComponentFactory
import dagger.internal.Preconditions
import androidx.lifecycle.lifecycleScope
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists
import app.prefs.AppUtils
import app.referral2.ReferralResult
import dialog2.StateDialogController
import com.ixtefen.ruma.xachievement.R
import com.ixtefen.ruma.R as uiR
import id.belvotra.achievement_api.domain.models.AchievementModel
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.extension.textFlow
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showSnackbar
import kotlinx.coroutines.flow.collectLatest
import ui.achievement.AchievementSliderBinding

class AchievementEditCaptionShareActivity : BaseActivity<ViewBinding>() {
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ShareAchievementViewModel
    private lateinit var shareSocmedWrapper: StateDialogController
    private lateinit var adapter: AchievementImageThumbnailAdapter
    /**
     * Resolved in setupDependencyInjection; the cast there throws if the returned component is not
     * an AchievementComponent.
     */
    private val injector = ComponentFactory
    private lateinit var achievement: AchievementModel
    private var isSingleShare: Boolean = false
    /**
     * Starts at UNUSED_INDEX and is overwritten from the Intent in setupData; when isSingleShare
     * is true it must be a valid position in achievement.cards.
     */
    private var singleShareImageIndex: Int = UNUSED_INDEX
    /**
     * Stays empty until a non-blank referral code arrives, so a share made before that carries
     * only the caption.
     */
    private var referralShareText: String = ""

    private val stateDialog: StateDialog by lazy { StateDialog.Builder(this).build() }

    override fun getLayoutBinding(): ViewBinding =
        ui.achievement.AchievementSliderBinding.bind(
            layoutInflater.inflate(
                R.layout.xachievement_activity_achievement_edit_caption_share,
                null,
                false
            )
        )

    override fun setupDependencyInjection() {
        val component = injector.getComponent(this) as AchievementComponent
        val wrapper = component.provideShareSocmedWrapper()
        // Throws if the component returned a null wrapper, so the lateinit field is never assigned
        // null.
        Preconditions.checkNotNullFromComponent(wrapper)
        shareSocmedWrapper = wrapper
        viewModelFactory = component.viewModelFactory()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ShareAchievementViewModel::class.java)
    }

    override fun setupData() {
        val getIntent = intent
        getIntent?.let {
            achievement =
                it.getParcelableExtra<Parcelable>(IntentBuilder.EXTRA_ACHIEVEMENT) as AchievementModel
            isSingleShare = it.getBooleanExtra(IntentBuilder.EXTRA_SINGLE_SHARE, false)
            singleShareImageIndex =
                it.getIntExtra(IntentBuilder.EXTRA_SINGLE_SHARE_IMAGE_INDEX, -1)

            // In single-share mode only the chosen card is shown; with index 2 the list holds one
            // URL, so the slider gets false for images.size > 1.
            val images = if (isSingleShare) {
                listOf(
                    achievement.cards[singleShareImageIndex].imageUrl,
                )
            } else {
                achievement.cards.map { it.imageUrl }
            }

            (binding as ui.achievement.AchievementSliderBinding).svImageList.setSliderAdapter(
                adapter,
                images.size > 1
            )

            // The adapter gets its own mutable copy, and the full refresh redraws every thumbnail.
            adapter.imageUrls = images.toMutableList()
            adapter.notifyDataSetChanged()

            (binding as ui.achievement.AchievementSliderBinding).etTextbox.setText(achievement.textShare)

            // On Success the home screen opens only if createIntentIfClassExists returns an
            // Intent; otherwise the dialog is just dismissed.
            viewModel.referralInfo.observe(this) { result ->
                result?.let { ref ->
                    when (ref) {
                        is ApiResult.Success -> {
                            stateDialog.dismiss()
                            createIntentIfClassExists(
                                "id.belvotra.social.view.home.HomeActivity",
                                MsaNavigation.packageName
                            )?.let(::startActivity)
                        }
                        is ApiResult.Failure -> {
                            stateDialog.dismiss()
                            showSnackbar(
                                this,
                                (binding as ui.achievement.AchievementSliderBinding).root,
                                getString(uiR.string.try_again_later)
                            )
                        }
                        is ApiResult.Loading -> {
                            stateDialog.showGenericError()
                        }
                        else -> Unit
                    }
                }
            }

            viewModel.shareState.observe(this) { result ->
                result?.let { r ->
                    when (r) {
                        is ReferralResult.ReferralData.ReferralCodeResult -> {
                            val code = r.referralCode.result?.code.orEmpty()
                            // Blank codes leave the text empty; otherwise two newlines separate
                            // the formatted referral line from the caption it is later appended
                            // to.
                            referralShareText = buildString {
                                if (code.isNotBlank()) {
                                    append("\n\n")
                                    append(resources.getString(uiR.string.referral_share_text, code))
                                }
                            }
                        }

                        is ReferralResult.Error -> {
                            val message = getString(uiR.string.get_referral_code_failure)
                            AppUtils.showShortToast(this, message)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    override fun setupListener() {
        val bind = binding as ui.achievement.AchievementSliderBinding
        lifecycleScope.launchWhenStarted {
            bind.etTextbox.textFlow().collectLatest {
                // The button is enabled only for a length from 1 up to the field's counter limit;
                // with a limit of 200, an empty box or 201 characters disables it.
                bind.btnCta.isEnabled = it.length in 1..bind.tilTextbox.counterMaxLength
            }
        }

        // Taps within 600 ms of the previous one are ignored, so one press opens one dialog.
        bind.btnCta.setOnClickListener(DebouncedClickListener(600L) {
            // The trimmed text is both the feed caption and the start of the dialog's share text.
            val message = bind.etTextbox.text.toString().trim()
            val images = arrayListOf<String>()
            val cardIds = arrayListOf<String>()

            // The link stays empty unless a deep-link helper has been set.
            val link = if (DeepLinkHandler.deepLinkHelper != null) "https://share.example/main" else ""

            // Image URLs and card ids are gathered in the same order, so each position in the two
            // lists describes the same card.
            if (isSingleShare) {
                images.add(achievement.cards[singleShareImageIndex].imageUrl)
                cardIds.add(achievement.cards[singleShareImageIndex].id)
            } else {
                achievement.cards.forEach { images.add(it.imageUrl) }
                achievement.cards.forEach { cardIds.add(it.id) }
            }

            // The feed post is sent on dismissal and passes card ids, not image URLs, as its urls
            // argument.
            shareSocmedWrapper.setOnDismiss {
                viewModel.shareToFeed(
                    achievementId = achievement.id,
                    caption = message,
                    urls = cardIds
                )
            }

            StateDialogController.StateDialogDefaults.updateStateWithDefaults(
                shareSocmedWrapper,
                true,
                true,
                false,
                4
            )
            // The referral line is appended only to the dialog text; the feed caption sent on
            // dismissal stays without it.
            shareSocmedWrapper.showDialog(
                message.plus(referralShareText),
                images,
                link,
                stateDialog
            )
        })
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Attaches the share dialog controller to this activity before any click can call
        // showDialog.
        shareSocmedWrapper.showInActivity(this, "AchievementEditCaptionShareActivity")
        AppUtils.setupToolbar(
            (binding as ui.achievement.AchievementSliderBinding).toolbar,
            this,
            getString(R.string.xachievement_share_achievement)
        )

        adapter = AchievementImageThumbnailAdapter()

        // The result comes back through shareState, where setupData's observer stores the referral
        // text.
        viewModel.getReferralCode()
    }

    companion object IntentBuilder {
        /**
         * These keys are private, so callers must use createIntent for setupData to find the
         * extras.
         */
        private const val UNUSED_INDEX = 0
        private const val EXTRA_ACHIEVEMENT = "EXTRA_ACHIEVEMENT"
        private const val EXTRA_SINGLE_SHARE = "EXTRA_SINGLE_SHARE"
        private const val EXTRA_SINGLE_SHARE_IMAGE_INDEX = "EXTRA_SINGLE_SHARE_IMAGE_INDEX"

        /**
         * The achievement is stored as a Parcelable and read back in setupData with a cast to
         * AchievementModel.
         */
        fun createIntent(
            context: Context,
            achievement: AchievementModel,
            isSingleShare: Boolean,
            singleShareImageIndex: Int
        ) =
            Intent(context, AchievementEditCaptionShareActivity::class.java).also {
                it.putExtra(EXTRA_ACHIEVEMENT, achievement)
                it.putExtra(EXTRA_SINGLE_SHARE, isSingleShare)
                it.putExtra(EXTRA_SINGLE_SHARE_IMAGE_INDEX, singleShareImageIndex)
            }
    }
}
