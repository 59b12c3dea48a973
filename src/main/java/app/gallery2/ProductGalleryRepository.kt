package app.gallery2

// The product gallery source that ProductGalleryUseCase holds (ProductGalleryRepository2).
// Its callers call no member of it yet.
interface ProductGalleryRepository
