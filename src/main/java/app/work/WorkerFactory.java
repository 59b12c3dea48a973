/*
 * Creates a worker by reflection from its class name. It loads the class as a ListenableWorker
 * subclass, then calls its (Context, WorkerParameters) constructor. A failure at either step is
 * logged through Logger and leaves the result null instead of throwing.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

public abstract class WorkerFactory {
    public static final int VERSION = 0;

    public WorkerFactory() {}

    public final ListenableWorker createWorker2(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> clazz = null;
        try {
            // asSubclass throws ClassCastException when the named class is not a ListenableWorker,
            // and the catch treats that the same as a class that cannot be found.
            clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable e) {
            Logger.getInstance().error(e);
        }

        ListenableWorker worker = null;
        if (clazz != null) {
            try {
                // Only a declared constructor with exactly these two parameter types is used. A
                // class without one leaves worker null.
                Constructor<? extends ListenableWorker> constructor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
                worker = constructor.newInstance(appContext, workerParameters);
            } catch (Throwable e) {
                Logger.getInstance().error(e);
            }
        }

        // When the new worker's t field is true, an IllegalStateException naming this factory and
        // the class is thrown instead of returning the worker.
        if (worker != null && worker.t) {
            String message = String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", this.getClass().getName(), workerClassName);
            throw new IllegalStateException(message);
        } else {
            return worker;
        }
    }

    static {
        Logger.makeLogTag("WorkerFactory");
    }
}
