/*
 * Turns group and share requests to GarveroApi and ShareApi into ApiResult values for
 * GroupRepository. Most methods pass a raw call to safeApiCallWithConverter together with an
 * injected Mapper, so the caller gets a UI model or a String. The other two use safeApiCall for a
 * Unit result and safeApiCallFlow for a stream of the raw detail DTO. deleteGroup and observeGroup
 * read the stored phone number at call time, and a missing number is sent as an empty string.
 */
package id.belvotra.xarisanv2.data.repository.garvero

import app.remote.api.GarveroApi
import app.remote.api.ShareApi
import garvero.DraftRkaUiModel
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallFlow
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.networkservice.dto.GarveroBenefitDto
import id.belvotra.networkservice.dto.GarveroDetailBenefitDto
import id.belvotra.networkservice.dto.arisandetail.GarveroDetailResponseDto
import retrofit2.Response
import id.belvotra.networkservice.dto.CaptureMelleNexShareDto
import id.belvotra.networkservice.dto.CaptureMelleNexShareRequestDto
import id.belvotra.networkservice.dto.DraftRkaDto
import app.mapping.ApiResult
import app.mapping.Mapper
import app.garvero.model.GarveroBenefitUiModel
import app.garvero.model.GarveroDetailBenefitUiModel
import app.prefs.PreferenceStore
import app.garvero.factory.GroupRepository

class GroupRepositoryImpl(
    private val garveroService: GarveroApi,
    private val catalogShareService: ShareApi,
    private val msaPreferenceManager: PreferenceStore,
    private val draftRkaMapper: Mapper<DraftRkaDto, DraftRkaUiModel>,
    private val garveroBenefitMapper: Mapper<GarveroBenefitDto, GarveroBenefitUiModel>,
    private val garveroDetailBenefitMapper: Mapper<GarveroDetailBenefitDto, GarveroDetailBenefitUiModel>,
    private val captureMelleNexShareMapper: Mapper<CaptureMelleNexShareDto, String>
) : GroupRepository {

    override suspend fun getGroupName(draftId: String?): ApiResult<String> {
        // A null draftId is sent as an empty token rather than left out, unlike
        // getGroupDraftRka, which sends null.
        val request = CaptureMelleNexShareRequestDto(
            draftId = draftId.orEmpty()
        )
        // The mapper turns the returned share DTO into the plain String the caller receives.
        return safeApiCallWithConverter(captureMelleNexShareMapper) {
            catalogShareService.captureMelleNex(request)
        }
    }

    override suspend fun getGroupDetail(groupId: String): ApiResult<GarveroDetailBenefitUiModel> {
        return safeApiCallWithConverter(garveroDetailBenefitMapper) {
            garveroService.getBenefit(groupId)
        }
    }

    override suspend fun getGroupDraftRka(
        ids: List<String>,
        draftId: String?
    ): ApiResult<DraftRkaUiModel> {
        // Ids are joined with commas and no spaces, so ["a","b"] becomes "a,b". An empty list
        // gives "".
        val joinedIds = ids.joinToString(",")
        // A blank draftId such as "  " is also sent as a null voucherCode, not as blank text.
        val token = draftId?.takeIf { it.isNotBlank() }

        return safeApiCallWithConverter(draftRkaMapper) {
            garveroService.calculateDraftRka(
                orderIds = joinedIds,
                voucherCode = token
            )
        }
    }

    override suspend fun deleteGroup(groupId: String): ApiResult<Unit> = safeApiCall {
        // The phone number is read inside the safe call block, so each call uses the current
        // stored value. A null value becomes "".
        val phone = msaPreferenceManager.getPhoneNumber().orEmpty()
        garveroService.cancelGroup(phone, groupId)
    }

    override suspend fun getGroupBenefits(ids: List<String>): ApiResult<GarveroBenefitUiModel> {
        return safeApiCallWithConverter(garveroBenefitMapper) {
            // The ids are joined the same way as in getGroupDraftRka, so one id gives just that
            // id.
            garveroService.calculateBenefit(ids.joinToString(","))
        }
    }

    override suspend fun observeGroup(groupId: String): Flow<ApiResult<GarveroDetailResponseDto>> =
        safeApiCallFlow {
            // The phone number is read when the flow block runs, with the same empty-string
            // fallback as deleteGroup.
            val phone = msaPreferenceManager.getPhoneNumber().orEmpty()
            // The response is passed on as Response<Any>, and the resulting flow is cast back to
            // the typed result. Generic types are erased at runtime, so neither cast is checked
            // here.
            garveroService.getGroupDetail(phone, groupId) as Response<Any>
        } as Flow<ApiResult<GarveroDetailResponseDto>>

}
