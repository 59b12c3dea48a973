/*
 * Shows the winner of one sequence with Lottie animations and lets the user share a winner image.
 * onAttach wires dependencies, onCreate copies navigation arguments into fields, and setupUi reads
 * both to fill the views or show an empty state. playKocokanAnimation runs the jar animation, then
 * plays a bell sound and posts runnables at fixed delays. shareWinnerAnnouncement builds a URL
 * from remote config, group code and sequence number, downloads it under a loading dialog, and
 * passes the resulting URI to shareImageUri.
 */
package id.belvotra.xarisanv2.presentation.page.announcement

import analytics2.AnalyticsTracker
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.RenderMode
import com.ixtefen.ruma.xarisanv2.R
import pelvaro.GarveroComponent
import id.belvotra.analytic.model.Event
import id.belvotra.toolkit.image.getFileUriFromImageUrl
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.shareImageUri
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.xarisanv2.databinding.Xarisanv2WinnerAnnouncementFragmentBinding
import id.belvotra.xarisanv2.domain.model.SequenceDetailArgs
import id.belvotra.xarisanv2.domain.model.arisanannouncement.WinnerUiModel
import app.di14.AppComponents
import kotlinx.coroutines.delay
import app.listeners.ActionClickListener
import app.listeners.NavigationClickListener
import app.listeners.WinnerClickListener
import winner.BackPressCallback
import winner.BellRunnable
import winner.CloudAnimationListener
import winner.JarAnimationListener
import winner.JarRunnable
import winner.PlayerReleaseListener
import id.belvotra.xarisanv2.presentation.page.announcement.WinnerAnnouncementFragmentArgs

class WinnerAnnouncementFragment : BaseViewBindingFragment<Xarisanv2WinnerAnnouncementFragmentBinding>() {
    private val injector = AppComponents

    /**
     * Built lazily on first use because the builder calls requireContext, which throws before the
     * fragment is attached.
     */
    private val stateDialog: StateDialog by lazy {
        StateDialog.Builder(requireContext())
            .build()
    }

    private val args: WinnerAnnouncementFragmentArgs by navArgs()
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: AnnouncementViewModel
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    private var autoStartAnimation = false
    var sequenceDetailArgs: SequenceDetailArgs? = null

    var winner: WinnerUiModel? = null

    /**
     * Falls back to "-" when no sequence details were passed, so the share text, analytics event
     * and GIF URL still get a non-null group segment.
     */
    var groupCode: String = "-"


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the component is not an GarveroComponent. Dependencies are set here so
        // the view model exists before onCreate and setupUi run.
        val component = injector.getComponent(context) as GarveroComponent
        viewModelFactory = component.viewModelFactory()
        belvotraEventAnalytics = component.analyticsTracker()
        viewModel = ViewModelProvider(this, viewModelFactory)[AnnouncementViewModel::class.java]
    }

    /**
     * winner and groupCode both come from the nullable sequenceDetailArgs, so a missing argument
     * leaves winner null and groupCode "-".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoStartAnimation = args.autoStartAnimation
        sequenceDetailArgs = args.sequenceDetailArgs
        winner = sequenceDetailArgs?.winnerUiModel
        groupCode = sequenceDetailArgs?.groupCode ?: "-"
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2WinnerAnnouncementFragmentBinding
        get() = Xarisanv2WinnerAnnouncementFragmentBinding::inflate

    override fun setupToolbar() {
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    }

    override fun setupUi() {
        val sequenceWinner = winner
        // Without a winner, the empty state is shown and the method returns early, so no back
        // callback, click listeners or animations are set up.
        if (sequenceWinner == null) {
            binding.stateView.setEmpty(
                message = "Data Kosong",
            )
            binding.stateView.visibility = View.VISIBLE
            binding.constraintLayoutContent.visibility = View.GONE
            return
        }

        binding.stateView.visibility = View.GONE
        binding.constraintLayoutContent.visibility = View.VISIBLE

        val sequenceId = sequenceWinner.sequenceId
        // Tied to viewLifecycleOwner, so the callback stops receiving back presses once this view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this, sequenceId)
        )

        binding.tvSequenceNumber.text = getString(
            R.string.xarisanv2_sequence_winner_sequence,
            sequenceWinner.sequenceNumber
        )

        binding.tvWinnerSequence.text = getString(
            R.string.xarisanv2_sequence_winner_popup_sequence,
            sequenceWinner.sequenceNumber
        )

        binding.ivProduct.loadImageUrl(sequenceWinner.itemImageUrl)
        binding.tvProductName.text = sequenceWinner.itemName
        binding.tvWinnerName.text = sequenceWinner.memberName

        // The share button only appears when the remote config base URL is non-blank;
        // shareWinnerAnnouncement reads the same key to build its download URL.
        val shareBtnVisibility =
            if (viewModel.remoteConfig.getString("garvero_winner_share_gif_url")
                    .isBlank()
            ) View.GONE else View.VISIBLE
        binding.btnShare.visibility = shareBtnVisibility
        binding.btnShare.setOnClickListener(ActionClickListener(this, 1))
        binding.btnToDetail.setOnClickListener(
            WinnerClickListener(
                1,
                this,
                sequenceWinner
            )
        )

        binding.lavCloudBanner.setRenderMode(RenderMode.SOFTWARE)
        binding.lavCloudBanner.addAnimatorListener(
            CloudAnimationListener(
                binding
            )
        )
        binding.lavCloudBanner.playAnimation()

        binding.lavJar.setRenderMode(RenderMode.SOFTWARE)
        binding.lavJar.addAnimatorListener(
            JarAnimationListener(
                binding
            )
        )
        // With autoStartAnimation, the jar animation starts immediately and the button is hidden;
        // otherwise only the button's listener is set here.
        if (autoStartAnimation) {
            binding.btnKocok.visibility = View.GONE
            playKocokanAnimation()
        } else {
            binding.btnKocok.setOnClickListener(
                NavigationClickListener(
                    this,
                    1
                )
            )
        }
    }

    fun playKocokanAnimation() {
        binding.btnKocok.visibility = View.GONE

        binding.lavJar.playAnimation()

        // Timeline: the jar animation starts at 0 ms, the bell sound and BellRunnable follow at
        // 1400 ms, and JarRunnable is posted at 2800 ms; launchWhenStarted suspends the block
        // while the view lifecycle is below STARTED and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val delayDuration = 1400L
            delay(delayDuration)

            // The bell sound is optional; playback failures are ignored.
            try {
                val mediaPlayer = MediaPlayer.create(
                    requireContext(),
                    R.raw.xarisanv2_achievement_bell_600
                )

                // MediaPlayer.create can return null, in which case this call throws and control
                // lands in the empty catch.
                mediaPlayer.setOnCompletionListener(
                    PlayerReleaseListener(mediaPlayer)
                )

                mediaPlayer.start()
            } catch (e: Exception) {
            }

            binding.popupBg.post(BellRunnable(this@WinnerAnnouncementFragment))

            delay(delayDuration)

            binding.popupContent.post(JarRunnable(this@WinnerAnnouncementFragment))
        }
    }

    /**
     * The analytics sequence_number becomes the string "null" when no winner is set, while the
     * share text and URL fall back to DEFAULT_VALUE.
     */
    fun shareWinnerAnnouncement() {
        belvotraEventAnalytics.trackEvent(
            Event(
                eventName = "ShareKocokanAnimation",
                eventProperties = mapOf(
                    "garvero_group" to groupCode,
                    "sequence_number" to winner?.sequenceNumber.toString()
                )
            )
        )
        val sequenceNumber = winner?.sequenceNumber ?: DEFAULT_VALUE
        val shareText = getString(
            R.string.xarisanv2_sequence_winner_share_text,
            sequenceNumber,
            groupCode
        )
        // Plain concatenation with no separator between the base and the group code: a base B with
        // group G1 and sequence 3 gives B followed by "G1/3".
        val gifUrl =
            viewModel.remoteConfig.getString("garvero_winner_share_gif_url") + groupCode + "/" + sequenceNumber

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stateDialog.showLoading()

            // The coroutine suspends here while the loading dialog is shown; the last argument is
            // built from the same values, for example "pemenang_G1_3".
            val imageUri = getFileUriFromImageUrl(requireContext(), gifUrl, "pemenang_${groupCode}_${sequenceNumber}")

            // Dismissed before branching, so loading ends in both outcomes; a null URI reuses the
            // same dialog to show the error state.
            stateDialog.dismiss()
            if (imageUri != null) {
                requireActivity().shareImageUri(imageUri, shareText)
            } else {
                stateDialog.showError()
            }
        }
    }

    companion object {
        /**
         * Sequence number used in the share text and URL when no winner is set.
         */
        const val DEFAULT_VALUE = 0
    }
}
