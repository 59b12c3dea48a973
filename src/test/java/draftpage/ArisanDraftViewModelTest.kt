package draftpage

import android.os.Looper
import app.di14.AppComponents
import app.mapping.ApiResult
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvaro.GarveroComponent

/**
 * A group kept as a draft: the period sheet creates it through ArisanDraftViewModel, as
 * GarveroComponent's factory builds it, and the draft list its store fetches shows it until it is
 * deleted.
 */
@RunWith(RobolectricTestRunner::class)
class ArisanDraftViewModelTest {
    private val drafts = AppComponents.getComponent<GarveroComponent>(RuntimeEnvironment.getApplication())
        .viewModelFactory().create(ArisanDraftViewModel::class.java)

    private fun created(model: GroupRegistrationUiModel): ApiResult<String>? {
        drafts.createDraft(model)
        val end = System.currentTimeMillis() + 10_000
        while (drafts.saveDraftLiveData.value.let { it == null || it is ApiResult.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return drafts.saveDraftLiveData.value
    }

    /** The drafts the store's list shows after fetching them, by id to name and member count. */
    private fun listed() = runBlocking {
        val shown = async(start = CoroutineStart.UNDISPATCHED) { drafts.melleNexStore.getDrafts().first() }
        assertTrue(drafts.melleNexStore.fetchDrafts() is ApiResult.Success)
        shown.await().associate { it.id to (it.groupName to it.memberCount) }
    }

    @Test
    fun aDraftIsListedUntilDeleted() {
        val model = GroupRegistrationUiModel(id = "DRAFT-Cempaka", garveroMemberCount = 3, garveroType = "garvero_3_months",
            members = mutableListOf(Member(fullName = "Sari Cempaka", phoneNumber = "+6281299900011", item = Item(sku = "PANCI-24", name = "Panci 24 cm"))))
        val draftId = (created(model) as ApiResult.Success).data

        assertEquals("DRAFT-Cempaka" to 1, listed()[draftId])

        runBlocking {
            // An unknown draft is not deleted, and the list keeps the real one.
            assertTrue(drafts.melleNexStore.deleteDraft("no-such-draft") is ApiResult.Failure)
            assertTrue(draftId in listed())
            assertTrue(drafts.melleNexStore.deleteDraft(draftId) is ApiResult.Success)
        }
        assertTrue(draftId !in listed())
    }
}
