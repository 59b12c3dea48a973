/*
 * Maps a course item DTO onto its UI model, copying fields directly and rebuilding the video
 * content and finish button as the model's nested types.
 */
package app.course

import id.belvotra.studyroomapi.data.dto.CourseItemDto
import id.belvotra.xstudyroom.domain.model.CourseItemUiModel

/**
 * Null button text and deeplink become empty strings. The action is uppercased and looked up by
 * constant name, so "dismiss" yields DISMISS and null defaults to DISMISS. A name that matches no
 * constant makes valueOf throw.
 */
fun CourseItemDto.toCourseItemUiModel(): CourseItemUiModel {
    return CourseItemUiModel(
        backgroundImage = backgroundImage,
        imageOverlay = imageOverlay,
        bodyText = bodyText,
        id = id,
        title = title,
        content = CourseItemUiModel.Content(
            youtubeVideoId = content.youtubeVideoId,
            videoTitleOverlay = content.videoTitleOverlay,
            videoBackgroundOverlay = content.videoBackgroundOverlay,
            videoTitleEndOverlay = content.videoTitleEndOverlay
        ),
        buttonFinished = CourseItemUiModel.ButtonFinished(
            text = buttonFinishedDto.text ?: "",
            action = CourseItemUiModel.ButtonAction.valueOf(buttonFinishedDto.action?.uppercase() ?: "DISMISS"),
            deeplink = buttonFinishedDto.deeplink ?: ""
        )
    )
}
