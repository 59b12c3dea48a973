/*
 * Supplies the study room's courses as a list of DTOs, returned directly.
 */
package app.course2

import id.belvotra.studyroomapi.data.dto.CourseItemDto

interface StudyRoomRepository {
    fun getCourses(): List<CourseItemDto>
}
