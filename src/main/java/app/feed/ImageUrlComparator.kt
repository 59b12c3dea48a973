package app.feed

import id.belvotra.social_api.domain.model.ImageUrlInfoModel

/** Orders a post's images by their index; an image without an index comes first. */
class ImageUrlComparator : Comparator<ImageUrlInfoModel> {
    override fun compare(o1: ImageUrlInfoModel, o2: ImageUrlInfoModel): Int =
        compareValues(o1.index, o2.index)
}
