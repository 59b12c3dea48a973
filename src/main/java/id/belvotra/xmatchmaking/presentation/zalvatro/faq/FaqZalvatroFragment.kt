package id.belvotra.xmatchmaking.presentation.zalvatro.faq

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.ui.R as UiR
import id.belvotra.ui.widget.Snackbar
import com.squareup.moshi.Moshi
import analytics2.AnalyticsTracker
import dagger.internal.Preconditions.checkNotNullFromComponent
import extensions.showIf as show
import component.ComponentView
import configusecase.GetMatchmakingBinaanLandingPageOptionConfigImpl
import velnonix.BravomexListFilterConfig as GetMatchmakingPembinaListFilterConfigImpl
import app.dialog.BelvotraAlertDialog
import dimens.dpToPx
import app.clipboard.EventObserver
import app.util4.AppUtils.Companion.getPathFromUri
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.NavExtensionKt.navigateSafe
import id.belvotra.toolkit.extension.copyToClipboard
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.dynamic_view_component.accordion.BelvotraAccordionViewComponent as AccordionViewComponent
import id.belvotra.ui.dynamic_view_component.accordion.BelvotraAccordionViewComponent.Mapper.mapToState
import app.viewslider.ViewSliderViewComponent.Mapper.toState
import kotlinx.coroutines.launch
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel
import id.belvotra.ui.widget.showSnackbar
import ui.binding.FaqBinding
import id.belvotra.xmatchmaking.domain.usecase.zalvatro.GetMatchmakingZalvatroLandingPageOptionConfig
import id.belvotra.xmatchmaking.domain.usecase.zalvatro.GetMatchmakingBravomexListFilterConfig
import app.matchmaking3.ToolbarProvider
import id.belvotra.xmatchmaking.presentation.MatchMakingMainViewModel
import id.belvotra.xmatchmaking.presentation.zalvatro.faq.story_item.ZalvatroOnboardingStoryItemCTAFragment
import id.belvotra.xmatchmaking.presentation.zalvatro.faq.story_item.ZalvatroOnboardingStoryItemLandingFragment
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.ChatRoomViewModel
import imaging.ImageCompressor
import app.component.AppComponents as MatchmakingComponentHolder
import app.prefs.AppUtils.Companion.showShortToast as showToast
import app.syvator.ZalvatroFaqState
import app.syvator.ZalvatroProfilePictureResult
import chat.FeatureFactory as ConfigRepositoryFactory
import app.mapping.ApiResult
import usecase.ConfigUseCaseFactory
import usecase.RepositoryUseCaseFactory
import app.di11.ViewModelFactory
import app.viewslider.ViewSliderViewComponent
import java.io.File
import java.util.Locale

class FaqZalvatroFragment:BaseViewBindingFragment<FaqBinding>(){

    /**
     * Holder whose createAppComponent call in onAttach supplies every dependency this fragment
     * wires up.
     */
    val componentHolder = MatchmakingComponentHolder
    /**
     * This and the other lateinit fields are all assigned in onAttach; reading any of them before
     * attach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: FaqZalvatroViewModel

    lateinit var imageCompress: ImageCompressor

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var getMatchmakingBravomexListFilterConfig: GetMatchmakingBravomexListFilterConfig
    lateinit var getMatchmakingZalvatroLandingPageOptionConfig: GetMatchmakingZalvatroLandingPageOptionConfig

    /**
     * The host activity cast in onAttach; the layout switch in setupUi and openNextPage use it to
     * show or hide the toolbar.
     */
    lateinit var matchMakingHomeActivity : ToolbarProvider

    /**
     * Built on first access, in the updateProfileState Loading branch. If the fragment has no
     * context at that moment, createDialog returns null and lazy keeps that null, so later calls
     * through ?. do nothing. Because actionText and negativeText are empty and the action button
     * is hidden, this dialog shows no buttons and is closed only by dismissDialog in the Failure
     * and Success branches.
     */
    private val dialogUploadingProfile : BelvotraAlertDialog? by lazy {
        createDialog(
            title = getString(R.string.xmatchmaking_updating_profile_picture),
            actionText = "",
            subTitle = getString(R.string.xmatchmaking_updating_profile_picture_msg),
            icon = null,
            imageUrl = null,
            negativeClick = {}
        )?.also { dialog ->
            dialog.image.isVisible = false
            // A progress bar takes the place of the picture and picture layout while the upload
            // runs.
            dialog.progressBar.isVisible = true
            dialog.picturesLayout.isVisible = false
            dialog.actionButton.show(false)
        }
    }

    // Returns null when the fragment is not attached to a context.
    fun createDialog(
        title: String,
        actionText: String,
        negativeText: String = "",
        subTitle: String,
        icon: Drawable?,
        imageUrl : String?,
        actionClick: () -> Unit = {},
        negativeClick: () -> Unit = {}
    ): BelvotraAlertDialog? {
        return context?.run {
            BelvotraAlertDialog.create(this, true).apply {
                setActionMargins(32.dpToPx())
                setActionText(actionText)
                setTitleText(title)
                setSubtitle(subTitle)
                setNegativeText(negativeText)
                // The negative button appears only for a non-blank label. For example, the
                // apply-picture dialog gets "" when canSkipPhoto is false, so it offers only the
                // action button.
                negativeButton.show(negativeText.isNotBlank())
                // Both listeners dismiss before running the callback, so a callback that opens
                // another dialog, like the skip confirmation, shows it after this one has closed.
                setActionClickListener {
                    dismissDialog()
                    actionClick()
                }
                setNegativeClickListener {
                    dismissDialog()
                    negativeClick()
                }
                // A drawable icon and a remote URL both target the same image view. The URL is
                // loaded by Glide with a placeholder and a circle crop.
                icon?.run { setImage(this) }
                imageUrl?.let {
                    Glide
                        .with(context)
                        .load(it)
                        .placeholder(UiR.drawable.belvotra_placeholder)
                        .circleCrop()
                        .into(image)

                    // Whenever a URL is loaded, picturesLayout is hidden and the single circular
                    // image is left.
                    picturesLayout.isVisible = false
                }
            }
        }
    }

    fun openImagePicker() {
        // Runtime permission checks apply from API 23 onward. Below that, or once
        // READ_EXTERNAL_STORAGE is granted, the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 101 is the one onRequestPermissionsResult matches before reopening the
            // picker.
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                101
            )
        } else {
            val photoPickerIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            // Asks for a single image. Request code 1 is the one onActivityResult matches to start
            // the upload.
            photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            startActivityForResult(photoPickerIntent, 1)
        }
    }

    fun openNextPage() {
        // The toolbar is turned back on here because landing option 1 hides it. Ordinals other
        // than 0 and 1 leave the toolbar visible but navigate nowhere.
        matchMakingHomeActivity.toolbar.isVisible = true
        // 0 opens the location picker, 1 the bravomex list
        when (getMatchmakingBravomexListFilterConfig.getBravomexListFilter().ordinal) {
            0 -> {
                findNavController().navigateSafe(
                    FaqZalvatroFragmentDirections.actionToLocationPicker()
                )
            }
            1 -> {
                findNavController().navigateSafe(
                    FaqZalvatroFragmentDirections.actionToBravomexList("")
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // When the picker returns its selection as ClipData, only the first item is used.
            // Otherwise the single URI in data.data is used.
            if (data.clipData != null) {
                // The file path is resolved from the content URI on the calling thread, before the
                // coroutine starts.
                data.clipData?.getItemAt(0)?.uri?.let { uri ->
                    val path = getPathFromUri(requireContext(), uri)
                    // Runs in the view lifecycle scope, so it is cancelled with the view.
                    // context?.let skips the upload if the fragment is detached by then.
                    viewLifecycleOwner.lifecycleScope.launch {
                        context?.let { ctx ->
                            val file = File(path)
                            // ContentResolver.getType returns null for an unknown type, and that
                            // null is passed on to the view model as is.
                            val mimeType = ctx.contentResolver.getType(uri)
                            // The image is copied to the cache through the compressor. The cast
                            // throws ClassCastException if copyToCache returns something other
                            // than a File. The view model receives the original path, the cached
                            // copy and the MIME type.
                            val compressedFile = imageCompress.copyToCache(ctx, file) as File

                            viewModel.uploadImageAndSetProfilePicture(
                                mimeType = mimeType,
                                path = path,
                                compressedFile = compressedFile
                            )
                        }
                    }
                }
            } else {
                // Same steps as the ClipData branch, for a picker that returns a single URI in
                // data.data.
                data.data?.let { uri ->
                    val path = getPathFromUri(requireContext(), uri)
                    viewLifecycleOwner.lifecycleScope.launch {
                        context?.let { ctx ->
                            val file = File(path)
                            val mimeType = ctx.contentResolver.getType(uri)
                            val compressedFile = imageCompress.copyToCache(ctx, file) as File

                            viewModel.uploadImageAndSetProfilePicture(
                                mimeType = mimeType,
                                path = path,
                                compressedFile = compressedFile
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the dependencies of this screen from the matchmaking component.
        val component = componentHolder.createAppComponent(requireContext())
        val remoteConfigProvider = component.remoteConfigProvider
        val configRepositoryFactory = ConfigRepositoryFactory(remoteConfigProvider, 1)
        val repositoryUseCaseFactory = RepositoryUseCaseFactory(configRepositoryFactory, 0)
        val configUseCaseFactory = ConfigUseCaseFactory(remoteConfigProvider, 0)
        // The FAQ view model's provider is built from a repository use-case factory, the config
        // use-case factory and three service providers from the component.
        val provider = FaqZalvatroViewModelProvider(
            repositoryUseCaseFactory,
            component.leaderServiceProvider,
            component.uploadServiceProvider,
            component.briteRiaServiceProvider,
            configUseCaseFactory
        )

        // Keys are ViewModel classes. The lookup below needs the FaqZalvatroViewModel entry, and the
        // other two entries are served by the same factory.
        val factory = ViewModelFactory(
            mapOf(
                MatchMakingMainViewModel::class.java to component.matchMakingMainViewModelProvider,
                ChatRoomViewModel::class.java to component.chatRoomViewModelProvider,
                FaqZalvatroViewModel::class.java to provider as Provider<ViewModel>
            )
        )
        // Must be set before the ViewModelProvider lookup at the end of this method.
        viewModelFactory = factory

        val compressor = component.providerHolder.engine()
        // Dagger's check throws NullPointerException if the component hands back null, so a broken
        // binding fails at attach time rather than on first use.
        checkNotNullFromComponent(compressor)
        imageCompress = compressor

        val analytics = component.analyticsComponent.analyticsTracker
        checkNotNullFromComponent(analytics)
        belvotraEventAnalytics = analytics

        // Each config use case gets its own value from remoteConfigProvider.get().
        val bravomexListRemoteConfig = component.remoteConfigProvider.get()
        checkNotNullFromComponent(bravomexListRemoteConfig)
        getMatchmakingBravomexListFilterConfig = GetMatchmakingPembinaListFilterConfigImpl(bravomexListRemoteConfig, 0)
        val landingPageRemoteConfig = component.remoteConfigProvider.get()
        checkNotNullFromComponent(landingPageRemoteConfig)
        getMatchmakingZalvatroLandingPageOptionConfig = GetMatchmakingBinaanLandingPageOptionConfigImpl(landingPageRemoteConfig)

        // Scoped to this fragment, so a recreated fragment gets the same view model instance from
        // its store instead of a new one from the factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[FaqZalvatroViewModel::class.java]

        // Throws ClassCastException if the host activity does not implement
        // ToolbarProvider.
        matchMakingHomeActivity = requireActivity() as ToolbarProvider
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray) {
        // Only request code 101 from openImagePicker is handled. Other codes are ignored.
        when (requestCode) {
            101 -> {
                // An empty grantResults means the request was interrupted; that case is treated
                // like a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, yay!
                    val photoPickerIntent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)

                    startActivityForResult(photoPickerIntent, 1)
                } else {
                    // Each denied permission is handled in one of three ways. If a rationale
                    // should be shown, the user gets a toast. If the permission is granted by now,
                    // the picker opens again. Otherwise the request cannot be asked again from
                    // here, so a snackbar offers a Settings action.
                    for (permission in permissions) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                            Toast.makeText(
                                requireContext(),
                                com.ixtefen.ruma.R.string.gallery_handler_no_permission_to_chose_image,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        else if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                permission
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            openImagePicker()
                        } else {
                            showSnackbar(
                                requireContext(),
                                binding.root,
                                getString(com.ixtefen.ruma.R.string.ui_text_no_permission_to_chose_image),
                                Snackbar.LENGTH_LONG,
                                getString(com.ixtefen.ruma.R.string.setting)
                            ) {
                                openSettingsForPermissions()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens this app's details page in system settings so the user can grant storage access by
     * hand.
     */
    private fun openSettingsForPermissions() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri =
                Uri.fromParts("package", requireActivity().application?.packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // the story view is only used by the second landing page option
        if (getMatchmakingZalvatroLandingPageOptionConfig.getLandingPageOption().ordinal == 1) {
            binding.storyViewZalvatroMatchmaking.setFragments(
                this,
                listOf(
                    ZalvatroOnboardingStoryItemLandingFragment(),
                    ZalvatroOnboardingStoryItemCTAFragment().apply {
                        // The qualified this is needed because inside apply the receiver is the
                        // CTA fragment, not this fragment.
                        onCtaClick = {
                            this@FaqZalvatroFragment.viewModel.checkIsUserHasProfilePicture()
                        }
                    }
                )
            )
            binding.storyViewZalvatroMatchmaking.pause()
            binding.storyViewZalvatroMatchmaking.setEnableProgressBar(true)
        }
    }

    override fun setupToolbar() {

    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {

    }

    override fun setupUi() {
        // Null states are skipped. Every other state is drawn by render.
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                state?.let { state ->
                    render(state)
                }
            }
        )

        viewModel.profilePictureState.observe(viewLifecycleOwner, EventObserver<ZalvatroProfilePictureResult> { result ->
            binding.btnOkImReady.isInvisible = true
            binding.progressBtnOkImReady.isInvisible = true
            when (result) {
                is ZalvatroProfilePictureResult.Loading -> {
                    binding.progressBtnOkImReady.isVisible = true
                }
                is ZalvatroProfilePictureResult.Failure -> {
                    Toast.makeText(context,
                        getString(R.string.xmatchmaking_fetch_data_error_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.btnOkImReady.isVisible = true
                }
                is ZalvatroProfilePictureResult.Success -> {
                    // A null or empty URL means the user has no profile picture yet, so a dialog
                    // asks for one. Any URL skips straight to openNextPage.
                    if (result.url.isNullOrEmpty()) {
                        val okText = getString(R.string.xmatchmaking_ok_apply_pp)
                        // The skip label doubles as the negative-button text. With canSkipPhoto
                        // false it is "", and the dialog has no skip button.
                        val negativeText = if (viewModel.canSkipPhoto) getString(R.string.xmatchmaking_skip_pp) else ""

                        // Both buttons record the same analytics event, with the clicked label as
                        // "button_click". Picking opens the gallery flow. Skipping opens a
                        // confirmation dialog whose OK button calls openNextPage.
                        context?.let { ctx ->
                            createDialog(
                                title = getString(R.string.xmatchmaking_dialog_apply_pp_title),
                                actionText = okText,
                                negativeText = negativeText,
                                subTitle = getString(R.string.xmatchmaking_dialog_apply_pp_subtitle),
                                icon = AppCompatResources.getDrawable(ctx, com.ixtefen.ruma.R.drawable.illustration_no_data),
                                imageUrl = null,
                                actionClick = {
                                    belvotraEventAnalytics.trackEvent(
                                        Event(
                                            "MatchmakingOnboardingProfilePicturePopupCTAClicked",
                                            mapOf("button_click" to okText)
                                        )
                                    )
                                    openImagePicker()
                                },
                                negativeClick = {
                                    belvotraEventAnalytics.trackEvent(
                                        Event(
                                            "MatchmakingOnboardingProfilePicturePopupCTAClicked",
                                            mapOf("button_click" to negativeText)
                                        )
                                    )
                                    context?.let { dialogContext ->
                                        createDialog(
                                            title = getString(R.string.xmatchmaking_skip_pp_title),
                                            actionText = getString(R.string.xmatchmaking_ok_got_it),
                                            subTitle = getString(R.string.xmatchmaking_success_update_pp_msg),
                                            icon = AppCompatResources.getDrawable(dialogContext, R.drawable.xmatchmaking_belvotra_goblin_random),
                                            imageUrl = null,
                                            actionClick = {
                                                openNextPage()
                                            },
                                        )?.showDialog()

                                    }
                                }
                            )?.showDialog()
                        }
                    } else {
                        openNextPage()
                    }
                    binding.btnOkImReady.isVisible = true
                }
            }
        })

        // Follows the upload started in onActivityResult. Loading shows the progress dialog,
        // Failure shows a toast and closes it, and Success closes it before the result dialog.
        viewModel.updateProfileState.observe(viewLifecycleOwner, EventObserver<ZalvatroProfilePictureResult> { result ->
            when (result) {
                is ZalvatroProfilePictureResult.Loading -> {
                    dialogUploadingProfile?.showDialog()
                }
                is ZalvatroProfilePictureResult.Failure -> {
                    showToast(
                        requireContext(),
                        getString(R.string.xmatchmaking_update_profile_failed)
                    )
                    dialogUploadingProfile?.dismissDialog()
                }
                is ZalvatroProfilePictureResult.Success -> {
                    dialogUploadingProfile?.dismissDialog()
                    // A success without a URL only closes the progress dialog. With a URL, the
                    // dialog previews the picture, its OK button leads to openNextPage, and the
                    // success event is tracked.
                    result.url?.let { url ->
                        createDialog(
                            title = getString(R.string.xmatchmaking_uploading_pp_success),
                            actionText = getString(R.string.xmatchmaking_ok_got_it),
                            subTitle = getString(R.string.xmatchmaking_success_update_pp_msg),
                            icon = null,
                            imageUrl = url,
                            actionClick = {
                                openNextPage()
                            },
                            negativeClick = {}
                        )?.showDialog()

                        belvotraEventAnalytics.trackEvent(
                            Event("UpdateProfpicSuccess")
                        )
                    }
                }
            }
        })

        // The FAQ content requested here reaches render through the state observer registered
        // above.
        viewModel.getData("")
        // Starts the same profile-picture check as the story CTA; the result comes back through
        // profilePictureState.
        binding.btnOkImReady.setOnClickListener {
            viewModel.checkIsUserHasProfilePicture()
        }
        // Back finishes the whole host activity instead of popping the navigation stack. The
        // callback is bound to the view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })

        // 0: FAQ list, 1: story view, 2 and 3: static content with or without the steps to join
        when(getMatchmakingZalvatroLandingPageOptionConfig.getLandingPageOption().ordinal){

            // Each branch sets the visibility of all three containers and of the host toolbar.
            // stepsToJoinSection lives inside the static layout and is only set in branches 2 and
            // 3.
            0 -> {
                binding.faqLayout.isVisible = true
                binding.staticContentLayout.isVisible = false
                binding.storyViewZalvatroMatchmaking.isVisible = false
                matchMakingHomeActivity.toolbar.isVisible = true
            }
            // The story view takes the screen without the host toolbar. openNextPage shows the
            // toolbar again before navigating away.
            1 -> {
                binding.faqLayout.isVisible = false
                binding.staticContentLayout.isVisible = false
                binding.storyViewZalvatroMatchmaking.isVisible = true
                matchMakingHomeActivity.toolbar.isVisible = false
            }
            2 -> {
                binding.faqLayout.isVisible = false
                binding.staticContentLayout.isVisible = true
                binding.stepsToJoinSection.isVisible = true
                binding.storyViewZalvatroMatchmaking.isVisible = false
                matchMakingHomeActivity.toolbar.isVisible = true
            }
            3 -> {
                binding.faqLayout.isVisible = false
                binding.staticContentLayout.isVisible = true
                binding.stepsToJoinSection.isVisible = false
                binding.storyViewZalvatroMatchmaking.isVisible = false
                matchMakingHomeActivity.toolbar.isVisible = true
            }
        }

    }

    /**
     * The base fragment uses this to inflate the binding that every binding access here reads.
     */
    override val _vbInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FaqBinding
        get() = FaqBinding::inflate

    /**
     * Maps the FAQ list result to the screen. Failure and Loading are shown in the state view, and
     * Success rebuilds the section views.
     */
    private fun render(state: ZalvatroFaqState) {
        when (val dataList = state.dataList) {
            is ApiResult.Failure -> {
                binding.stateViewFaqList.showError(dataList.throwable, dataList.responseCode, dataList.message)
                binding.stateViewFaqList.isVisible = true
            }
            is ApiResult.Loading -> {
                binding.stateViewFaqList.setType(MsStateView.Type.LOADING)
                binding.stateViewFaqList.isVisible = true
            }
            is ApiResult.Success<*> -> {
                binding.stateViewFaqList.isVisible = false
                // Old section views are cleared first, so a repeated Success does not stack
                // duplicate sections.
                binding.linearLayoutContent.removeAllViews()
                var viewFocusToScroll : View? = null

                context?.let {
                    // The cast is unchecked because of erasure. An element that is not a
                    // SectionItemUiModel fails only when it is read in the loop.
                    val sectionItems = (dataList.data as List<SectionItemUiModel>)
                    var list = mutableListOf<ComponentView<*>>()
                    // Section types are compared in lower case, so "Accordion" also matches. Types
                    // other than accordion and sliding_banner are dropped, and so are accordions
                    // whose mapToState returns null.
                    sectionItems.forEach { sectionItem ->
                        when(sectionItem.sectionComponentType.lowercase(Locale.getDefault())){
                            "accordion" -> {
                                sectionItem.mapToState()?.let { data ->
                                    list.add(
                                        AccordionViewComponent(
                                            id = sectionItem.id,
                                            componentState = data,
                                            expanded = sectionItem.isFocused,
                                            context = it,
                                            onClickCloseButtonCallback = {},
                                            onClickCollapsedContainerCallback = { }
                                        )
                                    )
                                }
                            }

                            "sliding_banner" -> {
                                // The lambda handles banner item clicks. For "clipboard", data is
                                // parsed as a JSON string, so "\"ABC\"" copies ABC, and a JSON
                                // null copies an empty string.
                                sectionItem.toState { item ->
                                    when(item.onClick.type){
                                        "uri" -> {
                                            val value = item.onClick.data as String
                                            val url = Moshi.Builder()
                                                .apply { addAdapters() }
                                                .build()
                                                .adapter(String::class.java)
                                                .fromJson(value)
                                        }
                                        "clipboard" -> {
                                            val value = item.onClick.data as String
                                            val url = Moshi.Builder()
                                                .apply { addAdapters() }
                                                .build()
                                                .adapter(String::class.java)
                                                .fromJson(value)
                                            (url ?: "").copyToClipboard(it)
                                        }
                                    }
                                }?.let { data ->
                                    ViewSliderViewComponent(
                                        id = sectionItem.id,
                                        componentState = data,
                                        visible = sectionItem.isFocused,
                                        context = it,
                                        lifecycleScope = lifecycleScope,
                                        onSliderChanged = { _, _ -> }
                                    ).let {
                                        list.add(it)
                                    }
                                }
                            }
                        }

                    }

                    // Views are created in list order. The last component reporting isExpanded
                    // becomes the scroll target; for example, if the second and fifth are
                    // expanded, the scroll goes to the fifth.
                    list.forEach {
                        val view = it.createView(binding.linearLayoutContent)
                        if(it.isExpanded()){
                            viewFocusToScroll =  view
                        }
                    }

                    // The 500 ms delay lets layout run first; before layout, a new view's top is
                    // still 0. With no expanded section, nothing scrolls.
                    binding.scrollView.postDelayed({
                        viewFocusToScroll?.let { focusedView ->
                            binding.scrollView.smoothScrollTo(0, focusedView.top)
                        }
                    }, 500)
                }
            }
        }
    }
}
