package app.catalog

/** The catalog feature made by CatalogComponent.createFeature(); it reads through its parent. */
class CatalogFeature(
    @JvmField val component: CatalogComponent,
)
