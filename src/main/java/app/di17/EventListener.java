/*
 * Listener that receives one ImportantInfoContent value per onEvent call.
 */
package app.di17;

import app.importantinfo.model.ImportantInfoContent;

public interface EventListener {

    void onEvent(ImportantInfoContent content);
}
