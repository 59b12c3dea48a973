package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.clipboard.Event
import app.clipboard.EventObserver

/** Hands each event's content to [onEvent] once, while [owner] is active. */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) =
    observe(owner, EventObserver(onEvent))
