/*
 * Lets a no-argument callback be called as if it were a function.
 */
package id.belvotra.xmapanpoint.presentation.reward.status

class RequestPermissionWrapper(private val callback: () -> Unit) {
  operator fun invoke() = callback()
}
