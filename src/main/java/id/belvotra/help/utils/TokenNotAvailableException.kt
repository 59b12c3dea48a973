/*
 * Exception type that carries only a caller-supplied message.
 */
package id.belvotra.help.utils

class TokenNotAvailableException(msg: String) : Exception(msg)
