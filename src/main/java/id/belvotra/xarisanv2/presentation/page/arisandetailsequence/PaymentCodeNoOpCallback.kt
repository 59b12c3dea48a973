/*
 * Success callback for clipboard copies that ignores the copied string.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

val PaymentCodeNoOpCallback = object : Function1<String, Unit> {
  override fun invoke(p1: String) {

  }
}
