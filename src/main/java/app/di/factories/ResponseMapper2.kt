/*
 * Converts one of four response DTO shapes into its app model, choosing the conversion by an
 * integer fixed at construction. Input and output are typed Any, so the caller must pass the DTO
 * that matches the type and cast the result back itself. A wrong pairing fails with a
 * ClassCastException. Most branches replace missing values with empty strings, zero, false or
 * empty lists, so the models carry few nulls.
 */
package app.di.factories

import app.importantinfo.model.ImportantInfoContent
import app.mapping.Mapper
import id.belvotra.mission_api.data.dto.SummaryMissionResponse
import id.belvotra.product_highlight_api.data.dto.TrendingProductsDto
import id.belvotra.selfhelp.data.dto.ImportantInfoContentDto
import id.belvotra.smartpayapi.data.dto.PaylaterScenarioInfoDto
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import mission.SummaryMissionModel
import products.ProductsUiModel

/**
 * type 1 maps trending products, 2 maps a list of important info items, 0 maps a mission summary,
 * and every other value maps paylater scenario info.
 */
class ResponseMapper2 (private val type: Int) : Mapper<Any, Any> {
    override fun map(input: Any): Any {
        return when (type) {
            // A missing metadata block gives hasNextPage false, and a missing result or product
            // list gives an empty product list. Null entries in the list are not dropped: each one
            // becomes an item with every field at its default.
            1 -> (input as TrendingProductsDto).run {
                ProductsUiModel(
                    metadata = ProductsUiModel.MetadataUiModel(
                        hasNextPage = metadata?.hasNextPage ?: false
                    ),
                    products = result?.products?.map { product ->
                        ProductsUiModel.ProductsItemUiModel(
                            isReminder = false,
                            imageUrl = product?.imageUrl ?: "",
                            bonus = product?.bonus ?: 0,
                            memberPrice = product?.memberPrice?.map {
                                // Each member price entry, null ones included, becomes an item
                                // with 0 for any missing value. A null memberPrice list becomes an
                                // empty list.
                                ProductsUiModel.ProductsItemUiModel.MemberPriceItemUiModel(
                                    perMemberPrice = it?.perMemberPrice ?: 0L,
                                    member = it?.member ?: 0
                                )
                            } ?: emptyList(),
                            price = product?.price ?: 0L,
                            name = product?.name ?: "",
                            isPromotion = product?.isPromotion ?: false,
                            rank = product?.rank ?: 0,
                            id = product?.id ?: "",
                            sku = product?.sku ?: "",
                            viewCount = product?.viewCount ?: 0,
                            promotion = ProductsUiModel.ProductsItemUiModel.PromotionUiModel(
                                normalPrice = product?.promotion?.normalPrice ?: 0L,
                                discountPercentage = product?.promotion?.discountPercentage ?: 0
                            ),
                            itemSold = product?.itemSold ?: 0
                        )
                    } ?: emptyList()
                )
            }
            // The cast cannot check element types at runtime, so a list of another type fails only
            // when an element is read. Elements must be non-null, because it.background is read
            // without a safe call.
            2 -> (input as List<ImportantInfoContentDto>).map {
                ImportantInfoContent(
                    background = it.background ?: "",
                    title = it.title ?: "",
                    url = it.url ?: "",
                )
            }
            // Mission fields are copied as they are, with no defaults. Only cta is treated as
            // nullable: a null cta becomes a CtaModel with empty text and link.
            0 -> (input as SummaryMissionResponse).run {
                SummaryMissionModel(
                    result = SummaryMissionModel.MissionWrapper(
                        result.mission.run {
                            SummaryMissionModel.MissionWrapper.MissionModel(
                                missionId = missionId,
                                assignmentId = assignmentId,
                                completedTask = completedTask,
                                currentServerDatetime = currentServerDatetime,
                                expirationDatetime = expirationDatetime,
                                persuasiveSentence = persuasiveSentence,
                                rewardDescriptions = rewardDescriptions.map {
                                    // Arguments are passed by position, so their order must follow
                                    // the constructor: description, summary, type.
                                    SummaryMissionModel.MissionWrapper.MissionModel.RewardDescriptionModel(
                                        it.description,
                                        it.summary,
                                        it.type
                                    )
                                },
                                summary = summary,
                                totalTask = totalTask,
                                imageUrl = imageUrl,
                                remark = remark,
                                cta = cta.run {
                                    SummaryMissionModel.MissionWrapper.MissionModel.CtaModel(
                                        text = this?.text ?: "",
                                        link = this?.link ?: ""
                                    )
                                }
                            )
                        }
                    )
                )
            }
            else -> (input as PaylaterScenarioInfoDto).run {
                // A full model is built whenever either field is present. For example, with a
                // message but a null data, data still becomes an object holding empty strings, the
                // UNDEFINED name and suspend set to true.
                if (data != null || message != null) {
                    // The name is upper-cased and compared with the enum constant names, so "abc"
                    // would match a constant named ABC. A missing or unmatched name gives
                    // UNDEFINED. A missing suspend flag defaults to true, not false.
                    PaylaterScenarioInfoModel(
                        data = PaylaterScenarioInfoModel.Data(
                            additionalInfo = PaylaterScenarioInfoModel.Data.AdditionalInfo(
                                popUp = PaylaterScenarioInfoModel.Data.AdditionalInfo.PopUp(
                                    title = data?.additionalInfo?.popUp?.title ?: "",
                                    body = data?.additionalInfo?.popUp?.body ?: ""
                                ),
                                deeplink = data?.additionalInfo?.deeplink ?: ""
                            ),
                            name = PaylaterScenarioInfoModel.PaylaterScenarioInfoName.values()
                                .find { it.name == (data?.name ?: "").uppercase() }
                                ?: PaylaterScenarioInfoModel.PaylaterScenarioInfoName.UNDEFINED,
                            description = PaylaterScenarioInfoModel.Data.Description(
                                description = data?.description?.description ?: "",
                                card = data?.description?.card ?: "",
                                suspend = data?.description?.suspend ?: true
                            ),
                            id = data?.id ?: ""
                        ),
                        message = message
                    )
                } else {
                    // Only when both data and message are null do both fields of the result stay
                    // null.
                    PaylaterScenarioInfoModel(
                        data = null,
                        message = null
                    )
                }
            }
        }
    }

}
