/*
 * Suspending archive call for one id; on success it carries only Unit.
 */
package app.reaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface ArchiveService {
    Object archive(String id, Continuation<? super ApiResult<Unit>> cont);
}
