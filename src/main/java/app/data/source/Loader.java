/*
 * Suspendable fetch of one room-list page at a cursor, whose ApiResult arrives through the
 * continuation.
 */
package app.data.source;

import app.mapping.ApiResult;
import kotlin.coroutines.Continuation;
import matchmaking.chatroom.RoomListResponse;

public interface Loader {
    Object fetchPage(int cursor, Continuation<? super ApiResult<RoomListResponse>> continuation);
}
