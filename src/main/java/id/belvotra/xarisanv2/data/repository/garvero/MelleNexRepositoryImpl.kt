/*
 * Keeps group-registration drafts in step across a remote draft API, a DAO of locally saved drafts
 * and a local draft source that feeds observers. Outgoing models pass through mappers to DTOs, and
 * each server call is wrapped by the safeApiCall helpers into an ApiResult. Server outcomes then
 * update the local source: a refresh replaces its whole list, and a delete removes one entry.
 * Drafts held in the DAO as JSON can be uploaded in bulk, with only the uploaded ones removed.
 * Draft codes come from a date and count pair kept in preferences.
 */
package id.belvotra.xarisanv2.data.repository.garvero

import com.squareup.moshi.Moshi
import app.contacts.data.MelleNexDao
import localsource.DraftLocalSource
import app.dispatch.DispatcherProvider
import draft.ArisanDraft
import draft.ArisanDraftSummary
import app.entity.ArisanDraftEntity
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.xarisanv2.data.dto.draft.MelleNexDto
import id.belvotra.xarisanv2.data.dto.draft.CreateMelleNexResponse
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexDetailResponse
import id.belvotra.xarisanv2.data.dto.draft.GetMelleNexListResponse
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.mapping.ApiResult
import app.mapping.Mapper
import app.prefs.PreferenceStore
import app.garvero.factory.MelleNexRepository
import drafts.MelleNexApi
import app.util4.AppUtils.Companion.createMutex

class MelleNexRepositoryImpl(
    private val prefManager: PreferenceStore,
    private val melleNexDao: MelleNexDao,
    private val melleNexService: MelleNexApi,
    private val garveroDraftsDataSource: DraftLocalSource,
    private val draftListMapper: Mapper<GetMelleNexListResponse, List<ArisanDraft>>,
    private val draftDetailMapper: Mapper<GetMelleNexDetailResponse, GroupRegistrationUiModel>,
    private val createDraftResultMapper: Mapper<CreateMelleNexResponse, String>,
    private val draftRequestMapper: Mapper<GroupRegistrationUiModel, MelleNexDto>,
    private val dispatcherProvider: DispatcherProvider
) : MelleNexRepository {
    init {
        ArrayList<Any>()
        createMutex()
    }

    override fun generateDraftCode(): String {
        // The stored pair is read as the last ddMMyy date string and the count reached on that
        // date.
        val (lastSavedDate, lastSavedCount) = prefManager.getSelectedCity()
        val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyy"))
        // If the stored date is today and the count is 4, the new count is 5. On a different day
        // the count restarts at 1.
        val count = if (lastSavedDate == currentDate) lastSavedCount + 1 else 1

        prefManager.setSelectedCity(currentDate to count) // Store new date and count
        // padStart(2) pads with spaces, so a count of 5 ends the code with " 5". Counts of 100 or
        // more are not truncated.
        return "DRAFT-$currentDate-${count.toString().padStart(2)}"
    }

    override suspend fun createDraft(model: GroupRegistrationUiModel): ApiResult<String> {
        val draftRequestDto = draftRequestMapper.map(model)
        return safeApiCallWithConverter(createDraftResultMapper) { melleNexService.createDraft(draftRequestDto) }
    }

    override suspend fun updateDraft(id: String, model: GroupRegistrationUiModel): ApiResult<*> {
        val draftRequestDto = draftRequestMapper.map(model)
        return safeApiCall {
            melleNexService.updateDraft(id, draftRequestDto)
        }
    }

    override suspend fun deleteDraftFromServer(id: String): ApiResult<*> {
        val result = safeApiCall {
            melleNexService.deleteDraft(id)
        }
        // The local copy is removed only after the server confirms the delete. On failure the
        // local copy stays and the failed result is still returned.
        when (result) {
            is ApiResult.Success -> garveroDraftsDataSource.deleteDraft(id)
            else -> Unit
        }
        return result
    }

    override fun observeDraftList(): Flow<List<ArisanDraft>> {
        return garveroDraftsDataSource.observeDrafts()
    }

    override suspend fun hasLocalDraft(): Boolean {
        // This reads the DAO, not the draft source behind observeDraftList, so the two can
        // disagree.
        return melleNexDao.getDrafts().isNotEmpty()
    }

    override suspend fun refreshFromServer(): ApiResult<*> {
        val result = safeApiCallWithConverter(draftListMapper) {
            melleNexService.getDraftList()
        }

        // Any non-success clears the local list, so observers see an empty list after a failed
        // refresh rather than stale drafts.
        when (result) {
            is ApiResult.Success -> garveroDraftsDataSource.setDraftList(result.data)
            else -> {
                garveroDraftsDataSource.setDraftList(emptyList())
            }
        }
        return result
    }

    override suspend fun getDraftDetail(id: String): ApiResult<GroupRegistrationUiModel> {
        return safeApiCallWithConverter(draftDetailMapper) {
            melleNexService.getDraftDetail(id)
        }
    }

    override fun getLocalDraftId(): String {
        return garveroDraftsDataSource.getLatestDraftId()
    }

    override suspend fun migrateLocalDraftToServer(): ArisanDraftSummary {
        return withContext(dispatcherProvider.io()) {
            val localDrafts: List<ArisanDraftEntity> = melleNexDao.getDrafts()
            // With no local drafts, the method returns Empty before building the Moshi adapter or
            // starting any call.
            if (localDrafts.isEmpty()) return@withContext ArisanDraftSummary.Empty

            val uiModelAdapter = Moshi.Builder().addAdapters().build().adapter(GroupRegistrationUiModel::class.java)

            // Keyed by local draft id; uploads run concurrently
            val deferredList = localDrafts.mapNotNull { localDraft ->
                val uiModel = uiModelAdapter.fromJson(localDraft.dataString) ?: return@mapNotNull null

                val deferred = async {
                    safeApiCallWithConverter(createDraftResultMapper) {
                        melleNexService.createDraft(draftRequestMapper.map(uiModel))
                    }
                }
                localDraft.id.orEmpty() to deferred
            }.toMap()

            val migratedDraftIdList = mutableListOf<String>()
            val unMigratedDraftIdList = mutableListOf<String>()

            // Every upload has already started, so awaiting them in turn takes about as long as
            // the slowest call.
            deferredList.forEach { (id, deferred) ->
                val result = deferred.await()
                if (result is ApiResult.Success) {
                    migratedDraftIdList.add(id)
                } else {
                    unMigratedDraftIdList.add(id)
                }
            }
            // DAO rows are deleted only after all uploads have been awaited, and only for
            // successful ones. Failed drafts remain for a later run.
            migratedDraftIdList.forEach { melleNexDao.deleteDraft(it) }

            // migrationCompleted compares against every local draft, skipped ones included. With 3
            // drafts and 2 successful uploads, it is false and totalDraft is 3.
            ArisanDraftSummary.DraftMigrationSummary(
                migrationCompleted = migratedDraftIdList.size == localDrafts.size,
                totalDraft = localDrafts.size,
                migratedDraftIdList = migratedDraftIdList,
                unMigratedDraftIdList = unMigratedDraftIdList
            )
        }
    }

    override fun getLocalDraftCount(): Int {
        return garveroDraftsDataSource.getDraftCount()
    }
}
