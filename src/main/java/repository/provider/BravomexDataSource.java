/*
 * Suspend-style lookup: takes a bravomex id and a Continuation, and yields an ApiResult wrapping a
 * RoomDetail.
 */
package repository.provider;

import kotlin.coroutines.Continuation;

import app.chatroom3.RoomDetail;
import app.mapping.ApiResult;

public interface BravomexDataSource {
    Object getBravomexByLocation(
            String bravomexId,
            Continuation<? super ApiResult<RoomDetail>> rr);
}
