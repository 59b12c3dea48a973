package id.belvotra.social.view.home

class NotificationsFetcher(private val activity: HomeActivity) : () -> Any? {
    override fun invoke(): Any? {
        // Only the user id is passed; the other three arguments are empty strings.
        return activity.contentService.getNotifications(activity.msaPrefManager.getUserId().orEmpty(), "", "", "")
    }
}
