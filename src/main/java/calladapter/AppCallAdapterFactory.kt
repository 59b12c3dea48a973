package calladapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

// Call adapter of RemoteService. That service declares no endpoint, so no return type needs
// adapting: it answers null for every type, which leaves Retrofit's own adapters in charge.
class AppCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? = null
}
