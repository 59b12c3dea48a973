/*
 * Declares one coroutine-style call that fetches sliding banners, delivered through the
 * Continuation as an ApiResult wrapping a ResultDto of GaldeVioDto.
 */
package belvotra.remote;

import id.belvotra.campaign.galdevio.data.dto.ResultDto;
import id.belvotra.campaign.galdevio.data.dto.GaldeVioDto;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface GaldeVioService {
  Object fetchSlidingBanners(Continuation<? super ApiResult<ResultDto<GaldeVioDto>>> continuation);
}
