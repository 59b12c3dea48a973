package di.factories

import androidx.appcompat.app.ContextModule
import app.logging.NullCheckAndViewHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import id.belvotra.contact.data.repository.PhoneContactResolverImpl
import dagger.internal.Factory

/**
 * The type module must have depends on caseId: ContextModule for 0,
 * com.airbnb.lottie.ApplicationContextModule for any other value. A mismatch throws
 * ClassCastException in get().
 */
public class ResolverAnalyticsFactory(
  public val module: Any,
  public val caseId: Int,
) : Factory<Any> {
  // caseId selects which binding this provider serves
  public override fun `get`(): Any = when (caseId) {
    0 -> {
      val instance1 = (module as ContextModule).context
      PhoneContactResolverImpl(instance1) as Any
    }
    else -> {
      val instance1 = (module as com.airbnb.lottie.ApplicationContextModule).applicationContext
      val instance2 = FirebaseAnalytics.getInstance(instance1)
      NullCheckAndViewHelpers.checkNotNullFromProvides(instance2)
      instance2
    }
  }
}
