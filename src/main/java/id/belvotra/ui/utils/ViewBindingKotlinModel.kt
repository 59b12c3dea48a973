/*
 * Base Epoxy model whose subclasses fill in a ViewBinding rather than a raw View. bind and unbind
 * both go through findBinding, which reuses the binding kept in the view's tag. Otherwise it
 * creates one with the binding class's static bind(View), found by reflection from the model's
 * type argument, and stores it in the tag. The reflected method is looked up lazily and cached per
 * model class.
 */
package id.belvotra.ui.utils

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import id.belvotra.ui.R
import app.click.TypeUtils
import java.lang.reflect.Method

abstract class ViewBindingKotlinModel<T : ViewBinding>(@LayoutRes val layoutId: Int) :
    EpoxyModel<View>() {
    private val bindingMethod by lazy {
        fetchMethod(this@ViewBindingKotlinModel.javaClass)
    }

    final override fun bind(view: View) {
        findBinding(view).bind()
    }

    final override fun unbind(view: View) {
        findBinding(view).unbind()
    }

    @Suppress("UNCHECKED_CAST")
    private fun findBinding(view: View): T =
        view.getTag(R.id.epoxy_viewBinding) as? T
            ?: (bindingMethod.invoke(null, view) as T).also {
                view.setTag(R.id.epoxy_viewBinding, it)
            }

    abstract fun T.bind()
    abstract fun T.unbind()

    override fun getDefaultLayout(): Int {
        return layoutId
    }

    companion object {
        // Resolves the static bind(View) of the binding class given as type argument, cached per model class
        @Suppress("UNCHECKED_CAST")
        private fun fetchMethod(clazz: Class<*>): Method {
            // Locking on the TypeUtils class keeps concurrent lookups from racing on the shared
            // methodCache.
            synchronized(TypeUtils::class.java) {
                return TypeUtils.methodCache.getOrPut(clazz) {
                    val type = with(TypeUtils) { clazz.getParameterizedSuperclass() }
                        .actualTypeArguments[0]

                    val bindMethod = (type as Class<ViewBinding>)
                        .getDeclaredMethod("bind", View::class.java)

                    checkNotNull(bindMethod) {
                        "The binder class ${clazz.canonicalName} should have a method bind(View)"
                    }
                    bindMethod
                }
            }
        }
    }
}
