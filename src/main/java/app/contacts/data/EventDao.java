package app.contacts.data;

import app.entity.Event2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventDao {
  /**
   * This method and getAllEvents are blocking, unlike insertEvent. The implementation rejects them
   * inside a suspending transaction.
   */
  void deleteEventById(int paramInt);
  
  ArrayList<Event2> getAllEvents();
  
  Object insertEvent(Event2 paramEvent, Continuation<? super Unit> paramContinuation);
}
