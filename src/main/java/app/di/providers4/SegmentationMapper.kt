/*
 * Reduces a segmentation DTO to one flag, which is false whenever the segment data or its flag is
 * missing.
 */
package app.di.providers4

import app.mapping.Mapper
import id.belvotra.mapantokoapi.data.dto.BelvotraTokoSegmentationDto

class SegmentationMapper : Mapper<BelvotraTokoSegmentationDto, Boolean> {

    override fun map(input: BelvotraTokoSegmentationDto): Boolean {
        return input.segmentData?.isOnSegment ?: false
    }
}
