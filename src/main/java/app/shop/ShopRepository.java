package app.shop;

/**
 * The shop component's type: ShopRepositoryImpl holds the segment API and its repository
 * providers, which the app component reads from the fields.
 */
public interface ShopRepository {
}
