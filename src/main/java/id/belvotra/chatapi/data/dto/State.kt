/*
 * Lists the connection states: disconnected, connecting, connected and failed.
 */
package id.belvotra.chatapi.data.dto

enum class State {
	DISCONNECT,
	CONNECTING,
	CONNECTED,
	FAILURE
}
