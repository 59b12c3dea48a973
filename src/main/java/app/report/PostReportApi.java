package app.report;

import id.belvotra.social.models.post.Post;
import id.belvotra.social.models.post.reaction.ReportPostInfo;
import id.belvotra.social.models.post.reaction.ReportReaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

/**
 * API untuk fitur report post dan report reaction
 */
public interface PostReportApi {
    /**
     * Report untuk post level
     *
     * @param postId       id post dari post list
     * @param continuation callback untuk mendapatkan response
     */
    Object reportPost(String postId, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Report untuk reaction level
     *
     * @param reportPostInfo data untuk report
     * @param continuation   callback untuk mendapatkan response
     */
    Object reportReaction(ReportPostInfo reportPostInfo, Continuation<? super ApiResult<ReportReaction>> continuation);

    /**
     * Menghapus post
     *
     * @param postId       id post dari post list
     * @param continuation callback untuk mendapatkan response
     */
    Object deletePost(String postId, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Mendapatkan detail post per item menggunakan ID post
     *
     * @param postId       id dari post list
     * @param continuation callback untuk mendapatkan data
     */
    Object getPostDetail(String postId, Continuation<? super ApiResult<? extends Post>> continuation);

}
