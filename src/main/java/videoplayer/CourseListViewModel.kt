package videoplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.belvotra.xstudyroom.domain.model.CourseItemUiModel
import app.course.toCourseItemUiModel
import app.studyroom.StudyRoomHolder

class CourseListViewModel(
    val getCoursesListUseCase: StudyRoomHolder
) : ViewModel() {
    private val _courses = MutableLiveData<CourseItemUiModel>()
    /**
     * This is the same instance as _courses, so outside code can also set values.
     */
    val courses: MutableLiveData<CourseItemUiModel> = _courses

    /** Publishes the course with [courseId], or null when the study room has none with that id. */
    fun loadCourse(courseId: String) {
        _courses.value = getCoursesListUseCase.studyRoomRepository.getCourses()
            .firstOrNull { it.id == courseId }?.toCourseItemUiModel()
    }
}
