/*
 * Suspend-style report operations: two calls keyed by a string that complete with a valueless
 * ApiResult, and reportPost, which takes a ReportPostInfo and completes with a ReportReaction.
 */
package app.report2;

import id.belvotra.social.models.post.reaction.ReportPostInfo;
import id.belvotra.social.models.post.reaction.ReportReaction;

import app.mapping.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReportRemoteSource {

    Object cancelReport(String p0, Continuation<? super ApiResult<Unit>> p1);

    Object reportPost(ReportPostInfo p0, Continuation<? super ApiResult<ReportReaction>> p1);

    Object deleteReport(String p0, Continuation<? super ApiResult<Unit>> p1);
}
