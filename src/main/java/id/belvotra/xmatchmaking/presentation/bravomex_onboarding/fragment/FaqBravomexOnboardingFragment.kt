/*
 * Shows an onboarding FAQ screen whose content comes from server sections, with an OK button that
 * sends an accept request. onAttach builds the view-model factory and fetches the view model, and
 * onCreate then starts the FAQ load, so onAttach must run first. One observed state carries both
 * the FAQ result and the accept result. setupSubscriber hands each to its own handler, which shows
 * or hides the state view, content scroll, CTA card, OK button and progress bar. A successful FAQ
 * load renders accordion and sliding-banner sections into contentLayout. A successful accept opens
 * a confirmation dialog.
 */
package id.belvotra.xmatchmaking.presentation.bravomex_onboarding.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import dagger.internal.MapBuilder
import com.ixtefen.ruma.xmatchmaking.R
import com.squareup.moshi.Moshi
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.component.AppComponents
import app.dialog.BelvotraAlertDialog
import app.di11.ViewModelFactory
import faq.FaqViewModelProvider
import chat.FeatureFactory
import app.matchmaking3.ToolbarProvider
import id.belvotra.toolkit.extension.copyToClipboard
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.dynamic_view_component.accordion.BelvotraAccordionViewComponent as AccordionViewComponent
import id.belvotra.ui.dynamic_view_component.accordion.BelvotraAccordionViewComponent.Mapper.mapToState
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel
import id.belvotra.ui.utils.ClickUtils
import id.belvotra.xmatchmaking.presentation.MatchMakingMainViewModel
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.ChatRoomViewModel
import id.belvotra.xmatchmaking.presentation.bravomex_onboarding.viewmodel.FaqBravomexOnboardingViewModel
import javax.inject.Provider
import java.util.Locale
import app.util.AppUtils as LifecycleUtils
import locationpicker.NavigationClickListener
import onboarding.AcceptDialogClickListener
import payment.BravomexOnboardingRepositoryFactory
import app.mapping.ApiResult
import app.click.ScreenUtils
import usecase.KeyToggleUseCase
import ui.binding.ReadyConfirmBinding
import app.viewslider.ViewSliderViewComponent
import app.viewslider.ViewSliderViewComponent.Mapper.toState
import androidx.lifecycle.ViewModel
import extensions.showIf as show

class FaqBravomexOnboardingFragment : BaseViewBindingFragment<ReadyConfirmBinding>() {
    companion object {
        const val initialIndex = 0
    }

    /**
     * Assigned in onAttach; any read before that throws because the property is lateinit.
     */
    lateinit var viewModel: FaqBravomexOnboardingViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onCreate by casting the host activity, so hosting this fragment in an activity that
     * does not implement ToolbarProvider fails with a ClassCastException.
     */
    lateinit var matchMakingHomeActivity: ToolbarProvider
    val component = AppComponents

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fresh component is created on every attach, and the repository factory and providers
        // below are built from it.
        val matchmakingComponent = component.createAppComponent(requireContext())
        val repositoryFactory = BravomexOnboardingRepositoryFactory(
            matchmakingComponent.apiProvider,
            matchmakingComponent.remoteConfigProvider,
            0
        )
        val faqViewModelProvider = FaqViewModelProvider(
            KeyToggleUseCase(repositoryFactory, 1),
            FeatureFactory(repositoryFactory, 3)
        )
        // The map is sized for three entries and keyed by view-model class; ViewModelFactory
        // receives it, though this fragment only requests the FAQ onboarding view model from it.
        val viewModelMap = MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<ViewModel>>(3).apply {
            put(MatchMakingMainViewModel::class.java, matchmakingComponent.matchMakingMainViewModelProvider)
            put(ChatRoomViewModel::class.java, matchmakingComponent.chatRoomViewModelProvider)
            put(FaqBravomexOnboardingViewModel::class.java, faqViewModelProvider)
        }.build()
        viewModelFactory = ViewModelFactory(viewModelMap)
        // Scoped to this fragment, so the provider returns the existing instance if one is already
        // stored for it instead of building a new one.
        viewModel = ViewModelProvider(
            this@FaqBravomexOnboardingFragment,
            viewModelFactory
        )[FaqBravomexOnboardingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchMakingHomeActivity = requireActivity() as ToolbarProvider
        // The fetch runs once per fragment creation, not per view creation, so a recreated view
        // does not trigger another FAQ request by itself.
        viewModel.getBravomexOnboardingFaqs()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen restores its title, navigation icon
        // and navigation listener on the activity-owned toolbar.
        setupToolbar()
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Both handlers run on each emission, sections first, so the accept handler's visibility
        // changes win; with faqs Success and acceptRequest Failure, the content is shown and then
        // hidden again behind the error view. A null state changes nothing.
        viewModel.state.observe(safeViewLifecycleOwner) { state ->
            state?.apply {
                handleSectionResult(faqs)
                handleAcceptResult(acceptRequest)
            }
        }
    }

    override fun setupToolbar() {
        matchMakingHomeActivity.getToolbar().apply {
            setToolbarTitle(getString(R.string.xmatchmaking_mum_matchmaking))
            setNavigationIconRes(2131231146)
            setNavigationClickListener(NavigationClickListener(this@FaqBravomexOnboardingFragment, 1))
            attachToActivity(requireActivity() as AppCompatActivity)
        }
    }

    override fun setupUi() {
        with(binding.okButton) {
            // The 600 ms debounce stops quick repeated taps from firing several accept requests.
            setOnClickListener(ClickUtils.DebouncedClickListener(600L) {
                viewModel.acceptBravomexMatchmakingRequest()
            })
        }
    }

    /**
     * Inflates without attaching, adds the view to root only when attachToRoot is true, then binds
     * the binding to that same view.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> ReadyConfirmBinding
        get() = { layoutInflater, root, attachToRoot ->
            layoutInflater.inflate(
                R.layout.xmatchmaking_fragment_faq_bravomex_onboarding,
                root,
                false
            ).let { view ->
                if (attachToRoot) root?.addView(view)
                ReadyConfirmBinding.bind(view)
            }
        }

    /**
     * Null or any other ApiResult subtype reaches the empty else branch and leaves the views as
     * they are.
     */
    private fun handleSectionResult(sections: ApiResult<List<SectionItemUiModel>>?) {
        when (sections) {
            is ApiResult.Failure -> {
                // On failure, the error shown in the state view replaces both the scroll content
                // and the CTA card.
                binding.stateView.apply {
                    showError(
                        sections.throwable,
                        sections.responseCode,
                        sections.message
                    )
                    visibility = VISIBLE
                }
                binding.contentScroll.visibility = GONE
                binding.ctaCardWrapper.visibility = GONE
            }

            is ApiResult.Loading -> {
                binding.stateView.apply {
                    type = MsStateView.Type.LOADING
                    visibility = VISIBLE
                }
                binding.contentScroll.visibility = GONE
                binding.ctaCardWrapper.visibility = GONE
            }

            is ApiResult.Success -> {
                binding.contentScroll.visibility = VISIBLE
                binding.ctaCardWrapper.visibility = VISIBLE
                binding.stateView.visibility = GONE
                // Old section views are cleared first, so a repeated Success emission does not add
                // the sections a second time.
                binding.contentLayout.removeAllViews()
                // Each section type is lowercased with the default locale before matching. Unknown
                // types, and sections whose mapper returns null, become null and are dropped by
                // mapNotNull. The remaining components then create their views inside
                // contentLayout in list order.
                sections.data
                    .mapNotNull { section ->
                        when (section.sectionComponentType.lowercase(Locale.getDefault())) {
                            "accordion" -> {
                                // If mapToState returns null, the section is skipped instead of
                                // producing an empty accordion.
                                section.mapToState()?.let { accordionState ->
                                    AccordionViewComponent(
                                        section.id,
                                        accordionState,
                                        section.isFocused,
                                        requireContext(),
                                        {},
                                        {}
                                    )
                                }
                            }

                            "sliding_banner" -> {
                                // The lambda handles taps on slide items. Their onClick.data is
                                // cast to String, which throws if it holds anything else, and is
                                // then parsed as a JSON string literal. For example, data
                                // "\"abc\"" decodes to abc, and a JSON null decodes to the empty
                                // string. Click types other than uri and clipboard do nothing.
                                section.toState { slidingItemUiModel ->
                                    when (slidingItemUiModel.onClick.type) {
                                        "uri" -> {
                                            val url = Moshi.Builder().apply { addAdapters(this) }.build()
                                                .adapter(String::class.java)
                                                .fromJson(slidingItemUiModel.onClick.data as String) ?: ""
                                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                            // The activity is started only when some app resolves
                                            // the intent, so an unhandled URI is ignored and
                                            // startActivity is never reached.
                                            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                                startActivity(intent)
                                            }
                                        }

                                        "clipboard" -> {
                                            val text = Moshi.Builder().apply { addAdapters(this) }.build()
                                                .adapter(String::class.java)
                                                .fromJson(slidingItemUiModel.onClick.data as String) ?: ""
                                            // The decoded text, possibly empty, is placed on the
                                            // clipboard.
                                            text.copyToClipboard(requireContext())
                                        }
                                    }
                                }?.let { sliderState ->
                                    ViewSliderViewComponent(
                                        section.id,
                                        sliderState,
                                        section.isFocused,
                                        requireContext(),
                                        LifecycleUtils.getLifecycleScope(this),
                                        { _, _ -> }
                                    )
                                }
                            }
                            else -> null
                        }
                    }
                    .forEach { it.createView(binding.contentLayout) }
            }

            else -> {}
        }
    }

    /**
     * Handles the accept request result using the same nullable ApiResult pattern as the section
     * handler; null and other subtypes leave the views unchanged.
     */
    private fun handleAcceptResult(acceptResult: ApiResult<Unit>?) {
        when (acceptResult) {
            is ApiResult.Failure -> {
                // On failure the OK button comes back and the content is hidden behind the error
                // view. The state view's retry callback repeats the accept request, so the user
                // can retry from either place.
                binding.okButton.visibility = VISIBLE
                binding.progressBar.visibility = GONE
                binding.contentScroll.visibility = GONE
                binding.ctaCardWrapper.visibility = GONE
                binding.stateView.apply {
                    showError(
                        acceptResult.throwable,
                        acceptResult.responseCode,
                        acceptResult.message
                    )
                    setOnRetryCallback {
                        viewModel.acceptBravomexMatchmakingRequest()
                    }
                    visibility = VISIBLE
                }
            }

            is ApiResult.Loading -> {
                // While the accept request is loading, the OK button is swapped for the progress
                // bar and the FAQ content stays visible.
                binding.okButton.visibility = GONE
                binding.progressBar.visibility = VISIBLE
                binding.stateView.visibility = GONE
                binding.contentScroll.visibility = VISIBLE
                binding.ctaCardWrapper.visibility = VISIBLE
            }

            is ApiResult.Success -> {
                // After success the OK button stays hidden, so the accept cannot be sent again
                // from this screen.
                binding.okButton.apply {
                    visibility = GONE
                }
                binding.progressBar.visibility = GONE
                binding.stateView.visibility = GONE
                binding.contentScroll.visibility = VISIBLE
                binding.ctaCardWrapper.visibility = VISIBLE
                // The dialog's negative button is hidden, which leaves the single action button as
                // the only button.
                BelvotraAlertDialog.BelvotraAlertDialogFactory.create(requireContext(), false).apply {
                    setActionMargins(ScreenUtils.dpToPx(32))
                    setActionText(getString(R.string.xmatchmaking_cta_ok_understand))
                    setTitleText(getString(R.string.xmatchmaking_bravomex_onboarding_success_dialog_title))
                    setSubtitle(getString(R.string.xmatchmaking_bravomex_onboarding_success_dialog_message))
                    negativeButton.show(false)
                    setImage(ContextCompatHelper.getDrawable(requireContext(), R.drawable.xmatchmaking_bravomex_accept_dialog_image))
                    // Width and height read the same dimension resource, so the dialog image is
                    // square.
                    val imageWidth = requireContext().resources.getDimensionPixelSize(com.ixtefen.ruma.R.dimen._120sdp)
                    val imageHeight = requireContext().resources.getDimensionPixelSize(com.ixtefen.ruma.R.dimen._120sdp)
                    image.layoutParams.apply {
                        height = imageHeight
                        width = imageWidth
                    }.apply { image.layoutParams = this }
                    // The listener receives both the dialog and this fragment, and it alone
                    // decides what the action button does after acceptance.
                    setActionClickListener(AcceptDialogClickListener(this, this@FaqBravomexOnboardingFragment))
                }.showDialog()
            }

            else -> {}
        }
    }

}
