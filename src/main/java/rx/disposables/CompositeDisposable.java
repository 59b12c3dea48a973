/*
 * Collects k_2 children and disposes all of them in one d() call. After that call the container
 * stays disposed, and add disposes any new child at once instead of storing it. The volatile flag
 * allows fast checks without the lock, and the list changes only under the instance lock.
 */
package rx.disposables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

import app.util4.ErrorUtils;
import tb0.k_2;

public final class CompositeDisposable implements k_2 {
    public volatile boolean disposed;
    /**
     * Created lazily by add when the no-arg constructor was used, and set to null once d() runs.
     */
    public LinkedList disposables;

    public CompositeDisposable() {
    }

    public final void add(k_2 disposable) {
        // A child whose b() returns true is dropped without being stored or disposed.
        if (disposable.b()) {
            return;
        }
        if (!this.disposed) {
            synchronized (this) {
                // The flag is checked again under the lock because d() may have set it after the
                // unlocked read.
                if (!this.disposed) {
                    LinkedList linkedList = this.disposables;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.disposables = linkedList;
                    }
                    linkedList.add(disposable);
                    return;
                }
            }
        }
        // Reached only when the container is already disposed.
        disposable.d();
    }

    @Override
    public final boolean b() {
        return this.disposed;
    }

    @Override
    public final void d() {
        if (this.disposed) {
            return;
        }
        LinkedList linkedList;
        // Collects failures from the children's d() calls, and stays null when no child throws.
        ArrayList arrayList = null;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            linkedList = this.disposables;
            this.disposables = null;
        }
        // Dispose outside the lock, collecting failures to rethrow together
        if (linkedList != null) {
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                k_2 disposable = (k_2) it.next();
                try {
                    disposable.d();
                } catch (Throwable th) {
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
            // Receives null when no child threw.
            ErrorUtils.throwCompositeErrors(arrayList);
        }
    }

    /**
     * Fills the list from the given array, and the container starts out not disposed.
     */
    public CompositeDisposable(k_2... disposables) {
        this.disposables = new LinkedList(Arrays.asList(disposables));
    }
}
