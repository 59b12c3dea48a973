package app.gallery2

// The product gallery source that ProductGalleryUseCase holds (ProductGalleryRepositoryImpl).
// Its callers call no member of it yet.
interface ProductGalleryRepository
