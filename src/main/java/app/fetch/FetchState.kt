package app.fetch

// The loading state a list shows in its state row: still loading (a progress bar) or reached an
// empty end (the empty-state footer). The screens of the app name the same states differently.
sealed class FetchState {
    object Initial : FetchState()
    object Loading : FetchState()
    object First : FetchState()
    object ItemKind : FetchState()
    object Empty : FetchState()
    object End : FetchState()
    object EmptyFooterType : FetchState()
}
