package app.support

/**
 * The module instance ComponentProvider.provideWalletComponent hands to ProductTileComponent, which
 * passes it to the experiment and response mapper factories.
 */
class ProductTileModule
