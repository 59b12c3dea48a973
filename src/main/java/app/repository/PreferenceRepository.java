package app.repository;

import app.entity.LeaderProfile2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PreferenceRepository {

	/**
	 * Returns the bare LeaderProfile2, with no ApiResult wrapper for failures.
	 */
	Object fetchPreference(String key, Continuation<? super LeaderProfile2> continuation);

	Object savePreference(LeaderProfile2 profile, Continuation<? super Unit> continuation);
}
