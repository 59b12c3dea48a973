package id.belvotra.xarisanv2.data.repository.garvero

import app.remote.api.GarveroApi
import app.garvero.factory.GarveroCreateGroupRepository
import com.squareup.moshi.Moshi
import config.RemoteConfig
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCallFlow
import id.belvotra.networkservice.dto.GarveroCreateGroupDto
import id.belvotra.networkservice.dto.GarveroCreateGroupRequestDto
import app.mapping.ApiResult
import retrofit2.Response
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.xarisanv2.data.dto.GarveroTypeDto
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel
import app.mapping.Mapper
import com.squareup.moshi.Types

class CreateGroupRepositoryImpl(
    val garveroService: GarveroApi,
    private val remoteConfig: RemoteConfig,
    private val mapperGarveroTypeUiModel: Mapper<GarveroTypeDto, GarveroTypeUiModel>,
) : GarveroCreateGroupRepository {

    override fun getCreateGroupFields(): ArrayList<GarveroTypeUiModel> {
        // The field definitions come from the "garvero_type" remote-config key as a JSON array, not
        // from the API.
        val jsonString = remoteConfig.getString("garvero_type")
        // Builds the type List<GarveroTypeDto> at runtime because generic type arguments are erased
        // on the JVM, so the adapter needs it to know the element type.
        val listType: java.lang.reflect.ParameterizedType = Types.newParameterizedType(
            List::class.java,
            GarveroTypeDto::class.java
        )
        val moshi = Moshi.Builder()
        // Adapters must be registered on the builder before build(), which is why the builder is
        // passed in here.
        addAdapters(moshi)
        val adapter = moshi.build().adapter<List<GarveroTypeDto>>(listType)
        // A null parse result becomes an empty list, so the caller always gets a list, never null.
        return ArrayList(adapter.fromJson(jsonString).orEmpty().map { mapperGarveroTypeUiModel.map(it) })
    }

    override suspend fun createGroup(
        token: String,
        request: GarveroCreateGroupRequestDto,
    ): Flow<ApiResult<GarveroCreateGroupDto>> {
        return safeApiCallFlow {
            garveroService.registerGroup(
                userId = request.phoneNumber,
                group = request,
            ) as Response<Any>
        } as Flow<ApiResult<GarveroCreateGroupDto>>
    }

}
