/*
 * Contract for draft entities: clear all, delete one by string id, and list all, each completing
 * through a Kotlin Continuation.
 */
package app.contacts.data;

import app.entity.ArisanDraftEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MelleNexDao {
  Object clearDrafts(Continuation<? super Unit> paramContinuation);
  
  Object deleteDraft(String paramString, Continuation<? super Unit> paramContinuation);
  
  Object getDrafts(Continuation<? super List<ArisanDraftEntity>> paramContinuation);
}
