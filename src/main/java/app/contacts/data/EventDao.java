/*
 * Contract for the Event table. Deletion by int id and listing run synchronously, while insertion
 * completes through a Kotlin Continuation.
 */
package app.contacts.data;

import app.entity.EventEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventDao {
  void deleteEventById(int paramInt);
  
  ArrayList<EventEntity> getAllEvents();
  
  Object insertEvent(EventEntity paramEvent, Continuation<? super Unit> paramContinuation);
}
