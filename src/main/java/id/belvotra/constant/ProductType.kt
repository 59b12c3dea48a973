/*
 * Lists the product kinds; the enum carries no values or behavior.
 */
package id.belvotra.constant

enum class ProductType {
    APP,
    WEBVIEW,
    CUSTOMTAB,
    EXTERNAL,
    SDK_INTERNAL,
    SDK_CUSTOMTAB,
    SDK_EXTERNAL,
    SDKV2,
    OPEN_DIALOG
}
