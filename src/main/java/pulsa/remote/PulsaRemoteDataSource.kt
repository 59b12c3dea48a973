/*
 * Implements PulsaDataSource over an injected BelvotraPulsaRetrofitService and declares no members
 * of its own.
 */
package pulsa.remote

import paylater.BelvotraPulsaRetrofitService

class PulsaRemoteDataSource(private val belvotraPulsaRetrofitService: BelvotraPulsaRetrofitService) : PulsaDataSource
