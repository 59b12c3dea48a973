/*
 * Groups mission states, EXPIRED and UNKNOWN included, in a nested enum.
 */
package id.belvotra.xmission.domain

class MissionStatus {
    enum class Type {
        QUEUED, ASSIGNED, COMPLETED, EXPIRED, UNKNOWN
    }
}
