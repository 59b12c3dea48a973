package app.di13;

import app.callback2.AsyncAction;
import app.callback2.FlagProvider;
import app.callback2.ItemsProvider;
import app.callback2.TextProvider;

/**
 * What the home page's important info section reads from this graph: the segment check, the
 * section's cards, its title and whether it shows.
 */
public interface GarveroDetailDeps {
    AsyncAction getCache();

    ItemsProvider getSession();

    TextProvider getRepository();

    FlagProvider getConfig();
}
