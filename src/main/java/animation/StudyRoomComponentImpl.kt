package animation

import app.analytic.di.AnalyticComponent
import app.course2.CourseListRepositoryImpl
import app.course2.StudyRoomRepository
import config.ConfigComponent
import javax.inject.Provider

/**
 * The study room graph: the course list comes from remote config, analytics from the shared
 * analytics component.
 */
class StudyRoomComponentImpl(
    val coreComponent: ConfigComponent,
    val analyticsComponent: AnalyticComponent
) {
    val studyRoomComponentImpl: StudyRoomComponentImpl = this

    val courseRepositoryProvider: Provider<StudyRoomRepository> = Provider {
        CourseListRepositoryImpl(coreComponent.remoteConfig())
    }
}
