package id.belvotra.xarisanv2.domain.usecase

import config.RemoteConfig
import kotlinx.coroutines.flow.Flow
import orderdata.ArisanOrderRepository as GarveroOrderRepository
import app.arisanorder.GarveroOrderConverter
import app.arisanorder.GarveroOrderParam
import app.di.providers2.AsyncStringRepository
import app.di.providers2.ItemMapper

class CreateAndValidateOrderUseCaseImpl(
    private val garveroOrderRepository: GarveroOrderRepository,
    private val garveroOrderMapper: GarveroOrderConverter,
    private val getProductDetailUseCase: AsyncStringRepository,
    private val remoteConfig: RemoteConfig
) : ItemMapper {
    /**
     * Hands the order param to createOrderFlow and returns that flow unchanged.
     */
    override fun mapItem(orderParam: GarveroOrderParam): Flow<Any?> {
        val flow = createOrderFlow(orderParam)
        return flow
    }
}
