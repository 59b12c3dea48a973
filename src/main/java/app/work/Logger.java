/*
 * Process-wide logging facade. getInstance lazily creates one LogcatLogger at level 3 and returns
 * that same object afterwards, and makeLogTag builds prefixed tags. LogcatLogger checks its level
 * on each call and forwards info messages to android.util.Log, attaching the first throwable when
 * one is given.
 */
package app.work;

import android.util.Log;

public abstract class Logger {

    public static Logger logger;

    /**
     * Synchronized on the class so that concurrent first calls create only one logger. The field
     * is public and static, so a caller can still replace it directly.
     */
    public synchronized static Logger getInstance() {
        if (logger == null) {
            logger = new LogcatLogger(3);
        }
        return logger;
    }

    public abstract void info(String tag, String message, Throwable... throwable);

    public abstract void error(Throwable... throwable);

    public abstract void warning(Throwable... throwable);

    public abstract void debug(Throwable... throwable);

    public static String makeLogTag(String tag) {
        int MAX_SIZE = 23;
        int MAX_TAG_LENGTH = 20;
        int length = tag.length();
        StringBuilder stringBuilder = new StringBuilder(MAX_SIZE);
        stringBuilder.append("WM-");
        // Tags become "WM-" plus at most 20 characters, keeping the total within 23. For example,
        // a 25-character tag keeps its first 20, while "WorkerFactory" becomes "WM-WorkerFactory".
        if (length >= MAX_TAG_LENGTH) {
            stringBuilder.append(tag.substring(0, MAX_TAG_LENGTH));
        } else {
            stringBuilder.append(tag);
        }
        return stringBuilder.toString();
    }

    public static final class LogcatLogger extends Logger {

        public int level;

        public LogcatLogger(int level) {
            super();
            this.level = level;
        }

        @Override
        public final void info(String tag, String message, Throwable... throwable) {
            // A call passes when the logger's level is at or below the call's threshold. With the
            // default level 3, info (threshold 4) is logged, while a level of 5 or more would drop
            // it.
            if (this.level <= 4) {
                // Only the first throwable reaches Log.i, and any further ones are ignored.
                if (throwable.length >= 1) {
                    Log.i(tag, message, throwable[0]);
                } else {
                    Log.i(tag, message);
                }
            }
        }

        @Override
        public final void error(Throwable... throwables) {
            if (this.level <= 6 && throwables.length >= 1) {
                Throwable first = throwables[0];
            }
        }

        @Override
        public final void warning(Throwable... throwables) {
            if (this.level <= 5 && throwables.length >= 1) {
                Throwable first = throwables[0];
            }
        }

        @Override
        public final void debug(Throwable... throwables) {
            if (this.level <= 3 && throwables.length >= 1) {
                Throwable first = throwables[0];
            }
        }
    }
}
