package app.telemetry2

import android.content.Context

/**
 * The app's holder of a target and a mode: the application context (mode 4) that the network
 * module reads through target. The members merged in from libraries are in
 * TelemetryWriterLibraryCopies.kt.
 */
class TelemetryWriter {

    val target: Any?
    var mode: Int

    constructor(context: Context) : this(context, 4)

    constructor(target: Any?, mode: Int) {
        this.target = target
        this.mode = mode
    }
}
