package tracking

import android.content.Context
import app.analytic.di.AnalyticComponent
import app.util4.AppUtils

// The app-wide analytics component, built once by AppUtils.
fun Context.getAnalyticsComponent(): AnalyticComponent = AppUtils.getAnalyticsComponent(this)
