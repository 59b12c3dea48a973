package app.click

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

object TypeUtils {
    // Walks up the superclass chain until a parameterized superclass is found
    fun Class<*>.getParameterizedSuperclass(): ParameterizedType {
        val genericSuperclass = genericSuperclass
        // Example: for class A : Base<String>() this returns Base<String>. With no parameterized
        // ancestor the walk reaches a null superclass and the cast throws.
        return (genericSuperclass as? ParameterizedType) ?: (genericSuperclass as Class<*>).getParameterizedSuperclass()
    }

    /**
     * ConcurrentHashMap allows concurrent reads and writes without external locking.
     */
    val methodCache = ConcurrentHashMap<Class<*>, Method>()
}
