package app.profile.source

/** Whether the KTP verification status is shown; KtpVerificationStatus reads it from remote config. */
interface GetKtpStatusVerificationEnableUseCase {
    operator fun invoke(): Boolean
}
