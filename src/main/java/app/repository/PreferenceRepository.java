package app.repository;

import app.entity.LeaderProfileEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PreferenceRepository {

	/**
	 * Returns the bare LeaderProfileEntity, with no ApiResult wrapper for failures.
	 */
	Object fetchPreference(String key, Continuation<? super LeaderProfileEntity> continuation);

	Object savePreference(LeaderProfileEntity profile, Continuation<? super Unit> continuation);
}
