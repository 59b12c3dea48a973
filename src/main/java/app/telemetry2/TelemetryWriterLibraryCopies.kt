/*
 * Keeps one target object chosen by mode and forwards each interface call to it by casting target
 * to the type that call needs. Mode 6 starts target as an i_2 built with minutes, and any other
 * mode starts it as an empty ArrayList. The list methods and the mode 5 toString work only on the
 * list form, so calling them on the other form throws ClassCastException.
 */
package app.telemetry2

// Members merged into TelemetryWriter from libraries (measurement client, telemetry logging,
// path transforms, a to-string helper); the served libraries provide them. Kept out of the build.

import android.content.Context
import android.graphics.Path
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import com.google.android.gms.common.internal.TelemetryData
import java.util.concurrent.TimeUnit
import k7.j5_2
import k7.j7_2
import k7.o7_2
import k7.v2_2
import app.telemetry2.u_2
import ua0.d_2
import va0.i_2

class TelemetryWriterLibraryCopies : f6.m_2, o7_2, v2_2 {

    constructor(pool: i_2) : this(pool, 6)

    constructor(unit: TimeUnit) : this(i_2(d_2.h, unit))

    constructor(mode: Int) {
        this.mode = mode
        target =
            if (mode == 6) i_2(d_2.h, TimeUnit.MINUTES)
            else ArrayList<Any>()
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so only a missing name is recorded, as an
     * "_err" event stamped with the current time; any other name throws.
     */
    override fun a(name: String?, data: Bundle?) {
        if (TextUtils.isEmpty(name)) {
            val client = target as j5_2
            client.o("auto", "_err", data, true, true, System.currentTimeMillis())
        } else {
            throw IllegalStateException("Unexpected call on client side")
        }
    }

    @Throws(RemoteException::class)
    override fun accept(clientArg: Any, resultArg: Any) {
        val telemetryData: TelemetryData? = target as TelemetryData?

        val client = clientArg as i6.d_2

        val callback = resultArg as com.google.android.gms.tasks.TaskCompletionSource<*>

        val apiClient = i6.c_2.a

        val service: w6.a_2 = client.getService() as i6.a_2
        // The parcel holds the interface token, then 0 for null data or 1 followed by the data.
        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply is read and the callback always gets null.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.b)
        val interfaceVersion = w6.c_2.a
        if (telemetryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetryData.writeToParcel(parcel, 0)
        }
        try {
            service.a.transact(1, parcel, null, 1)
        } finally {
            // Runs in finally, so the parcel is returned even when transact throws
            // RemoteException.
            parcel.recycle()
        }
        val response: Boolean? = null

        callback.b(response)

    }

    fun applyTransforms(path: Path) {

        run {
            // Walks the list from last to first and skips null or flagged entries. Each value read
            // is scaled down before the call: by 100 for the first two and by 360 for the third,
            // so 50 gives 0.5 and 90 gives 0.25.
            var index = (target as List<*>).size
            while (--index >= 0) {
                val transform = (target as List<*>)[index] as u_2?

                val pathThreadLocal = a3.i_2.a
                if (transform != null && !transform.a) {
                    val anchorPoint = transform.d.l() / 100.0f
                    val position = transform.e.l() / 100.0f
                    val rotation = transform.f.l()
                    val rotationRad = rotation / 360.0f
                    a3.i_2.a(path, anchorPoint, position, rotationRad)
                }
            }
            return
        }

    }

    override fun b(s: String, code: Int, e: Throwable?, bs: ByteArray?, map: Map<*, *>?) {
        (target as j7_2).l(s, code, e, bs, map)

    }

    fun appendValue(value: Any?) {
        (target as ArrayList<String?>).add(java.lang.String.valueOf(value))
    }

    /**
     * With key "id" and value 7 the entry is "id=7"; a null on either side shows as "null", as
     * String.valueOf also gives for appendValue.
     */
    fun appendKeyValue(value: Any?, key: String?) {
        (target as ArrayList<String?>).add("$key=$value")
    }

    /**
     * Mode 5 prints the list in the standard form, such as [x, id=7]; any other mode uses
     * Object.toString.
     */
    override fun toString(): String = when (mode) {
        5 -> (target as ArrayList<*>).toString()
        else -> super.toString()
    }

}
