package app.work;

import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkRequest;

import java.util.UUID;

public abstract class WorkManagerBase {

    public WorkManagerBase() {
    }

    /**
     * enqueue reports back through State2; getWorkInfoLiveData looks work up by UUID.
     */
    public abstract State2 enqueue(WorkRequest request);

    public abstract MutableLiveData getWorkInfoLiveData(UUID id);
}
