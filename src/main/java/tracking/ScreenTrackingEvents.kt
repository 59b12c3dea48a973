/*
 * Holds plain string constants, some grouped in nested objects. The value, not the constant's
 * name, is what analytics records. Because these are const val, callers compile the string in, so
 * a changed value reaches a caller only once that caller is rebuilt.
 */
package tracking

/**
 * Screen names the activities report to analytics when they are shown.
 */
object ScreenTrackingEvents {
    const val Community = "Community"
    const val CommunityPage = "Community List"
    const val Notification = "Notification"
    /**
     * The name and the value differ here; analytics sees only the value.
     */
    const val OrderItemTrackingDeps = "Bonus Bravomex Program"

    object Mart {
        const val main = "Mart Main"
    }

    object BriteRiaList {
        const val screen = "Leader List"
    }

    object ScreenEvent {
        const val SEARCH_PAGE = "Search"
        const val REPORTED_POSTS = "Reported Posts"
    }

    object Screens {
        const val LEADER_PROFILE = "Leader Profile"
    }

    object Belvotra {
        const val Balance = "Belvotra Balance"
    }

    const val ImagePreview = "Image Preview"
    const val AppTourSuggest = "App Tour Suggestion"
    const val REGISTER_PAGE = "Register"
    const val GarveroMain = "Garvero Main"
    const val HelpMenu = "Help Menu"

    object CoachApprenticeLink {
        const val value = "Coach Apprentice Link"
    }

    object ContactReferral {
        const val SCREEN = "Contact Referral"
    }

    object CoachWelcome {
        const val SCREEN = "Coach Welcome"
    }

    object Login {
        const val LOGIN_SCREEN = "Login"
    }

    object Otp {
        const val SCREEN = "OTP Verification"
    }

    object Screen {
        const val WELCOME = "Welcome"
        const val EXPLORE = "Explore"
        const val SUGGESTED_FRIENDS = "Suggested Friends"
        /**
         * The value is the Create Post screen name, held under the key DEFAULT.
         */
        const val DEFAULT = "Create Post"
        const val ONBOARDING = "Group Buying Onboarding"
    }
}
