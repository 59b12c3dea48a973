/*
 * Lists caption templates for one auto-post event and returns the chosen caption text to the
 * caller as an activity result. The event type and group code come from intent extras. The view
 * model loads templates on every resume, and its LiveData replaces the adapter's list. Choosing a
 * row sends an analytics event, sets RESULT_OK with RESULT_CAPTION and finishes. Editing or
 * creating a template opens CreateTemplateActivity and leaves this screen open. Dependency
 * injection must finish before the view model is created, because the factory is injected.
 */
package id.belvotra.autopost.presentation.caption

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import captionlist.ChooseCaptionViewModel
import ui.images.SpacingItemDecoration
import app.common.ComponentProvider
import app.databinding.views.ChooseCaptionListBinding
import animation.ActivityComponent
import app.prefs.AppUtils
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.R
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.presentation.createtemplate.CreateTemplateActivity
import id.belvotra.autopost.presentation.createtemplate.newInstance
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import javax.inject.Inject

class ChooseCaptionActivity : BaseActivity<ViewBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ChooseCaptionViewModel

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val adapter by lazy {
        CaptionAdapter()
    }

    private val autoPostEventType by lazy {
        // A missing extra, or one that is not an AutoPostEvent, falls back to UNKNOWN, which
        // leaves the caption type label unchanged in setupView.
        intent.extras?.getSerializable("PARAM_CAPTION_TYPE") as? AutoPostEvent ?: AutoPostEvent.UNKNOWN
    }

    private val garveroGroupCode by lazy {
        // This is an empty string when the extra is absent and is passed as is to analytics and
        // CreateTemplateActivity.
        intent.extras?.getString("PARAM_AUTOPOST_REFERENCE_ID").orEmpty()
    }

    override fun getLayoutBinding(): ViewBinding {
        return ChooseCaptionListBinding.bind(layoutInflater.inflate(R.layout.autopost_activity_choose_caption, null, false))
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        (ComponentProvider.provideTrackingComponent(this) as ActivityComponent).inject(this)
        // This must come after inject, because reading the lateinit viewModelFactory before
        // injection throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[ChooseCaptionViewModel::class.java]
    }

    override fun setupData() {
        viewModel.templates.observe(this) { data ->
            if (data == null) return@observe

            // Null emissions are skipped and the current rows stay. Each non-null list is copied,
            // and the whole list is redrawn.
            adapter.templates = data.toMutableList()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        val event = getAutoPostEvent()
        // Because this runs on every resume, loadPostTemplates is called again when the user
        // returns from CreateTemplateActivity.
        viewModel.loadPostTemplates(event)
    }

    override fun setupListener() {
        adapter.apply {
            // Choosing a template closes this screen and hands the template text back under
            // RESULT_CAPTION in the result intent.
            clickListener = {
                analytics.trackEvent(Event("UseTemplateSelected", mapOf(
                    "type" to "kisahku",
                    "sub_type" to getAutoPostEvent().key,
                    "template_id" to it.id
                )))
                val intent = Intent()
                intent.putExtra("RESULT_CAPTION", it.template)
                setResult(RESULT_OK, intent)
                finish()
            }
            // Editing does not finish this screen. The user comes back to it, and onResume
            // requests the templates again.
            editClickListener = {
                analytics.trackEvent(Event("UpdateAutopostTemplateClicked", mapOf(
                    "template_id" to it.id,
                    "group_code" to garveroGroupCode,
                    "event" to getAutoPostEvent().value
                )))
                CreateTemplateActivity.newInstance(
                    context = this@ChooseCaptionActivity,
                    isEdit = true,
                    event = getAutoPostEvent().value,
                    garveroGroupCode = garveroGroupCode,
                    editedCaption = it.template,
                    templateId = it.id
                )
            }
        }

        // getBinding is cast to ChooseCaptionListBinding, which matches the binding built in
        // getLayoutBinding.
        getBinding<ChooseCaptionListBinding>().apply {
            btnNewCaption.setOnClickListener(DebouncedClickListener(600L) {
                analytics.trackEvent(Event("CreateNewAutopostTemplateClicked", mapOf(
                    "group_code" to garveroGroupCode,
                    "event" to getAutoPostEvent().value
                )))
                CreateTemplateActivity.newInstance(
                    context = this@ChooseCaptionActivity,
                    isEdit = false,
                    event = getAutoPostEvent().value,
                    garveroGroupCode = garveroGroupCode
                )
            })
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        getBinding<ChooseCaptionListBinding>().apply {
            AppUtils.setupToolbar(toolbar, this@ChooseCaptionActivity, getString(R.string.autopost_choose_caption))
            // The per-row edit action and the new-caption button both follow the same isEditable
            // value, which is read once here.
            adapter.editable = viewModel.isEditable
            btnNewCaption.isVisible = viewModel.isEditable
            // Only the two group events set a label. Every other value, including UNKNOWN, keeps
            // the layout's default text.
            when (getAutoPostEvent()) {
                AutoPostEvent.GROUP_ACTIVATED -> {
                    textCaptionType.text = resources.getString(R.string.autopost_caption_garvero_started)
                }

                AutoPostEvent.GROUP_FINISHED -> {
                    textCaptionType.text = resources.getString(R.string.autopost_caption_garvero_finished)
                }

                else -> {}
            }
            // The 12sdp dimension is converted to pixels and used as the spacing between rows.
            val spacingInPx = resources.getDimensionPixelOffset(R.dimen._12sdp)
            recyclerView.addItemDecoration(SpacingItemDecoration(spacingInPx))
            recyclerView.adapter = adapter
        }
    }

    private fun getAutoPostEvent(): AutoPostEvent {
        return autoPostEventType
    }
}
