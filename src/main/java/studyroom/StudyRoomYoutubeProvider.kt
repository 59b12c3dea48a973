/*
 * Supplies video data from the study room repository. It takes the last course returned and copies
 * its display fields and video overlay settings into a YoutubeVideoModel.
 */
package studyroom

import id.belvotra.xmission.domain.model.wamission.YoutubeVideoModel
import app.course2.StudyRoomRepository

class StudyRoomYoutubeProvider(private val studyRoomRepository: StudyRoomRepository) :
    YoutubeVideoProvider {
    override fun invoke(): YoutubeVideoModel? {
        // An empty course list returns null instead of a model.
        val courseItemDto = studyRoomRepository.getCourses().lastOrNull() ?: return null
        val yt = YoutubeVideoModel.ContentYoutubeModel(
            courseItemDto.content.youtubeVideoId,
            courseItemDto.content.videoTitleOverlay,
            courseItemDto.content.videoBackgroundOverlay,
            courseItemDto.content.videoTitleEndOverlay
        )
        return YoutubeVideoModel(
            courseItemDto.backgroundImage,
            courseItemDto.imageOverlay,
            courseItemDto.bodyText,
            courseItemDto.id,
            courseItemDto.title,
            yt
        )
    }
}
