/*
 * Three loading states: success, error and loading, with no extra data.
 */
package id.belvotra.social.models.login

enum class LoadingStatus {
    SUCCESS,
    ERROR,
    LOADING
}
