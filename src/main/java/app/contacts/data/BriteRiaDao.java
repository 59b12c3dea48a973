package app.contacts.data;

import app.entity.LeaderProfile2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * insertProfile suspends. saveProfile takes no continuation, so it runs on the caller's thread.
 */
public interface BriteRiaDao {
  Object getProfiles(String paramString, Continuation<? super List<LeaderProfile2>> paramContinuation);
  
  Object insertProfile(LeaderProfile2 paramBriteRia, Continuation<? super Unit> paramContinuation);
  
  @kotlin.Deprecated(message = "should be using suspend method. Remove this after CompositeBriteRiaRepositoryImpl is unused")
  void saveProfile(LeaderProfile2 paramBriteRia);
}
