package app.finishedlist

import app.content.fetch.RepositoryFetcher
import app.content.fetch.WelvoNoListFetcher
import dagger.internal.Factory
import javax.inject.Provider
import missiondata.MissionRepository

/** Builds the finished missions fetcher on the mission repository, anew on each get(). */
class WelvoNoListUseCaseProvider(
    private val missionRepositoryProvider: Provider<MissionRepository>
) : Factory<WelvoNoListFetcher> {
    override fun get(): WelvoNoListFetcher = RepositoryFetcher(missionRepositoryProvider.get())
}
