/*
 * Routes each LiveData emission to one of four screens; kind, fixed at construction, decides how
 * target is cast and how value is read, so a mismatched pair throws ClassCastException on the
 * first emission. The balance case drives the state view and the month filter, the web view case
 * finishes or abandons a file share, and the address form and map cases hand the value to a single
 * method.
 */
package app.ui.observers

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.core.app.ShareCompat.IntentBuilder as ShareIntentBuilder
import app.balance.MutationState
import app.mapping.ApiResult
import app.profile3.UploadResult
import app.webview.WebViewState
import id.belvotra.analytic.model.Event
import id.belvotra.mapanbalance.page.BelvotraBalanceFragment
import id.belvotra.mapansdk.WebViewActivity
import id.belvotra.profile.page.address.AddressFormFragment
import id.belvotra.profile.page.map.fragment.MapFragment
import id.belvotra.ui.MsStateView
import app.logging.ViewUtils
import java.lang.reflect.UndeclaredThrowableException
import java.net.URLConnection
import java.net.UnknownHostException

/**
 * kind picks the target and value types: 0 is BelvotraBalanceFragment with MutationState, 1
 * WebViewActivity with WebViewState, 2 AddressFormFragment with ApiResult, and anything else
 * MapFragment with String.
 */
class ActionObserver(val target: Any, val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val f = target as BelvotraBalanceFragment
                val state = value as MutationState
                // The state view is hidden only for the MonthDorneDor success; Idle, errors and
                // any other MutationState keep it visible.
                ViewUtils.setVisible(
                    f.binding.stateView,
                    state !is MutationState.Success.MonthDorneDor,
                )

                // Idle is drawn as loading; states matching none of these branches leave the
                // view's type unchanged.
                if (state is MutationState.Idle) {
                    f.binding.stateView.setType(MsStateView.Type.LOADING)
                } else if (state is MutationState.Success.MonthDorneDor) {
                    f.handleState(f.successType)
                    // A month is seeded only while none is set, so later successes keep a month
                    // already chosen; first() throws NoSuchElementException if monthList() is
                    // empty.
                    if (f.viewModel.liveMonthMutation.value == null) {
                        f.viewModel.liveMonthMutation.value = state.dorneDorUiModel.monthList().first()
                    }
                } else if (state is MutationState.Error) {
                    // Failed host lookups (UnknownHostException) and checked exceptions wrapped by
                    // a java.lang.reflect.Proxy (UndeclaredThrowableException) pick the server
                    // error type; all other throwables pick the generic one.
                    if (state.t is UnknownHostException || state.t is UndeclaredThrowableException) {
                        f.handleState(f.serverErrorType)
                    } else {
                        f.handleState(f.errorType)
                    }
                }
                ViewUtils.setVisible(
                    f.binding.filterMonthButton,
                    state is MutationState.Success.MonthDorneDor,
                )
            }

            1 -> {
                val activity = target as WebViewActivity
                when (val state = value as WebViewState) {
                    WebViewState.Idle -> {
                        activity.stateDialog.showGenericError()
                    }

                    is WebViewState.Success -> {
                        val result = state.result
                        if (result is UploadResult.Succeed) {
                            activity.stateDialog.dismiss()
                            activity.belvotraEventAnalytics.trackEvent(
                                Event(eventName = "WebViewShareFileSucceed", eventProperties = mapOf("url_link" to activity.pendingShareUrl)),
                            )
                            val builder = ShareIntentBuilder(activity)
                            builder.setStream(result.uri)
                            // The MIME type comes from the file name's extension, e.g. a last
                            // segment ending in .png gives image/png; an unknown extension gives
                            // null.
                            builder.intent.type = URLConnection.guessContentTypeFromName(result.uri.lastPathSegment)
                            activity.startActivity(Intent.createChooser(builder.intent, null))
                        } else if (result == UploadResult.Pending || result == UploadResult.Cancelled || result is UploadResult.GenericError) {
                            activity.belvotraEventAnalytics.trackEvent(
                                Event(eventName = "WebViewShareFileFailed", eventProperties = mapOf("url_link" to activity.pendingShareUrl)),
                            )
                            activity.stateDialog.showContent()
                        }
                    }
                }
            }

            2 -> {
                val f = target as AddressFormFragment
                @Suppress("UNCHECKED_CAST")
                f.handlePatchAddressState(value as ApiResult<Any>)
            }

            else -> {
                val f = target as MapFragment
                MapFragment.onHintTextChanged(f, value as String)
            }
        }
    }
}
