/*
 * Data access contract for LeaderProfileEntity rows. Lookup by a string and insertion complete
 * through a Kotlin Continuation, while saveProfile writes synchronously.
 */
package app.contacts.data;

import app.entity.LeaderProfileEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BriteRiaDao {
  Object getProfiles(String paramString, Continuation<? super List<LeaderProfileEntity>> paramContinuation);
  
  Object insertProfile(LeaderProfileEntity paramBriteRia, Continuation<? super Unit> paramContinuation);
  
  @kotlin.Deprecated(message = "should be using suspend method. Remove this after CompositeBriteRiaRepositoryImpl is unused")
  void saveProfile(LeaderProfileEntity paramBriteRia);
}
