/*
 * Three login categories: NEW_USER, EXIST_ARSISAN_USER and ACTIVE_USER.
 */
package id.belvotra.social.models.login

enum class LoginType {
    NEW_USER,
    EXIST_ARSISAN_USER,
    ACTIVE_USER
}
