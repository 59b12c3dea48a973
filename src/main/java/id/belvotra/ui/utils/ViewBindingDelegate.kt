/*
 * A read-only Fragment property delegate for a ViewBinding that also observes the lifecycle;
 * reading the property always throws NullPointerException, and its onCreate does nothing.
 */
package id.belvotra.ui.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate : ReadOnlyProperty<Fragment, ViewBinding>, DefaultLifecycleObserver {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        throw NullPointerException()
    }

    override fun onCreate(owner: LifecycleOwner) {}
}
