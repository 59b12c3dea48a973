package usecases

import app.course2.StudyRoomRepository
import app.studyroom.StudyRoomHolder
import javax.inject.Provider

/** Hands the study room screens' view models the course repository, wrapped in its holder. */
class CourseListUseCaseProvider(
    private val repositoryProvider: Provider<StudyRoomRepository>
) : Provider<StudyRoomHolder> {
    override fun get(): StudyRoomHolder = StudyRoomHolder(repositoryProvider.get())
}
