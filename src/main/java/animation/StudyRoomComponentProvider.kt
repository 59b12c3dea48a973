package animation

import android.content.Context

/**
 * Implemented by the study room screens (by delegation to StudyRoomComponentHolder), so their
 * fragments can reach the study room component through the host activity.
 */
interface StudyRoomComponentProvider {
    fun studyRoomComponent(context: Context): StudyRoomComponentImpl
}
