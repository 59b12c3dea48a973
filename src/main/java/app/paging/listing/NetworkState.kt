/*
 * Pairs a Status with an optional message, throwable and response code; the companion holds one
 * shared instance per status, and failed() builds a FAILED state that carries a message.
 */
package app.paging.listing

import id.belvotra.xarisanv2.data.repository.Status

/**
 * Status of a resource that is provided to the UI.
 */
data class NetworkState(
  val status: Status,
  val message: String? = null,
  val throwable: Throwable? = null,
  val responseCode: Int? = null
) {
  @Suppress("MemberVisibilityCanBePrivate")
  companion object Factory {
    val SUCCESS = NetworkState(Status.SUCCESS)
    val FINISHED = NetworkState(Status.FINISHED)
    val RUNNING = NetworkState(Status.RUNNING)
    val FAILED = NetworkState(Status.FAILED)
    val END = NetworkState(Status.END)

    /**
     * Leaves throwable and responseCode null; as a data class, two failed("x") results compare
     * equal.
     */
    @JvmStatic
    fun failed(message: String) = NetworkState(status = Status.FAILED, message = message)
  }
}
