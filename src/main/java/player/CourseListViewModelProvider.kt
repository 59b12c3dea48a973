package player

import androidx.lifecycle.ViewModel
import app.studyroom.StudyRoomHolder
import javax.inject.Provider
import videoplayer.CourseListViewModel

/** Builds the course player's view model from the course holder. */
class CourseListViewModelProvider(
    private val holderProvider: Provider<StudyRoomHolder>
) : Provider<ViewModel> {
    override fun get(): ViewModel = CourseListViewModel(holderProvider.get())
}
