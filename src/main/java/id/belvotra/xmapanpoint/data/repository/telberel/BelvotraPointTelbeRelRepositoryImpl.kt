/*
 * Fetches one page of redeem point history for the current user from BelvotraPointApiService,
 * returned as an ApiResult through safeApiCall.
 */
package id.belvotra.xmapanpoint.data.repository.telberel

import id.belvotra.network.safeApiCall
import id.belvotra.xmapanpoint.data.dto.RedeemPointHistoryResponseDto
import app.mapping.ApiResult
import app.prefs.SharedPrefsPreferenceStore
import telberel.BelvotraPointTelbeRelRepository
import app.belvotra.pointapi.BelvotraPointApiService

class BelvotraPointTelbeRelRepositoryImpl(
	private val existBelvotraPointService: BelvotraPointApiService,
	private val msaPrefManager: SharedPrefsPreferenceStore,
) : BelvotraPointTelbeRelRepository {

	/**
	 * Read lazily on the first request and then reused; a missing phone number falls back to an
	 * empty string.
	 */
	private val msaId by lazy { msaPrefManager.getPhoneNumber() ?: "" }

	override suspend fun getBelvotraPointTelbeRel(page: Int): ApiResult<RedeemPointHistoryResponseDto> = safeApiCall {
		existBelvotraPointService.getBelvotraPointTelbeRel(msaId, page)
	}
}
