/*
 * Creates AuthToken instances from raw token strings for the TokenFactory contract; the held
 * AppUtils is touched only by getClass(), which throws NullPointerException if the field is null.
 */
package app.media.files;

import app.util.AppUtils;

public final class ItemFactory implements AuthToken.TokenFactory {
    public final AppUtils parentProvider;


    public ItemFactory(AppUtils appUtils) {
        this.parentProvider = appUtils;
    }

    @Override
    public final AuthToken create(String rawToken) {
        AppUtils appUtils = this.parentProvider;
        appUtils.getClass();
        return new AuthToken(rawToken);
    }
}
