/*
 * Fixed set of web actions. Each subclass hands a constant name to the base class and exposes one
 * shared INSTANCE. Since equals is not overridden, compare actions by actionName or through those
 * instances.
 */
package app.product;

public abstract class WebAction {
    public final String actionName;

    public WebAction(String actionName) {
        this.actionName = actionName;
    }

    public static final class DismissDialog extends WebAction {
        public static final WebAction.DismissDialog INSTANCE = new WebAction.DismissDialog();

        public DismissDialog() {
            super("dismissDialog");
        }
    }

    public static final class OpenWebView extends WebAction {
        public static final WebAction.OpenWebView INSTANCE = new WebAction.OpenWebView();

        public OpenWebView() {
            super("openWebView");
        }
    }

    public static final class OpenBrowser extends WebAction {
        public static final WebAction.OpenBrowser INSTANCE = new WebAction.OpenBrowser();

        public OpenBrowser() {
            super("openBrowser");
        }
    }
}
