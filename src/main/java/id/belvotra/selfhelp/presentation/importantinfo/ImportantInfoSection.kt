/*
 * A self-inflating ConstraintLayout that shows a titled list of important-info cards, driven by
 * render with a loading, success or failure state. On a non-empty success it gives the list to an
 * internal ImportantInfoAdapter and registers itself as that adapter's EventListener, so a card
 * tap comes back to onEvent. onEvent then opens the card's url and records the click through
 * serviceLocator.
 */
package id.belvotra.selfhelp.presentation.importantinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import databinding.SelfhelpImportantInfoSectionBinding
import app.click.SpacingItemDecoration
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.selfhelp.R
import id.belvotra.ui.R as BelvotraUiR
import app.di17.EventListener
import app.di17.ServiceLocator as ImportantInfoSectionAnalyticsImpl
import kotlinx.coroutines.launch
import app.importantinfo.model.ImportantInfoContent
import app.navigation2.createIntentIfClassExists
import app.mapping.ApiResult

class ImportantInfoSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), EventListener {

    internal val serviceLocator = ImportantInfoSectionAnalyticsImpl(context)
    private val adapter by lazy { ImportantInfoAdapter() }
    /**
     * Passing this as the parent attaches the layout to the section itself; init is where the lazy
     * inflation first runs.
     */
    private val binding: SelfhelpImportantInfoSectionBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.selfhelp_important_info_section, this)
        SelfhelpImportantInfoSectionBinding.bind(view)
    }

    init {
        with(binding) {
            // A clickable root consumes touches, so they do not fall through to views behind the
            // section.
            root.isClickable = true
            root.setBackgroundColor(ContextCompat.getColor(root.context, BelvotraUiR.color.white_base))
            with(recycler) {
                // The decoration is added once here rather than in render, so repeated successful
                // renders do not stack extra spacing.
                addItemDecoration(SpacingItemDecoration(context.resources.getDimension(BelvotraUiR.dimen._10sdp).toInt(), true))
            }
        }
    }

    override fun onEvent(importantInfoContent: ImportantInfoContent) {
        val url = importantInfoContent.url
        // If the activity class cannot be found, the chain yields null and nothing starts, but the
        // analytics below still run.
        createIntentIfClassExists("id.belvotra.mapansdk.WebViewActivity", MsaNavigation.packageName)?.let {
            it.putExtra("ParamUrl", url)
        }?.also {
            context.startActivity(it)
        }

        with(serviceLocator) {
            eventAnalytics.trackEvent(Event("ImportantInfoClicked", mapOf("section_title" to importantInfoContent.title)))
            sessionStore.launch {
                // This runs in sessionStore's coroutine scope, so onEvent returns without waiting
                // for the request.
                dataStore.requestToken("ImportantInfoClicked", 3, null)
            }
        }
    }

    fun render(state: ApiResult<Nothing>, title: String, importantInfoList: List<ImportantInfoContent>) {
        with(binding) {
            if (state is ApiResult.Loading) {
                groupContent.visibility = GONE
                shimmerList.visibility = VISIBLE
            } else if (state is ApiResult.Success) {
                shimmerList.visibility = GONE
                groupContent.visibility = VISIBLE
                // set data
                sectionName.text = title
                if (importantInfoList.isNotEmpty()) {
                    root.visibility = VISIBLE
                    with(adapter) {
                        items = importantInfoList
                        notifyDataSetChanged()
                        listener = this@ImportantInfoSection
                    }
                    binding.recycler.adapter = adapter
                } else {
                    // An empty list hides the whole section, even though the title has already
                    // been set.
                    root.visibility = GONE
                }
            } else if (state is ApiResult.Failure) {
                shimmerList.visibility = GONE
                root.visibility = GONE
            }
        }
    }
}
