package app.productgallery

// The product gallery use case as the gallery screen's view model holds it (ProductGalleryUseCase).
// Its callers call no member of it yet.
interface ProductGalleryContract
