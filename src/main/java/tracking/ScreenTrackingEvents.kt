package tracking

/**
 * Screen names the activities report to analytics when they are shown.
 */
object ScreenTrackingEvents {
    object Login {
        const val LOGIN_SCREEN = "Login"
    }

    object Otp {
        const val SCREEN = "OTP Verification"
    }

    object Screen {
        const val WELCOME = "Welcome"
    }
}
