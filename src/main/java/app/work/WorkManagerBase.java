package app.work;

import androidx.lifecycle.y_2;
import androidx.work.e_2;

import java.util.UUID;

public abstract class WorkManagerBase {

    public WorkManagerBase() {
    }

    /**
     * enqueue reports back through State2; getWorkInfoLiveData looks work up by UUID.
     */
    public abstract State2 enqueue(e_2 request);

    public abstract y_2 getWorkInfoLiveData(UUID id);
}
