/*
 * Models a partner URL request's state: idle, success holding a PartnerTokenResult, or error with
 * optional cause, response code and message.
 */
package partner

sealed class GeneratePartnerUrlResult {
    object Idle : GeneratePartnerUrlResult()
    
    abstract class ValueResult<T : Any>(val value: T) : GeneratePartnerUrlResult() {
      data class Success(val token: PartnerTokenResult) : ValueResult<PartnerTokenResult>(token) {
        override fun toString(): String = "GeneratePartnerUrlResult(token=$token)"
      }
    }
    
    data class ErrorResult(val throwable: Throwable?, val responseCode: Int?, val error: String?) : GeneratePartnerUrlResult() {
      override fun toString(): String =
          "Error(throwable=$throwable, responseCode=$responseCode, error=$error)"
    }
}
