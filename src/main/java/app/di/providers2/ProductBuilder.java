/*
 * Builds a Listing from an int size limit and a sort string.
 */
package app.di.providers2;

import app.paging.listing.Listing;

public interface ProductBuilder {
    Listing buildProduct(int sizeLimit, String sort);
}
