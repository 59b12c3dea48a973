package app.pdp.hint

/** Gives the hint text of a new product discussion; PdpPostHintProvider is the app's implementation. */
interface GetPdpPostHintTextUseCase {
    operator fun invoke(): String
}
