package studyroom

import id.belvotra.xmission.domain.model.wamission.YoutubeVideoModel

/** Gives the video card shown above the WA message templates, or null when there is none. */
interface YoutubeVideoProvider {
    operator fun invoke(): YoutubeVideoModel?
}
