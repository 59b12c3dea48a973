package com.ixtefen.ruma.framework.task;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs BaseTasks one after another on a background thread.
 */
public class TaskExecutor {

    private static TaskExecutor instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskExecutor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The executor of the running application (a new application gets its own). */
    public static synchronized TaskExecutor getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TaskExecutor(context);
        }
        return instance;
    }

    /** Runs the task; its results go out as app broadcasts. */
    public void execute(BaseTask task) {
        execute(task, null);
    }

    /** Runs the task; its results go to the receiver with the given tag only. */
    public void execute(final BaseTask task, final String targetTag) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.run(context, targetTag);
            }
        });
    }

    public void submit(BaseTask task, String targetTag) {
        execute(task, targetTag);
    }
}
