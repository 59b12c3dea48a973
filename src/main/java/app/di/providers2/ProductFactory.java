/*
 * Creates a Listing from an int size limit and a sort string.
 */
package app.di.providers2;

import app.paging.listing.Listing;

public interface ProductFactory {
    Listing createProduct(int sizeLimit, String sort);
}
