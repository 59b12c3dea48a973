/*
 * Carries one AppComponent, fixed at construction and exposed as a final field.
 */
package app.di13;

public final class HomeScope {

    public final AppComponent component;

    public HomeScope(AppComponent component) {
        this.component = component;
    }

}
