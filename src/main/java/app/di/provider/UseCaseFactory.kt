/*
 * Dagger factory that builds either a matchmaking role preferences object or a flag-contact-synced
 * use case, chosen by id. Each public constructor fixes id and places its providers into the
 * private constructor's slots. get() then reads the providers and casts their results to the types
 * its branch needs, so a mismatched provider fails with a ClassCastException.
 */
package app.di.provider

import android.content.SharedPreferences
import app.component2.AppComponent
import app.contract.AuthRepository
import app.dispatch.DispatcherProvider
import app.matchmaking2.MatchmakingRolePreferences
import app.prefs.PreferenceStore
import app.referral.di2.ReferralModuleFactory
import javax.inject.Provider
import id.belvotra.referral.usecase.referral.FlagContactSyncedUseCaseImpl
import app.diffing.BenefitUiType
import dagger.internal.Factory

class UseCaseFactory private constructor(
    private val module: Any,
    private val firstProvider : Provider<*>,
    private val secondProvider : Provider<*>,
    private val id : Int
) : Factory<Any> {

    /**
     * Sets id to 1. The third argument goes into the module slot, and its provider is read for the
     * dispatcher. The first argument supplies the auth repository, and the second supplies the
     * preference store.
     */
    constructor(
        authRepositoryProvider : ReferralModuleFactory.PreferencesProvider,
        preferenceStoreProvider : Provider<*>,
        dispatcherProvider : ReferralModuleFactory.ContextProvider
    ) : this(dispatcherProvider, authRepositoryProvider, preferenceStoreProvider, 1)

    /**
     * Sets id to 0. Here module is only stored, and the two providers supply SharedPreferences and
     * PreferenceStore.
     */
    constructor(
        module : BenefitUiType,
        sharedPreferencesProvider : AppComponent.PreferencesProvider,
        preferenceStoreProvider : AppComponent.DatabaseProvider
    ) : this(module, sharedPreferencesProvider, preferenceStoreProvider, 0)

    override fun get(): Any {
        val instance = when(id) {
            0 -> {
                val prefs = firstProvider.get() as SharedPreferences
                val preferenceStore = secondProvider.get() as PreferenceStore
                MatchmakingRolePreferences(prefs, preferenceStore)
            }
            else -> {
                val authRepository = firstProvider.get() as AuthRepository
                val preferenceStore = secondProvider.get() as PreferenceStore
                // In this variant the module slot holds the dispatcher provider
                val dispatcherProvider = (module as Provider<*>).get() as DispatcherProvider
                FlagContactSyncedUseCaseImpl(
                    keyToggleUseCase = authRepository,
                    msaPreferenceManager = preferenceStore,
                    dispatcherProvider = dispatcherProvider
                )
            }

        }
        return instance
    }

}
