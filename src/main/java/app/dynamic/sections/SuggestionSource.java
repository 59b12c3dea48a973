/*
 * Returns a raw-typed ArrayList of suggestions for a query string.
 */
package app.dynamic.sections;

import java.util.ArrayList;

public interface SuggestionSource {
    ArrayList getSuggestions(String query);
}
