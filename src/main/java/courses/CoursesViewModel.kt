package courses

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fetch.DisplayableItem
import app.course.CourseItemMapper
import app.studyroom.StudyRoomHolder

class CoursesViewModel(
    getCoursesListUseCase: StudyRoomHolder,
) : ViewModel() {
    private val _courses = MutableLiveData<ArrayList<DisplayableItem>>()
    val courses get() = _courses

    /**
     * Loaded once at construction. Later repository changes are not reflected in courses.
     */
    init {
        _courses.value = getCoursesListUseCase.studyRoomRepository.getCourseItems()
            .map { CourseItemMapper.toCourseItemUiModel(it) }
            .let {
                // Copies the mapped List into an ArrayList to match the LiveData type.
                ArrayList(it)
            }
    }

}
