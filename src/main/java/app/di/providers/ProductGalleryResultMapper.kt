/*
 * Wraps the list from the injected listMapper in a ValleVelList and adds a hasNextPage flag read
 * from the pagination metadata, which is false when any level is missing.
 */
package app.di.providers

import id.belvotra.product_review.data.dto.ValleVelDto
import id.belvotra.socialproduct.domain.models.ValleVel
import app.mapping.Mapper
import vallevel.ValleVelList

class ProductGalleryResultMapper(val listMapper: Mapper<ValleVelDto, List<ValleVel>>) :
    Mapper<ValleVelDto, ValleVelList> {
    override fun map(input: ValleVelDto): ValleVelList {
        return ValleVelList(
            list = listMapper.map(input),
            hasNextPage = input.result?.meta?.pagination?.hasNextPage ?: false
        )

    }
}
