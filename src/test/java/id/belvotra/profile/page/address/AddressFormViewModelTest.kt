/*
 * Saves a delivery address through the address form's view model and reads it back through the
 * address list's view model, against a Backend that each test instance starts and closes. Both
 * view models sit on one repository, whose OkHttp client adds an AuthInterceptor to every call.
 * Each test first runs fillLocations, which picks the four location levels from province down to
 * village. It then sets the free-text fields and checks formValid. awaitValue pumps the
 * Robolectric main looper until a LiveData settles, because the save and the load finish on other
 * threads.
 */
package id.belvotra.profile.page.address

import android.os.Looper
import androidx.lifecycle.LiveData
import app.di15.ResponseProvider
import app.mapping.ApiResult
import app.mapping.Mapper
import app.profile.AddressDataSourceImpl
import app.profile.CreateAddressImpl
import app.profile.UpdateAddressImpl
import app.remote.api.UserApi
import app.ui2.AllAddressesViewModel
import auth.AuthInterceptor
import backend.Backend
import factory.AddressRequestMapperFactory
import id.belvotra.network.createRetrofit
import id.belvotra.profile.data.respository.AddressRepositoryImpl
import id.belvotra.profile.models.address.CasAddressRequestModel
import id.belvotra.profile.models.address.CasAllAddresessUIModel
import id.belvotra.profile.models.location.LocationUiModel
import id.belvotra.profile_api.dto.AddressRequestDto
import id.belvotra.profile_api.dto.AllAddressResultDto
import mapping.MapperFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profileApi.ProfileApi

/** The address form saves the delivery address and the address list loads it back, as ProfileComponentImpl joins them. */
@RunWith(RobolectricTestRunner::class)
class AddressFormViewModelTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own freshly started
     * backend, which close() shuts down afterwards.
     */
    private val backend = Backend().start()

    // ProfileComponentImpl.createAddressRepository(): the profile API on the CAS Retrofit, with its mappers.
    @Suppress("UNCHECKED_CAST")
    private val repository = OkHttpClient.Builder().addInterceptor(AuthInterceptor("token-of-sari")).build().let { client ->
        AddressRepositoryImpl(
            createRetrofit("https://cas.example/", client).create(UserApi::class.java),
            createRetrofit("https://cas.example/", client).create(ProfileApi::class.java),
            MapperFactory(ResponseProvider.InstanceHolder.INSTANCE, 11).get() as Mapper<AllAddressResultDto, CasAllAddresessUIModel>,
            AddressRequestMapperFactory.InstanceHolder.INSTANCE.get() as Mapper<CasAddressRequestModel, AddressRequestDto>
        )
    }
    /**
     * The update and create use cases share one repository, so the later list read goes through
     * the same client and backend that the save wrote to.
     */
    private val form = AddressFormViewModel(UpdateAddressImpl(repository), CreateAddressImpl(repository))

    @After
    fun close() = backend.close()

    /**
     * The loop gives up after 10 s and returns whatever value is held then, so a stuck request
     * fails the caller's assertion instead of hanging the test.
     */
    private fun <T> LiveData<T>.awaitValue(done: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        while (!done(value) && System.currentTimeMillis() < end) {
            // Idling runs the posted main-looper work that sets LiveData values, and the sleep
            // gives background request threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    private fun fillLocations() {
        form.formValid.observeForever { } // as the form screen observes it
        form.setProvince(LocationUiModel("31", 1, "DKI Jakarta", null, null, null))
        form.setCity(LocationUiModel("3174", 2, "Jakarta Selatan", null, null, null))
        form.setSubDistrict(LocationUiModel("317404", 3, "Tebet", null, null, null))
        // Only the village carries a zip code, 12810, and the first test expects that value back
        // as delivery.zipCode.
        form.setVillage(LocationUiModel("3174041001", 4, "Tebet Barat", null, null, "12810"))
    }

    @Test
    fun aSavedDeliveryAddressShowsInTheAddressList() {
        fillLocations()
        form.address.value = "Jl. Melati No. 5"
        form.addressNote.value = "Pagar hijau"
        assertTrue(form.formValid.value!!)

        form.patchDeliveryAddress()
        // submitResult passes through Loading, so the wait stops only on a non-null result that is
        // no longer Loading.
        val saved = form.submitResult.awaitValue { it != null && it !is ApiResult.Loading }
        assertTrue(saved.toString(), saved is ApiResult.Success)

        val list = AllAddressesViewModel(AddressDataSourceImpl(repository))
        list.getAlladdresses()
        val loaded = list.addresses.awaitValue { it != null && it !is ApiResult.Loading }
        // The !! fails the test if no delivery address came back; the domicile address stays null
        // because only the delivery address was saved.
        val delivery = (loaded as ApiResult.Success).data.deliveryAddress!!
        assertEquals("Jl. Melati No. 5", delivery.address)
        assertEquals("Tebet Barat", delivery.villageName)
        assertEquals("3174", delivery.cityId)
        assertEquals("12810", delivery.zipCode)
        assertNull(loaded.data.domicileAddress)
    }

    @Test
    fun aBlankNoteLeavesTheFormInvalid() {
        fillLocations()
        form.address.value = "Jl. Melati No. 5"
        // A note made only of spaces counts as blank, so formValid turns false even though every
        // other field is filled.
        form.addressNote.value = "   "

        assertFalse(form.formValid.value!!)
    }
}
