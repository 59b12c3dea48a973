package app.analytics;

import android.app.Application;

import id.belvotra.analytic.model.BelvotraEvent;

/**
 * One setup call with the Application, then screen names and BelvotraEvent objects.
 */
public interface Analytics {
    void init(Application application);

    void trackScreen(String screenName);

    void trackEvent(BelvotraEvent event);
}
