package discussion

/** Gives the reasons a user may pick when reporting a discussion or review. */
interface GetProductDiscussionReportingReasonListUseCase {
    operator fun invoke(): List<String>
}
