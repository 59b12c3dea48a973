package app.social

/** Whether product discussions are shown. */
interface ProductDiscussionEnabledProvider {
    operator fun invoke(): Boolean
}
