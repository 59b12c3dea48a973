/*
 * Callback contract with three methods, each receiving a link string.
 */
package app.highlight;

public interface NavigationCallbacks {

    void onNavigate(String link);

    void onShare(String title, String link);

    void onToggle(String link, boolean value);
}
