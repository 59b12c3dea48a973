package provider

import android.content.Context
import animation.StudyRoomComponentImpl
import animation.StudyRoomComponentProvider
import app.prefs.AppUtils as PrefsAppUtils
import app.remoteconfig.RemoteConfigModule
import app.util4.AppUtils as Util4AppUtils
import config.ConfigComponent

/**
 * Builds the study room component on the first call, from the shared config and analytics
 * components (each created here when still missing), and keeps it.
 */
object StudyRoomComponentHolder : StudyRoomComponentProvider {
    private var component: StudyRoomComponentImpl? = null

    override fun studyRoomComponent(context: Context): StudyRoomComponentImpl {
        component?.let { return it }
        val analytics = Util4AppUtils.getAnalyticsComponent(context)
        if (PrefsAppUtils.configComponent == null) {
            if (Util4AppUtils.remoteConfigComponent == null) {
                Util4AppUtils.remoteConfigComponent = RemoteConfigModule.create()
            }
            PrefsAppUtils.configComponent = ConfigComponent(analytics, Util4AppUtils.remoteConfigComponent)
        }
        return StudyRoomComponentImpl(PrefsAppUtils.configComponent!!, analytics).also { component = it }
    }
}
