/*
 * Holds a single post id in a value-compared data class.
 */
package zenteria

data class ZenteRiaToTimelineResult(val postId: String)
