/*
 * Lists five lifecycle states: running, success, failed, finished and end.
 */
package id.belvotra.xarisanv2.data.repository

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED,
    FINISHED,
    END
}
