package pointcomponent

import android.content.Context
import animation.scopeComponentOf
import app.belvotra.pointapi.BelvotraPointApiService
import component.AppComponentHolder
import id.belvotra.xmapanpoint_api.data.repository.BelvotraPointApiRepositoryImpl
import points.BelvotraPointRepository
import retrofit2.Retrofit

/**
 * Builds the point component of the Belvotra Point screens on the app's Retrofit client: the
 * client itself, and the point balance repository over the point service it creates.
 */
object PointComponentFactory {
    fun create(context: Context): AppComponentHolder {
        val retrofit = scopeComponentOf(context).appComponent.retrofitProvider.get()
        val pointRepository = BelvotraPointApiRepositoryImpl(retrofit.create(BelvotraPointApiService::class.java))
        return object : AppComponentHolder {
            override fun getPointRepository(): BelvotraPointRepository = pointRepository

            override fun getRetrofit(): Retrofit = retrofit
        }
    }
}
