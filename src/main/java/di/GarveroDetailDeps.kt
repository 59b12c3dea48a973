package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.achievement.ShareAchievementViewModel
import app.analytic.di.AnalyticComponent
import app.di.AchievementComponent
import app.referral.di2.ReferralInfoProvider
import config.ConfigComponent
import dialog2.StateDialogController
import id.belvotra.xachievement.presentation.AchievementMainViewModel
import id.belvotra.xachievement.presentation.story.AchievementStoryViewModel
import share.SocmedShareHolder

/**
 * The achievement screens' dependencies as ComponentFactory gathers them: the analytics and config
 * components, the achievement data graph and the referral component. The view models are built
 * from the graph's use cases.
 */
class GarveroDetailDeps(
    private val analyticsComponent: AnalyticComponent,
    private val achievementComponent: app.achievement2.AchievementComponent,
    private val configComponent: ConfigComponent?,
    private val referralInfoProvider: ReferralInfoProvider
) : AchievementComponent {

    override fun getAnalyticsComponent(): AnalyticComponent = analyticsComponent

    override fun provideShareSocmedWrapper(): StateDialogController =
        SocmedShareHolder(analyticsComponent, configComponent!!).shareSocmedWrapper

    override fun viewModelFactory(): ViewModelProvider.Factory = AchievementViewModelFactory()

    /** Builds each achievement view model from the graph's providers; other classes are refused. */
    inner class AchievementViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            AchievementMainViewModel::class.java ->
                AchievementMainViewModel(achievementComponent.achievementDetailViewModel.get())
            AchievementStoryViewModel::class.java ->
                AchievementStoryViewModel(
                    achievementComponent.achievementListProvider.get(),
                    achievementComponent.achievementShareProvider.get()
                )
            ShareAchievementViewModel::class.java ->
                ShareAchievementViewModel(
                    achievementComponent.achievementPresenter.get(),
                    referralInfoProvider.infoUseCase
                )
            else -> throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
        } as T
    }
}
