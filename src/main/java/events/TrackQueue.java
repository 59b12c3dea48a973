package events;

import app.entity.Event2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Only addTrack takes a Continuation; moveTo and getTracks are ordinary calls.
 */
public interface TrackQueue {
    Object addTrack(Event2 event, Continuation<? super Unit> continuation);

    void moveTo(int i);

    List<Event2> getTracks();
}
