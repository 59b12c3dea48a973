package kyc.state

data class KycBasicInputFormState(
    val phoneNumber: String = "",
    val email: String = "",
    val loadingContent: Boolean = false,
    val getProfileErrorMessage: String = "",
    val emailValidator: KycFormValidatorUiModel = KycFormValidatorUiModel()
)
