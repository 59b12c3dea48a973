/*
 * Loads the course list as a JSON string from remote config and parses it with Moshi into a list
 * of CourseItemDto, returning an empty list when parsing gives null.
 */
package app.course2

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import config.RemoteConfig
import id.belvotra.studyroomapi.data.dto.CourseItemDto
import id.belvotra.toolkit.extension.moshi.addAdapters

class CourseListRepositoryImpl(
    private val remoteConfig: RemoteConfig,
) : StudyRoomRepository {

    override fun getCourses(): List<CourseItemDto> {
        val jsonString = remoteConfig.getString("study_room_courses_list")
        val type = Types.newParameterizedType(List::class.java, CourseItemDto::class.java)
        val moshi = Moshi.Builder()
            .apply { addAdapters() }
            .build()
        return moshi.adapter<List<CourseItemDto>>(type).fromJson(jsonString) ?: emptyList()
    }
}
