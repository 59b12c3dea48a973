/*
 * Opens a daily-content item from a deeplink. It reads the content id from the intent and asks the
 * view model for the detail. It then routes on the result observed in detailLiveData. The first
 * media type gets a dialog, YouTube content goes to the video player, and the other types go to
 * the detail screen. On every other outcome, including failures, it shows a toast where there is
 * one to show and closes itself.
 */
package id.belvotra.dailycontent.presentation.detail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ixtefen.ruma.xdaily_content.R
import databinding.XdailyContentActivityDeeplinkDailyContentBinding
import app.component3.DailyContentComponent
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.dailycontent.presentation.UndefinedTypeDialog
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseActivity
import id.belvotra.youtube.domain.model.YoutubePlayerActivityCloseButtonBehavior
import id.belvotra.youtube.domain.model.analytics.PageOpenEvent
import id.belvotra.youtube.domain.model.analytics.StringProperty
import java.net.HttpURLConnection
import app.mapping.ApiResult
import app.prefs.AppUtils
import app.dailycontent.DailyContentDetailViewModel

class DeeplinkDailyContentActivity : BaseActivity<ViewBinding>() {
    //region Dependencies
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: DailyContentDetailViewModel
    //endregion

    private val contentId by lazy {
        // A missing extra becomes an empty string, which setupData treats as having no id.
        intent.getStringExtra("EXTRA_DAILYCONTENT_CONTENT_ID").orEmpty() }

    private val youtubePlayer by lazy { VideoContentDetailActivity.IntentBuilder() }
    private val undefinedTypeDialog by lazy { UndefinedTypeDialog(this) }

    override fun getLayoutBinding(): ViewBinding {
        return XdailyContentActivityDeeplinkDailyContentBinding.bind(layoutInflater.inflate(R.layout.xdaily_content_activity_deeplink_daily_content, null, false))
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()

        val component = DailyContentComponent.getComponent(this)
        viewModelFactory = component.provideViewModelFactory()
        // setupView later replaces this instance with one fetched through ViewModelProvider. That
        // call uses the factory set here, so this step must run first.
        viewModel = component.provideDeeplinkDailyContentViewModel()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, viewModelFactory).get(DailyContentDetailViewModel::class.java)
    }

    override fun setupData() {
        // With no id, no request is made; the screen closes and shows the generic error toast.
        if (contentId.isNotEmpty()) {
            viewModel.getDailyContentDetail(contentId)
        } else {
            finish()
            AppUtils.showShortToast(this@DeeplinkDailyContentActivity, getString(R.string.xdaily_content_error_failed_get_daily_content_detail))
        }
    }

    override fun setupListener() {
        viewModel.detailLiveData.observe(this@DeeplinkDailyContentActivity, Observer<ApiResult<DailyContent>> { apiResult ->
            apiResult ?: return@Observer

            // The binding is cast because getLayoutBinding returns the general ViewBinding type.
            when (apiResult) {
                is ApiResult.Loading -> {
                    (binding as XdailyContentActivityDeeplinkDailyContentBinding).rootStateView.type = MsStateView.Type.LOADING
                }
                is ApiResult.Success -> {
                    val data = apiResult.data
                    // Routing goes by the enum's declared position, so reordering the media type
                    // constants changes which screen opens. An ordinal outside 0 to 4 matches no
                    // branch and just falls through to finish.
                    when (data.mediaType.ordinal) {
                        // First media type has no screen of its own
                        0 -> {
                            // The screen closes once the dialog does.
                            undefinedTypeDialog.confirmationDialog.dialog.setOnDismissListener { finish() }
                            undefinedTypeDialog.confirmationDialog.showDialog()
                            return@Observer
                        }
                        // YouTube video
                        1 -> {
                            // Set to false only when no video id can be pulled from the URL, which
                            // brings up the invalid URL toast below.
                            var isTriggered = true
                            val trimUrl = data.contentUrl.trim()
                            when {
                                trimUrl.contains("youtube.com") -> when {
                                    trimUrl.contains("watch?v=") -> trimUrl.substringAfter("watch?v=").substringBefore("&")
                                    trimUrl.contains("embed/") -> trimUrl.substringAfter("embed/").substringBefore("?")
                                    else -> null
                                }
                                trimUrl.contains("youtu.be") -> trimUrl.substringAfter("youtu.be/").substringBefore("?")
                                else -> null
                            }?.apply {
                                // The id both picks the video and builds its thumbnail URL. The
                                // analytics event records the media type, section title and
                                // content title.
                                startActivity(
                                    youtubePlayer
                                        .setDailyContent(data)
                                        .setId(this)
                                        .setTitle(data.title)
                                        .setTitleEnd(data.title)
                                        .setLabel(getString(R.string.xdaily_content_back))
                                        .setUrl("https://i.ytimg.com/vi/" + this + "/maxresdefault.jpg")
                                        .setShouldCloseAndPostoneButton(false)
                                        .setAnalyticEvents(
                                            PageOpenEvent("DailyContentViewed", hashMapOf(
                                                "type" to StringProperty(data.mediaType.toString()),
                                                "section_name" to StringProperty(data.sectionTitle),
                                                "content_name" to StringProperty(data.title)
                                            ))
                                        )
                                        .setCloseButtonBehavior(YoutubePlayerActivityCloseButtonBehavior.DISMISS)
                                        .build(this@DeeplinkDailyContentActivity)
                                )
                                isTriggered = true
                            } ?: kotlin.run {
                                isTriggered = false
                            }

                            // The activity still finishes after this toast, so a bad URL leaves
                            // the user where the deeplink started.
                            when (isTriggered) {
                                false -> Toast.makeText(this@DeeplinkDailyContentActivity, getString(R.string.xdaily_content_provide_valid_yutube_url), Toast.LENGTH_SHORT).show()
                                else -> {}
                            }
                        }
                        // Remaining types are shown in the detail screen
                        2, 3, 4 -> {
                            // The whole content object is passed on, so the detail screen does not
                            // fetch it again.
                            startActivity(Intent(this@DeeplinkDailyContentActivity, DailyContentDetailActivity::class.java).apply {
                                putExtra("DAILY_CONTENT", data)
                            })
                        }
                    }

                    // This activity only routes the deeplink. It finishes after every success
                    // except the first media type, which keeps the screen open until its dialog
                    // closes.
                    finish()
                }
                is ApiResult.Failure -> {
                    // A 400 response shows the server's error.message only when it is present and
                    // not empty; otherwise no toast appears at all. Any other code shows the
                    // generic error text.
                    when (apiResult.responseCode) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            apiResult.errorJsonObj?.optJSONObject("error")?.optString("message")?.takeIf { it.isNotEmpty() }?.let {
                                AppUtils.showShortToast(this@DeeplinkDailyContentActivity, it)
                            }
                        }
                        else -> {
                            AppUtils.showShortToast(this@DeeplinkDailyContentActivity, getString(R.string.xdaily_content_error_failed_get_daily_content_detail))
                        }
                    }

                    // Every failure closes the screen, whether or not a toast was shown.
                    finish()
                }
            }
        })
    }
}
