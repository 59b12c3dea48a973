/*
 * Callback that returns a list of ImportantInfoContent on each call.
 */
package app.callback2;

import java.util.List;

import app.importantinfo.model.ImportantInfoContent;

public interface ItemsProvider {
    List<ImportantInfoContent> invoke();
}
