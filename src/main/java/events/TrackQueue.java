/*
 * Declares a suspending addTrack for an EventEntity, a moveTo that takes an int, and a getTracks
 * that returns a List of EventEntity.
 */
package events;

import app.entity.EventEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TrackQueue {
    Object addTrack(EventEntity event, Continuation<? super Unit> continuation);

    void moveTo(int i);

    List<EventEntity> getTracks();
}
