/*
 * SearchVoucherUseCaseImpl runs over VoucherSearchRepositoryImpl, whose API comes from a Retrofit
 * built on a plain OkHttpClient. Each test issues vouchers into its own Backend and then searches
 * by service, by code fragment or by exact code.
 */
package id.belvotra.voucher.domain.usecases.search

import app.mapping.ApiResult
import app.voucher.VoucherSearchApi
import backend.Backend
import id.belvotra.network.createRetrofit
import id.belvotra.voucher.data.repository.VoucherSearchRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import voucher.VoucherListProvider

/** The voucher search screen's lookups, through the use case and repository as VoucherRepositoryImpl joins them. */
@RunWith(RobolectricTestRunner::class)
class SearchVoucherUseCaseImplTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts its own Backend, and
     * close() shuts it afterwards.
     */
    private val backend = Backend().start()

    // VoucherCacheProvider's service on VoucherApiProvider's Retrofit, with VoucherListProvider's mapper.
    private val search = SearchVoucherUseCaseImpl(
        VoucherSearchRepositoryImpl(
            createRetrofit("https://api.voucher.example/", OkHttpClient()).create(VoucherSearchApi::class.java),
            VoucherListProvider.InstanceHolder.INSTANCE.get()
        )
    )

    @After
    fun close() = backend.close()

    @Test
    fun theSearchScreenListsTheServicesVouchersAndFindsOneByCode() = runBlocking {
        backend.vouchers.issue("HEMAT10", "GARVERO", "10000", "Ten thousand off")
        backend.vouchers.issue("HEMAT20", "GARVERO", "20000", "Twenty thousand off")
        backend.vouchers.issue("HEMAT30", "CATALOG", "30000", "Other service")

        // An empty query lists all vouchers of the lowercase service name "garvero", which matches
        // the GARVERO vouchers; HEMAT30 of CATALOG is left out.
        val all = search.search("", "garvero")
        assertTrue(all.toString(), all is ApiResult.Success)
        assertEquals(listOf("HEMAT10", "HEMAT20"), (all as ApiResult.Success).data.map { it.code })

        // The lowercase fragment "hemat2" matches only HEMAT20.
        val one = search.search("hemat2", "garvero")
        assertEquals("20000", (one as ApiResult.Success).data.single().reward?.amount)
    }

    @Test
    fun anUnknownCodeIsNotFound() = runBlocking {
        backend.vouchers.issue("HEMAT10", "GARVERO", "10000", "Ten thousand off")

        // The service comes first here and the code second, the reverse of search(query, service).
        val result = search.searchSingleVoucher("garvero", "NOPE")

        assertTrue(result is ApiResult.Failure)
        // The failure carries both the HTTP status and the service's message.
        assertEquals(404, (result as ApiResult.Failure).responseCode)
        assertEquals("Voucher tidak ditemukan.", result.message)
    }
}
