/*
 * Thread factory that names each new thread with a fixed prefix plus a running count: "WM.task-"
 * when wmPrefix is set, otherwise "androidx.work-".
 */
package app.work;

import android.support.v4.media.StringBuilderAndTableHelpers;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PrefixThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount;
    public final boolean wmPrefix;

    public PrefixThreadFactory(boolean wmPrefix) {
        this.wmPrefix = wmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix;
        prefix = this.wmPrefix ? "WM.task-" : "androidx.work-";
        StringBuilder sb = StringBuilderAndTableHelpers.newStringBuilder(prefix);
        // incrementAndGet numbers threads from 1 and keeps the numbers unique across concurrent
        // callers. For example, the third thread of a wmPrefix factory is named "WM.task-3".
        sb.append(threadCount.incrementAndGet());
        return new Thread(runnable, sb.toString());
    }
}
