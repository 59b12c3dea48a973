/*
 * Closed set of KYC outcomes: idle, success, or error with a message.
 */
package kyc.state

sealed class KycState {
    object Idle : KycState()
    object Success : KycState()
    data class Error(val errorMessage: String) : KycState()
}
