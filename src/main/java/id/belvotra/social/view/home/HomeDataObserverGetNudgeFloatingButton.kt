package id.belvotra.social.view.home

/**
 * [HomeDataObserver.getNudgeFloatingButton]
 * request untuk nudge/floating button, hasilnya tidak dipakai di sini
 * */
internal suspend fun HomeDataObserver.getNudgeFloatingButton() {
    // The result is discarded; only the call's side effects matter here.
    getNudgeFloatingButtonUseCase.fetchAuthNotes()
}
