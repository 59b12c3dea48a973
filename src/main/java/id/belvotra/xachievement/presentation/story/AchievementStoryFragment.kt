/*
 * Shows one achievement story card as a full-screen image inside the story view of its hosting
 * AchievementStoryActivity, and sets up the buttons under it according to the card's interaction
 * type. The arguments read in onCreate decide what setupUi does: an error message shows the retry
 * placeholder, an achievement starts loadStoryImage, and having neither leaves a loading
 * placeholder until the presenter supplies data. loadStoryImage fetches the card bitmap with Glide
 * and keeps the story view paused behind a placeholder until the image arrives or fails. The
 * buttons share, save the image to the gallery, or follow a link, and each one first logs an
 * analytics event built by buildEventParams.
 */
package id.belvotra.xachievement.presentation.story

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.ixtefen.ruma.xachievement.R
import analytics2.AnalyticsTracker
import app.di.AchievementComponent
import di.ComponentFactory
import app.logging.ContextColorCompat
import app.logging.ViewUtils
import app.navigation2.createIntentIfClassExists
import app.support.AppUtils
import id.belvotra.achievement_api.domain.models.AchievementInteractionType
import id.belvotra.achievement_api.domain.models.AchievementModel
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.image.loadBitmap
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.showSnackbar
import id.belvotra.ui.widget.story.StoryView
import ui.achievement.AchievementStoryBinding
import id.belvotra.xachievement.presentation.share.AchievementEditCaptionShareActivity
import story.navigation.StoryNavigationListener
import java.util.Calendar

/**
 * Relies on onAttach running before any click handler, so that the analytics tracker is set. It
 * also relies on onCreate running before setupUi, so that the isInitialized checks see the parsed
 * arguments.
 */
class AchievementStoryFragment : BaseViewBindingFragment<AchievementStoryBinding>() {

    /**
     * Receives retry requests when no achievement came in the arguments. It is nullable, so a
     * retry with no presenter set does nothing.
     */
    var presenter: StoryNavigationListener? = null

    // Event analytics
    private lateinit var belvotraEventAnalytics: AnalyticsTracker

    /**
     * Set only in onCreate, and only when the arguments hold an achievement. Every reader either
     * checks isInitialized first or runs from loadStoryImage, which is reached only after that
     * check.
     */
    private lateinit var achievement: AchievementModel

    // current story image show in screen
    private var cardIndex: Int = 0

    /**
     * Inflates the story layout into the parent and binds it. The attach flag is passed straight
     * through to inflate.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> AchievementStoryBinding
        get() = { inflater, parent, attach ->
            AchievementStoryBinding.bind(inflater.inflate(R.layout.xachievement_fragment_achievement_story, parent, attach))
        }

    /**
     * No subscriptions: the achievement is taken from the arguments rather than observed from a
     * stream.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) =
        Unit

    override fun setupToolbar() = Unit

    /**
     * Component source used in onAttach to fetch the analytics tracker.
     */
    private val injector = ComponentFactory

    /**
     * Reaches into the hosting activity's binding for the shared StoryView. The cast throws if
     * activity is null, if the host is another activity, or if its binding is of another type.
     */
    private fun getStoryView(): StoryView =
        ((activity as AchievementStoryActivity).binding as ui.achievement.AchievementStoryViewBinding).storyView

    /**
     * Dialog used for the states shown while saving a story image.
     */
    private val stateDialog by lazy {
        // Built lazily with requireContext, so the first access must happen while the fragment is
        // attached. Every save reuses this same dialog instance.
        StateDialog.Builder(requireContext()).build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The component is fetched on every attach, so a reattached fragment picks up the tracker
        // again.
        val component: AchievementComponent = injector.getComponent(requireContext())
        val eventAnalytics: AnalyticsTracker = component.getAnalyticsComponent().analyticsTracker

        // The tracker is handed to ViewUtils as well as stored here. belvotraEventAnalytics is
        // lateinit, so no click handler may fire before this point.
        ViewUtils.setAnalytics(eventAnalytics)
        this.belvotraEventAnalytics = eventAnalytics
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            if (arguments.getParcelable<Parcelable>("achievement") != null) {
                achievement = arguments.getParcelable<Parcelable>("achievement") as AchievementModel
                cardIndex = arguments.getInt("achievement_card_index")
            }
        }
    }

    override fun setupUi() {
        // A missing message becomes empty and fails isNotBlank, and a message of only spaces fails
        // too.
        val errorMessage = arguments?.getString("achievement_error_message").orEmpty()
        // Order matters: an error message wins even when an achievement was also passed.
        when {
            errorMessage.isNotBlank() -> {
                getStoryView().setEnableProgressBar(false)
                getStoryView().setStoryProgressBarVisible(false)
                setPlaceholderVisible(true)
                showErrorPlaceholder(errorMessage, true)
            }

            ::achievement.isInitialized -> loadStoryImage()
            else -> {
                // No achievement and no error: the placeholder shows its spinner, and the story
                // progress stays disabled while data is awaited from outside.
                getStoryView().setEnableProgressBar(false)
                getStoryView().setStoryProgressBarVisible(false)
                setPlaceholderVisible(true)
                setProgressVisible(true)
            }
        }
        // The retry button is wired here once for every branch, with a 600 ms debounce. It reloads
        // the image when an achievement exists; otherwise it asks the presenter to reload the
        // detail.
        binding.btnRetry.setOnClickListener(DebouncedClickListener(600) {
            if (::achievement.isInitialized) loadStoryImage()
            else presenter?.loadAchievementDetail()
        })
    }

    private fun loadStoryImage() {
        val storyBinding = binding
        // Throws IndexOutOfBoundsException if cardIndex is outside cards. The click handlers below
        // read achievement.cards[cardIndex] again at click time.
        val card = achievement.cards[cardIndex]
        // The story progress is shown but disabled and paused while the image loads. It is
        // re-enabled in onResourceReady or onLoadFailed.
        getStoryView().setStoryProgressBarVisible(true)
        getStoryView().setEnableProgressBar(false)
        getStoryView().pause()
        setPlaceholderVisible(true)
        setProgressVisible(true)
        // Clears any earlier error text and hides the retry controls before the new attempt.
        showErrorPlaceholder("", false)
        val crossFade = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true)
            .build()
        // The signature uses the current time, so each call gets a new cache key and a bitmap
        // cached by an earlier load is not reused. centerInside scales the image to fit without
        // cropping.
        Glide.with(this)
            .asBitmap()
            .load(card.imageUrl)
            .centerInside()
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .transition(BitmapTransitionOptions.withCrossFade(crossFade))
            .into(object : CustomTarget<Bitmap>() {
                // On success, this re-enables the progress, hides the placeholder and sets up the
                // three buttons for this card. It then stops the story view and shows the bitmap.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val bitmap = resource
                    getStoryView().setEnableProgressBar(true)
                    setPlaceholderVisible(false)
                    setProgressVisible(false)

                    binding.run {
                        // DEFAULT cards show only this next text, which resumes the paused story.
                        // Every other type shows btnAction instead.
                        this.textNext.run {
                            visibility =
                                if (card.interactionType == AchievementInteractionType.DEFAULT) View.VISIBLE else View.GONE
                            setOnClickListener(DebouncedClickListener(600) {
                                getStoryView().resume()
                            })
                        }
                        this.btnAction.run {
                            visibility =
                                if (card.interactionType != AchievementInteractionType.DEFAULT) View.VISIBLE else View.GONE

                            // Types other than CTA, SHARE and ALL fall to else here. They keep
                            // btnAction visible with whatever text and listener it had before.
                            when (card.interactionType) {
                                AchievementInteractionType.CTA -> {
                                    text = resources.getString(R.string.xachievement_share_all)
                                    setOnClickListener(DebouncedClickListener(600) {
                                        // Both share paths log an event and then open the caption
                                        // editor with this card's index.
                                        belvotraEventAnalytics.trackEvent(
                                            Event(
                                                eventName = "AchievementShareAllClicked",
                                                eventProperties = buildEventParams()
                                            )
                                        )
                                        // isSingleShare is false for the period-transaction
                                        // card and true for the share types below.
                                        startActivity(
                                            AchievementEditCaptionShareActivity.IntentBuilder.createIntent(
                                                context = requireContext(),
                                                achievement = achievement,
                                                isSingleShare = false,
                                                singleShareImageIndex = cardIndex
                                            )
                                        )
                                    })
                                }

                                AchievementInteractionType.SHARE,
                                AchievementInteractionType.ALL -> {
                                    text = resources.getString(com.ixtefen.ruma.R.string.share)
                                    setOnClickListener(DebouncedClickListener(600) {
                                        belvotraEventAnalytics.trackEvent(
                                            Event(
                                                eventName = "AchievementShareClicked",
                                                eventProperties = buildEventParams()
                                            )
                                        )
                                        startActivity(
                                            AchievementEditCaptionShareActivity.IntentBuilder.createIntent(
                                                context = requireContext(),
                                                achievement = achievement,
                                                isSingleShare = true,
                                                singleShareImageIndex = cardIndex
                                            )
                                        )
                                    })
                                }

                                else -> Unit
                            }
                        }
                        // textAction follows its own mapping: SHARE and ALL get save, CTA gets the
                        // period transaction link, DEFAULT hides it, and any other type leaves it
                        // as it was.
                        this.textAction.run {
                            when (card.interactionType) {
                                AchievementInteractionType.SHARE,
                                AchievementInteractionType.ALL -> {
                                    visibility = View.VISIBLE
                                    text = resources.getString(R.string.xachievement_save)
                                    setOnClickListener(DebouncedClickListener(600) {
                                        belvotraEventAnalytics.trackEvent(
                                            Event(
                                                eventName = "AchievementSaveClicked",
                                                eventProperties = buildEventParams()
                                            )
                                        )
                                        // Nothing happens if the fragment has lost its activity.
                                        // The image URL is read from the card at click time.
                                        activity?.let { activity ->
                                            val imageUrl = achievement.cards[cardIndex].imageUrl
                                            // Each save gets a name from the current milliseconds,
                                            // for example "belvotra-" followed by 13 digits. Saves
                                            // made in different milliseconds never share a file
                                            // name.
                                            val imageName = "belvotra-" + Calendar.getInstance().timeInMillis

                                            stateDialog.showGenericError()

                                            // loadBitmap reports its result through a callback,
                                            // and a null bitmap means the load failed.
                                            loadBitmap(activity, imageUrl) { bitmap ->
                                                if (bitmap != null) {
                                                    AppUtils.saveBitmapToGallery(
                                                        activity,
                                                        bitmap,
                                                        imageName
                                                    )
                                                    // launchWhenStarted holds the dismiss until the
                                                    // fragment is at least started, so a callback that
                                                    // arrives in the background leaves the dialog alone
                                                    // until the user returns.
                                                    lifecycleScope.launchWhenStarted {
                                                        stateDialog.dismiss()
                                                    }
                                                    // The snackbar needs the fragment's view. If the
                                                    // view is already gone, the save still happens but
                                                    // no message is shown.
                                                    view?.let { view ->
                                                        requireContext().showSnackbar(
                                                            view,
                                                            getString(R.string.xachievement_success_save)
                                                        )
                                                    }
                                                } else {
                                                    lifecycleScope.launchWhenStarted {
                                                        // On failure the dialog switches to showContent,
                                                        // with a retry action that only closes the dialog
                                                        // and does not repeat the save.
                                                        stateDialog.also {
                                                            it.onRetry = {
                                                                stateDialog.dismiss()
                                                            }
                                                        }.showContent()
                                                    }
                                                }
                                            }
                                        }
                                    })
                                }

                                AchievementInteractionType.CTA -> {
                                    visibility = View.VISIBLE
                                    text =
                                        resources.getString(R.string.xachievement_see_all_transaction_this_period)
                                    setOnClickListener(DebouncedClickListener(600) {
                                        belvotraEventAnalytics.trackEvent(
                                            Event(
                                                eventName = "AchievementSeeTransactionClicked",
                                                eventProperties = buildEventParams()
                                            )
                                        )
                                        val ctaUrl = achievement.cards[cardIndex].ctaUrl
                                        // ctaUrl is resolved as a short link. The first callback
                                        // receives the deep link; the second falls back to
                                        // transaction history through context?, so a detached
                                        // fragment starts nothing there.
                                        DeepLinkHandler.resolveDynamicLink(
                                            context = context,
                                            shortLink = ctaUrl,
                                            callbackIfContainDeepLink = { deepLink ->
                                                createIntentIfClassExists(
                                                        className = "id.belvotra.mapansdk.WebViewActivity",
                                                        packageName = MsaNavigation.packageName
                                                    )?.apply {
                                                        // The resolved deep link goes to the web view
                                                        // activity under the ParamUrl extra. If
                                                        // createIntentIfClassExists returns null, no
                                                        // activity starts.
                                                        putExtra(
                                                            "ParamUrl",
                                                            deepLink
                                                        )
                                                    }?.let { startActivity(it) }
                                            },
                                            callbackIfNoDynamicLink = { _ ->
                                                createIntentIfClassExists(
                                                        className = "id.belvotra.pribetix.presentation.TransactionHistoryActivity",
                                                        packageName = MsaNavigation.packageName
                                                    )?.let { context?.startActivity(it) }
                                            },
                                        )
                                    })
                                }

                                // DEFAULT cards rely on textNext alone, so this action text is
                                // hidden.
                                AchievementInteractionType.DEFAULT -> {
                                    visibility = View.GONE
                                }

                                else -> Unit
                            }
                        }
                    }
                    // The buttons are configured before the story view is stopped and the bitmap
                    // is shown. storyBinding was captured when loadStoryImage began.
                    getStoryView().stop()
                    storyBinding.imageView.setImageBitmap(bitmap)
                }

                // On failure the story progress is re-enabled and the error placeholder is shown
                // with the same retry button that setupUi wired.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    getStoryView().setEnableProgressBar(true)
                    setPlaceholderVisible(true)
                    setProgressVisible(false)
                    showErrorPlaceholder(
                        resources.getString(R.string.xachievement_system_in_trouble_try_again),
                        true
                    )
                }

                // Glide calls this when the request is cleared, for example when the fragment's
                // lifecycle ends. The bitmap must not be held after that, so the view switches to
                // the given placeholder, which may be null.
                override fun onLoadCleared(placeholder: Drawable?) {
                    storyBinding.imageView.setImageDrawable(placeholder)
                }
            })
    }

    /**
     * The placeholder area carries the clipboard background only while it is visible; when hidden,
     * its background is set to transparent.
     */
    private fun setPlaceholderVisible(isVisible: Boolean) {
        binding.placeholderArea.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.placeholderArea.setBackgroundResource(R.drawable.xachievement_clipboard)
        } else {
            binding.placeholderArea.setBackgroundColor(
                ContextColorCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
        }
    }

    /**
     * The spinner and its caption always share one visibility.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.progressText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Toggles the error image, title, description and retry button together. Passing false with an
     * empty message, as loadStoryImage does, hides them all and clears the old text.
     */
    private fun showErrorPlaceholder(message: String, isVisible: Boolean) {
        binding.placeholderImage.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.placeholderTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.placeholderDesc.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.placeholderDesc.text = message
        binding.btnRetry.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Builds the parameters for every click event: the achievement title and a one-based card
     * position as a string. For example, cardIndex 0 gives "1" and cardIndex 2 gives "3".
     */
    private fun buildEventParams(): Map<String, Any> {
        return mapOf(
            "title" to achievement.title,
            "index" to "${cardIndex + 1}"
        )
    }
}
