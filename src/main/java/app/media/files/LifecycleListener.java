/*
 * A two-call contract to start and stop; implementations define what each call does.
 */
package app.media.files;

public interface LifecycleListener {
    void start();

    void stop();
}
