package animation

import androidx.fragment.app.Fragment
import dagger.android.HasAndroidInjector

/**
 * Injects this fragment's @Inject fields through the application's injector, which finds the
 * fragment's injector by its class. Call it from onAttach, once the fragment has a host.
 */
fun Fragment.inject() {
    (requireActivity().application as HasAndroidInjector).androidInjector().inject(this)
}
