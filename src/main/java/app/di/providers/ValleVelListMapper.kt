/*
 * Builds a ValleVel for each gallery entry in the response, maps the owner through briteRiaMapper
 * and fills absent fields with empty strings.
 */
package app.di.providers

import id.belvotra.product_review.data.dto.ValleVelDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.socialproduct.domain.models.ValleVel
import app.mapping.Mapper

class ValleVelListMapper(val briteRiaMapper: Mapper<BriteRiaDto, BriteRia>) :
    Mapper<ValleVelDto, List<ValleVel>> {
    override fun map(input: ValleVelDto): List<ValleVel> {
        // A null entry still yields a ValleVel made of defaults and a placeholder owner. A missing
        // result or gallery gives an empty list.
        return input.result?.gallery?.map { review ->
            ValleVel(
                id = review?.id ?: "",
                briteRia = review?.briteRia?.let { briteRiaMapper.map(it) }
                    ?: BriteRia("", "", "", "", ""),
                imageUrl = review?.imageUrl ?: "",
                reviewId = review?.reviewId ?: "",
                sku = review?.sku ?: "",
                textContent = review?.textContent ?: ""
            )
        } ?: emptyList()
    }
}
