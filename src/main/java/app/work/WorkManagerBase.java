package app.work;

import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkRequest;

import java.util.UUID;

public abstract class WorkManagerBase {

    public WorkManagerBase() {
    }

    /**
     * enqueue reports back through Operation; getWorkInfoLiveData looks work up by UUID.
     */
    public abstract Operation enqueue(WorkRequest request);

    public abstract MutableLiveData getWorkInfoLiveData(UUID id);
}
