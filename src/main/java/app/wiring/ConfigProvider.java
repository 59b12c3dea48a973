/*
 * Supplies one of two values chosen by index: index 0 yields a new AppsFlyerInitializer on each
 * call, and every other index yields the string "prod".
 */
package app.wiring;

import analytics2.AppsFlyerInitializer;
import app.chat.di.ContextHolder;
import app.prefs.AppUtils;

public final class ConfigProvider implements dagger.internal.Factory {
    public final int index;
    public final Object module;


    public ConfigProvider(Object obj, int i) {
        this.index = i;
        this.module = obj;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                ((AppUtils) this.module).getClass();
                return new AppsFlyerInitializer();
            default:
                ((ContextHolder) this.module).getClass();
                return "prod";
        }
    }
}
