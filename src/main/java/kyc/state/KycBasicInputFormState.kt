/*
 * Holds the basic KYC form state: inputs, loading flag, error text and email validation.
 */
package kyc.state

data class KycBasicInputFormState(
    val phoneNumber: String = "",
    val email: String = "",
    val loadingContent: Boolean = false,
    val profileErrorMessage: String = "",
    val emailValidator: KycFormValidatorUiModel = KycFormValidatorUiModel()
)
