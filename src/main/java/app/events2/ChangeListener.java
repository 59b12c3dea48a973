/*
 * Single-method callback that is handed one CollectionUiModel item and returns nothing.
 */
package app.events2;

import catalog.CollectionUiModel;

public interface ChangeListener {
    void handle(CollectionUiModel item);
}
