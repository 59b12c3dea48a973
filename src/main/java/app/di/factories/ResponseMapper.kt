/*
 * Converts API DTOs into app models, and the type code given to the constructor chooses which
 * conversion map performs. Each branch casts the untyped input to the DTO it expects and copies
 * the fields across. Every missing value it reads is replaced with an empty string, zero, false or
 * an empty list.
 */
package app.di.factories

import app.mapping.Mapper
import id.belvotra.mission_api.data.dto.MissionEventResponseResultWrapper
import id.belvotra.product_highlight_api.data.dto.SuggestedProductsDto
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.domain.models.ImageModel
import mission.MissionEventResultWrapper
import products.ProductsUiModel

@Suppress("UNCHECKED_CAST")
class ResponseMapper(private val type: Int) : Mapper<Any, Any> {

    /**
     * The cast in each branch throws ClassCastException if the input does not match the type code.
     * Any code other than 0 or 1 falls through to the image branch.
     */
    override fun map(input: Any): Any {
        return when (type) {
            CLAIMED_MISSION_IMPL -> {
                val responseInput = input as MissionEventResponseResultWrapper
                val result = responseInput.result
                val newTaskInput = result?.newlyCompletedTask

                // For example, a wrapper whose result is null becomes a model with 0 completed
                // tasks and 0 total tasks. Its newly completed task has empty strings, sequence
                // number 0 and no rewards.
                MissionEventResultWrapper(
                    MissionEventResultWrapper.MissionEventModel(
                        result?.completedTask ?: 0,
                        MissionEventResultWrapper.MissionEventModel.NewlyCompletedTaskModel(
                            image = newTaskInput?.image.orEmpty(),
                            summary = newTaskInput?.summary.orEmpty(),
                            event = newTaskInput?.event.orEmpty(),
                            sequenceNumber = newTaskInput?.sequenceNumber ?: 0,
                            rewards = newTaskInput?.rewards?.map {
                                MissionEventResultWrapper.MissionEventModel.NewlyCompletedTaskModel.RewardModel(
                                    it.type.orEmpty(),
                                    it.value ?: 0,
                                    it.display.orEmpty()
                                )
                            }.orEmpty(),
                            remark = newTaskInput?.remark.orEmpty()
                        ),
                        result?.totalTask ?: 0
                    )
                )
            }

            PRODUCT_HIGHLIGHTS -> {
                val itemsInput = input as SuggestedProductsDto
                // Missing metadata reads as no next page. A null product list gives an empty list,
                // but null entries inside the list are kept, and each becomes an item with every
                // field set to its default.
                ProductsUiModel(
                    metadata = ProductsUiModel.MetadataUiModel(itemsInput.metadata?.hasNextPage ?: false),
                    products = itemsInput.result?.products?.map {
                        ProductsUiModel.ProductsItemUiModel(
                            id = it?.id.orEmpty(),
                            name = it?.name.orEmpty(),
                            imageUrl = it?.imageUrl.orEmpty(),
                            rank = it?.rank ?: 0,
                            price = it?.price ?: 0L,
                            sku = it?.sku.orEmpty(),
                            bonus = it?.bonus ?: 0,
                            itemSold = it?.itemSold ?: 0,
                            isPromotion = it?.isPromotion == true,
                            isReminder = false,
                            viewCount = it?.viewCount ?: 0,
                            memberPrice = it?.memberPrice?.map { dto ->
                                ProductsUiModel.ProductsItemUiModel.MemberPriceItemUiModel(
                                    perMemberPrice = dto?.perMemberPrice ?: 0L,
                                    member = dto?.member ?: 0
                                )
                            }.orEmpty(),
                            promotion = ProductsUiModel.ProductsItemUiModel.PromotionUiModel(
                                normalPrice = it?.promotion?.normalPrice ?: 0L,
                                discountPercentage = it?.promotion?.discountPercentage ?: 0
                            )
                        )
                    }.orEmpty()
                )
            }

            else -> {
                // A missing id, main or thumbnail becomes an empty string.
                val imageInput = input as ImageDto
                ImageModel(
                    id = imageInput.id.orEmpty(),
                    main = imageInput.main.orEmpty(),
                    thumbnail = imageInput.thumbnail.orEmpty()
                )
            }
        }
    }

    companion object {
        const val CLAIMED_MISSION_IMPL = 0
        const val PRODUCT_HIGHLIGHTS = 1
    }
}
