/*
 * The progress states that shareImage reports to its caller's callback.
 */
package id.belvotra.ui.utils

enum class State {
    ShowLoading, HideLoading, ShowError
}
