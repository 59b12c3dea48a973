/*
 * Kotlin suspend fetch of a GarveroGroupCount wrapped in ApiResult, delivered through the
 * continuation or the return value.
 */
package sellevex;

import id.belvotra.arisanapi.domain.model.GarveroGroupCount;

import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface GarveroGroupCountFetcher {
   Object fetch(Continuation<? super ApiResult<GarveroGroupCount>> continuation);
}
