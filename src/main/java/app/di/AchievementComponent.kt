package app.di

import androidx.lifecycle.ViewModelProvider
import app.analytic.di.AnalyticComponent
import dialog2.StateDialogController

/**
 * What the achievement screens take from di.ComponentFactory: analytics, the share sheet and the
 * factory of their view models.
 */
interface AchievementComponent {
    fun getAnalyticsComponent(): AnalyticComponent

    fun provideShareSocmedWrapper(): StateDialogController

    fun viewModelFactory(): ViewModelProvider.Factory
}
