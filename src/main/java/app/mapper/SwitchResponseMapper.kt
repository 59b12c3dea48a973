/*
 * Maps several unrelated data shapes with one Mapper, whose integer code fixed at construction
 * decides how the untyped input is cast and what it becomes. Each branch reads through nullable
 * result wrappers, turning missing strings into empty ones and missing lists into empty lists, so
 * callers get non-null values for those fields. The caller must pass the input type that matches
 * the code, or the cast throws when map is called.
 */
package app.mapper

import app.auth.model.AuthToken
import app.mapping.Mapper
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthVerifyOTPResponse
import id.belvotra.autopost.data.dtos.PostTemplateResultDto
import id.belvotra.autopost.domain.models.PostTemplate
import id.belvotra.frauddetection_api.data.dto.BaseFraudResponse
import id.belvotra.frauddetection_api.data.dto.KycIdCheckResultDto
import id.belvotra.networkservice.dto.ProductShareDto
import id.belvotra.networkservice.dto.cataloginspiration.CatalogInspirationCollectionDto
import id.belvotra.social2.data.dto.ProductDiscussionRequestDto
import id.belvotra.voucher.data.dto.ResponseVoucher
import id.belvotra.voucher.data.dto.VouchersItem
import id.belvotra.voucher.domain.models.Reward
import id.belvotra.voucher.domain.models.Voucher
import app.kyc.KycIdCheckResult
import catalog2.CatalogInspirationCollections
import catalog2.CatalogInspirationCollection as CatalogInspirationItem
import discussion.api.ProductDiscussionRequest

/**
 * The code is checked on every map call: codes 0 to 5 each have their own branch, and every other
 * value is read as a voucher response.
 */
internal class SwitchResponseMapper(
    private val switchedCustomType: Int,
) : Mapper<Any, Any> {

    override fun map(input: Any): Any {
        return when (switchedCustomType) {
            1 -> {
                // This yields a list of post templates, and a null result or null post list gives
                // an empty list rather than null.
                val res = input as PostTemplateResultDto
                res.result?.post?.map { dto ->
                    PostTemplate(
                        dto.id.orEmpty(),
                        dto.event.orEmpty(),
                        dto.template.orEmpty(),
                        dto.visibility.orEmpty()
                    )
                }.orEmpty()
            }

            2 -> {
                val res = input as CatalogInspirationCollectionDto
                // Banner fields are read through two nullable levels, so a missing banner leaves
                // both image and deeplink empty, while rank is passed through unchanged.
                CatalogInspirationCollections(
                    title = res.result?.title.orEmpty(),
                    bannerImage = res.result?.banner?.image.orEmpty(),
                    bannerDeeplink = res.result?.banner?.deeplink.orEmpty(),
                    collection = res.result?.collections?.map { dto ->
                        CatalogInspirationItem(
                            id = dto.id.orEmpty(),
                            code = dto.code.orEmpty(),
                            name = dto.name.orEmpty(),
                            imageUrl = dto.imageUrl.orEmpty(),
                            rank = dto.rank,
                        )
                    }.orEmpty(),
                )
            }

            3 -> {
                // Only the status string is kept from the fraud-check result.
                val res = input as BaseFraudResponse<KycIdCheckResultDto>
                KycIdCheckResult(
                    status = res.result?.status.orEmpty(),
                )
            }

            4 -> {
                // This returns just the share URL as a String, empty when any level on the path is
                // null.
                val res = input as ProductShareDto
                res.result?.catalogShare?.url.orEmpty()
            }

            5 -> {
                val req = input as ProductDiscussionRequest
                // This branch builds a request DTO from a domain object. Null images stay null,
                // and each image value is wrapped in its own Image entry.
                ProductDiscussionRequestDto(
                    images = req.images?.map { ProductDiscussionRequestDto.Image(it) } as ArrayList<ProductDiscussionRequestDto.Image>?,
                    textContent = req.textContent
                )
            }

            0 -> {
                // The verify-OTP result becomes a token pair, with an empty string for any missing
                // token.
                val res = input as BelvotraAuthVerifyOTPResponse
                AuthToken(
                    accessToken = res.result?.accessToken.orEmpty(),
                    refreshToken = res.result?.refreshToken.orEmpty(),
                )
            }

            else -> {
                val res = input as ResponseVoucher<VouchersItem>
                val vI = res.result
                val reward = vI?.rewardDto
                // Arguments are positional, so their order must match the Voucher constructor.
                // Reward is always built, with empty fields when absent, and the sequence number
                // is null when the result is missing.
                Voucher(
                    vI?.highlight.orEmpty(),
                    vI?.startTime.orEmpty(),
                    vI?.serviceType.orEmpty(),
                    vI?.code.orEmpty(),
                    vI?.imageUrl.orEmpty(),
                    vI?.endTime.orEmpty(),
                    vI?.description.orEmpty(),
                    vI?.id.orEmpty(),
                    Reward(
                        amount = reward?.amount.orEmpty(),
                        message = reward?.message.orEmpty(),
                    ),
                    vI?.getRewardedSequenceNumber(),
                )
            }
        }
    }
}
