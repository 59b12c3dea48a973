/*
 * Converts one of several unrelated inputs into the matching model or request object: auth refresh
 * responses, recommendation media, fraud verification status, share links, addresses, referral
 * stats, BriteRia records and voucher counts. The integer fixed at construction picks the same
 * branch for every call, so one mapper instance handles only one input kind, and map casts its
 * argument to that kind. Types 0 through 6 each have a branch, and any other value, including
 * negatives, maps a voucher count response to a VoucherCount whose count defaults to 0. Most
 * branches replace missing nested fields with empty strings, zeros or true instead of passing null
 * on.
 */
package app.mapper

import app.auth.model.AuthToken
import app.mapping.Mapper
import app.media.ui.ImageProductRecommendationMediaDataUiModel
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel
import app.referral.summary.ZalvatroStatisticModel as ReferralStats
import app.share.ProductShare
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthRefreshAccessTokenResponse
import id.belvotra.autopost.data.dtos.PublishPlaceholderRequestDto
import id.belvotra.autopost.domain.models.product_recommendation_media.ProductRecommendationMediaUiModel
import id.belvotra.frauddetection_api.data.dto.BaseFraudResponse
import id.belvotra.frauddetection_api.data.dto.VerificationStatusDto
import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel
import id.belvotra.networkservice.dto.ProductShareDto
import id.belvotra.networkservice.dto.referral.ReferralStatsDto
import id.belvotra.profile.models.address.CasAddressRequestModel
import id.belvotra.profile_api.dto.AddressRequestDto
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.voucher.data.dto.ResponseVoucher
import id.belvotra.voucher.data.dto.VouchersCountResult
import id.belvotra.voucher.domain.models.VoucherCount
import java.util.Locale

/**
 * Maps one kind of input to its model; [type] selects which input is expected.
 */
class ResponseMapper(val type: Int) : Mapper<Any?, Any?> {

    /**
     * The argument is cast without a check, so an object of a different kind than the selected
     * branch expects, or a null argument, fails with an exception instead of returning null.
     */
    override fun map(o: Any?): Any? =
        when (type) {
            // A null result yields an AuthToken with two empty strings, and a missing access or
            // refresh token on its own becomes an empty string.
            0 ->
                (o as BelvotraAuthRefreshAccessTokenResponse).result.let {
                    AuthToken(it?.accessToken ?: "", it?.refreshToken ?: "")
                }
            // The media type is the enum constant's name lowercased independently of locale. The
            // data subtype decides which fields are filled: image data sets only the highlight and
            // shareable images, product detail data sets the product fields, and any other subtype
            // sends null data while the type is still set.
            1 ->
                (o as ProductRecommendationMediaUiModel).let {
                    PublishPlaceholderRequestDto.Media(
                        type = it.type.name.lowercase(),
                        data = when (val data = it.data) {
                            is ImageProductRecommendationMediaDataUiModel -> PublishPlaceholderRequestDto.Media.Data(
                                highlightImage = data.highlightImage,
                                shareableImage = data.shareableImage
                            )
                            is ProductDetailProductRecommendationMediaDataUiModel -> PublishPlaceholderRequestDto.Media.Data(
                                discountPercentage = data.discountPercentage,
                                discountPrice = data.discountPrice,
                                image = data.image,
                                isPromotion = data.isPromotion,
                                name = data.name,
                                price = data.price,
                                sku = data.sku,
                                url = data.url
                            )
                            else -> null
                        }
                    )
                }
            // The financial, fraud and ID checks are each built the same way: the status is
            // matched by name, and the upload flag is read from the same nested check object.
            2 -> {
                (o as BaseFraudResponse<VerificationStatusDto>).let {
                    // The status string is uppercased with the root locale and matched to an
                    // enum constant name, so "pending" would match PENDING if such a constant
                    // exists; an absent status becomes "", which matches nothing, and any
                    // unmatched status becomes UNDEFINED.
                    val financialCheckStatus =
                        VerificationStatusModel.FinancialCheckStatus.Status::class.java.enumConstants?.find { status ->
                            status.name == (it.result?.financialCheck?.status ?: "")
                                .uppercase(Locale.ROOT)
                        }
                            ?: VerificationStatusModel.FinancialCheckStatus.Status.UNDEFINED
                    // A missing check object or a missing flag defaults to allowing a new upload,
                    // so an absent financial check yields UNDEFINED with isNewUploadAllowed set to
                    // true.
                    val isFinancialCheckNewUploadAllowed =
                        it.result?.financialCheck?.isNewUploadAllowed ?: true
                    val financialCheck = VerificationStatusModel.FinancialCheckStatus(
                        status = financialCheckStatus, isNewUploadAllowed = isFinancialCheckNewUploadAllowed
                    )

                    val fraudCheckStatus =
                        VerificationStatusModel.FraudCheckStatus.Status::class.java.enumConstants?.find { status ->
                            status.name == (it.result?.fraudCheck?.status ?: "")
                                .uppercase(Locale.ROOT)
                        }
                            ?: VerificationStatusModel.FraudCheckStatus.Status.UNDEFINED
                    val isFraudCheckNewUploadAllowed =
                        it.result?.fraudCheck?.isNewUploadAllowed ?: true
                    val fraudCheck = VerificationStatusModel.FraudCheckStatus(
                        status = fraudCheckStatus, isNewUploadAllowed = isFraudCheckNewUploadAllowed
                    )

                    val idCheckStatus =
                        VerificationStatusModel.IdCheckStatus.Status::class.java.enumConstants?.find { status ->
                            status.name == (it.result?.idCheck?.status
                                ?: "").uppercase(Locale.ROOT)
                        } ?: VerificationStatusModel.IdCheckStatus.Status.UNDEFINED

                    val isIdCheckNewUploadAllowed =
                        it.result?.idCheck?.isNewUploadAllowed ?: true
                    val idCheck = VerificationStatusModel.IdCheckStatus(
                        status = idCheckStatus, isNewUploadAllowed = isIdCheckNewUploadAllowed
                    )

                    // The three checks are passed by position in the order financial, fraud, then
                    // ID.
                    VerificationStatusModel(financialCheck, fraudCheck, idCheck)
                }
            }
            // All three fields come from result.catalogShare; if result or catalogShare is null,
            // the url, template id and message are all empty strings.
            3 -> {
                (o as ProductShareDto).let {
                    ProductShare(
                        url = it.result?.catalogShare?.url ?: "",
                        templateId = it.result?.catalogShare?.templateId ?: "",
                        shareMessage = it.result?.catalogShare?.shareMessage ?: ""
                    )
                }
            }
            // Fields are copied as they are, with no defaults. The flat province, city,
            // sub-district and village fields always become a four-entry location list in that
            // order.
            4 -> {
                (o as CasAddressRequestModel).let {
                    AddressRequestDto(
                        address = it.address,
                        addressNote = it.addressNote,
                        zipCode = it.zipCode,
                        coordinate = AddressRequestDto.Coordinate(
                            latitude = it.latitude,
                            longitude = it.longitude
                        ),
                        location = listOf(
                            AddressRequestDto.Location(
                                id = it.provinceId, name = it.provinceName, level = it.provinceLevel
                            ),
                            AddressRequestDto.Location(
                                id = it.cityId, name = it.cityName, level = it.cityLevel
                            ),
                            AddressRequestDto.Location(
                                id = it.subDistrictId, name = it.subDistrictName, level = it.subDistrictLevel
                            ),
                            AddressRequestDto.Location(
                                id = it.villageId, name = it.villageName, level = it.villageLevel
                            )
                        )
                    )
                }
            }
            // Arguments are positional in the order count, new this month, month, year; a null
            // stats object gives four zeros.
            5 -> (o as ReferralStatsDto).let {
                ReferralStats(
                    it.stats?.count ?: 0,
                    it.stats?.newThisMonth ?: 0,
                    it.stats?.month ?: 0,
                    it.stats?.year ?: 0
                )
            }
            // Each nullable field becomes an empty string, so none of these five values is ever
            // null in the model.
            6 -> (o as BriteRiaDto).let {
                BriteRia(
                    id = it.id ?: "",
                    name = it.name ?: "",
                    profileImageUrl = it.profileImageUrl ?: "",
                    badgeImageUrl = it.badgeImageUrl ?: "",
                    title = it.title ?: ""
                )
            }
            else -> (o as ResponseVoucher<VouchersCountResult>).let { VoucherCount(it.result?.vouchers ?: 0) }
        }

}
