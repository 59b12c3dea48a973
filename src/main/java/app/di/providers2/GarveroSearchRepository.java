package app.di.providers2;

import app.flow.Flow3;

public interface GarveroSearchRepository {
    /**
     * Returns a flow directly; with no continuation, the call cannot suspend.
     */
    Flow3 search(String str);
}
