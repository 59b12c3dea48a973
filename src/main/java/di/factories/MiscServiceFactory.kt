/*
 * Supplies one of three objects chosen by caseId: GetAllContactUseCaseImpl, a
 * FraudVerificationApi, or SharedPrefsPreferenceStore. For these, arg1 must provide
 * DispatcherProvider, Retrofit or SharedPreferences respectively, and each get() builds a new
 * instance.
 */
package di.factories

import android.content.SharedPreferences
import androidx.appcompat.app.ContextModule
import app.dispatch.DispatcherProvider
import app.prefs.SharedPrefsPreferenceStore
import app.logging.NullCheckAndViewHelpers
import javax.inject.Provider
import fraud.FraudVerificationApi
import id.belvotra.contact.domain.usecases.GetAllContactUseCaseImpl
import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * A caseId other than 0 or 1 builds SharedPrefsPreferenceStore. For case 0, module must be a
 * ContextModule, or get() throws ClassCastException.
 */
public class MiscServiceFactory(
  public val module: Any,
  public val `arg1`: Provider<*>,
  public val caseId: Int,
) : Factory<Any> {
  // caseId selects which binding this provider serves
  public override fun `get`(): Any = when (caseId) {
    0 -> {
      val instance1 = `arg1`.`get`() as DispatcherProvider
      val instance2 = (module as ContextModule).context
      GetAllContactUseCaseImpl(instance2, instance1) as Any
    }
    1 -> {
      val instance1 = `arg1`.`get`() as Retrofit
      // Retrofit generates the FraudVerificationApi implementation here on each get(), and
      // checkNotNullFromProvides runs on it before it is returned.
      val instance2 = instance1.create(FraudVerificationApi::class.java) as FraudVerificationApi
      NullCheckAndViewHelpers.checkNotNullFromProvides(instance2)
      instance2
    }
    else -> {
      val instance1 = `arg1`.`get`() as SharedPreferences
      SharedPrefsPreferenceStore(instance1) as Any
    }
  }
}
