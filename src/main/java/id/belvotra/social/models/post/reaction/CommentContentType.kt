/*
 * Tells whether a CommentWithTag piece is a mention or plain text.
 */
package id.belvotra.social.models.post.reaction

enum class CommentContentType {
    MENTION,
    TEXT
}
