/*
 * Loads the courses once, when the view model is created. It maps each course to a UI model and
 * exposes the list as observable LiveData.
 */
package courses

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.belvotra.xstudyroom.domain.model.CourseItemUiModel
import app.course.toCourseItemUiModel
import app.studyroom.StudyRoomHolder

class CoursesViewModel(
    getCoursesListUseCase: StudyRoomHolder,
) : ViewModel() {
    private val _courses = MutableLiveData<ArrayList<CourseItemUiModel>>()
    val courseList get() = _courses

    init {
        // Setting value directly must happen on the main thread, so the view model has to be
        // constructed there.
        _courses.value = getCoursesListUseCase.studyRoomRepository.getCourses()
            .map { it.toCourseItemUiModel() }
            .let {
                ArrayList(it)
            }
    }

}
