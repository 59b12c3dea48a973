/*
 * Enumerates three webview modes; SdkParams parcels the chosen one by its constant name.
 */
package id.belvotra.mapansdk.model

enum class WebviewType {
    Internal,
    External,
    CustomTab
}
