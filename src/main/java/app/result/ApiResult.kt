/*
 * Models the outcome of a call as one of three cases. Success carries nullable data, Failure
 * carries an ApiError with a message and a code, and Loading is a single shared object. Success
 * and Failure compare by their payload; Loading is equal only to itself.
 */
package app.result

sealed class ApiResult<out T> {
  class Success<T>(val data: T?) : ApiResult<T>() {
    override fun toString(): String = "Success(data=$data)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Success<*>) return false
      return data == other.data
    }

    /**
     * Null data hashes to 0, which is consistent with equals treating two null-data successes as
     * equal.
     */
    override fun hashCode(): Int = data?.hashCode() ?: 0
  }

  class Failure(val error: ApiError) : ApiResult<Nothing>() {
    override fun toString(): String = "Failure(error=$error)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Failure) return false
      return error == other.error
    }

    /**
     * Hashes only the error, matching equals, which compares nothing else.
     */
    override fun hashCode(): Int = error.hashCode()

    interface ApiError {
      val message: String
      val code: Int
    }
  }

  object Loading : ApiResult<Nothing>()
}
