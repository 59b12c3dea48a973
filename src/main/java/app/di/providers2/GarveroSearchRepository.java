/*
 * Search by string that returns a Flow of UiResult instead of suspending.
 */
package app.di.providers2;

import app.garvero.model.UiResult;
import kotlinx.coroutines.flow.Flow;

public interface GarveroSearchRepository {
    Flow<UiResult> search(String str);
}
