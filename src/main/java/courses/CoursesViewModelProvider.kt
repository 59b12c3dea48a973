package courses

import androidx.lifecycle.ViewModel
import app.studyroom.StudyRoomHolder
import javax.inject.Provider

/** Builds the course list's view model from the course holder. */
class CoursesViewModelProvider(
    private val holderProvider: Provider<StudyRoomHolder>
) : Provider<ViewModel> {
    override fun get(): ViewModel = CoursesViewModel(holderProvider.get())
}
