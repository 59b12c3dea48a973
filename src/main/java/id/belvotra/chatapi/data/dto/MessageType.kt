/*
 * Lists the message kinds, each carrying its name as a string value.
 */
package id.belvotra.chatapi.data.dto

enum class MessageType(val value: String) {
	UNDEFINED("UNDEFINED"),
	TEXT("TEXT"),
	IMAGE("IMAGE");
}
