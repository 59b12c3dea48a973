package id.belvotra.social.view.home

/**
 * [HomeDataObserver.getNewMission]
 * [getNewMission] mengambil data misi baru lalu menyimpannya ke live data
 * */
internal suspend fun HomeDataObserver.getNewMission() {
    // Uses setValue, so this must run on the main thread; the use case result is stored as is.
    newMissionLiveData.value = getNewMissionUseCase.getSettings()
}
