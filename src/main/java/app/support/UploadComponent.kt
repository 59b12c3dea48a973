package app.support

import android.content.Context
import app.velrario.di.VelraRioComponent

/** The product highlight component for this context, built by AppUtils.createUploadComponent. */
fun Context.uploadComponent(): VelraRioComponent = AppUtils.createUploadComponent(this)
