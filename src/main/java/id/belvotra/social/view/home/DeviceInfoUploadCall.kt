/*
 * Wraps a device registration request as a zero-argument function, so the Retrofit call is built
 * only when it is invoked.
 */
package id.belvotra.social.view.home

import id.belvotra.social.models.login.register.DeviceInfo
import java.util.UUID
import retrofit2.Call

internal class DeviceInfoUploadCall(
    private val observer: HomeDataObserver,
    private val uid: UUID,
    private val fcmToken: String,
    private val deviceId: String
) : () -> Call<Void> {
    /**
     * Each invoke builds a new, unexecuted Call, which the caller must enqueue or execute.
     */
    override fun invoke() = observer.userService.registerDevice(
            uid,
            DeviceInfo(fcmToken, deviceId)
        )
}
