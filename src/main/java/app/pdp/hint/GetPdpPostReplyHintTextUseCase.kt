package app.pdp.hint

/** Gives the hint text of a reply to a product discussion; PdpPostReplyHintProvider is the app's implementation. */
interface GetPdpPostReplyHintTextUseCase {
    operator fun invoke(): String
}
