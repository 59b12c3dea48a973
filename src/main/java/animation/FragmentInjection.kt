package animation

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Injects this fragment's @Inject fields through the nearest injector that binds it: a parent
 * fragment's, the host activity's (MyReferralActivity binds its fragments), else the application's.
 * Call it from onAttach, once the fragment has a host.
 */
fun Fragment.inject() {
    AndroidSupportInjection.inject(this)
}
