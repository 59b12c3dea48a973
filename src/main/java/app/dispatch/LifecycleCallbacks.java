/*
 * Two no-argument hooks, start and stop, for an implementer to handle.
 */
package app.dispatch;

public interface LifecycleCallbacks {

    void start();

    void stop();
}
