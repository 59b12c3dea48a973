package app.welvono

/**
 * One shared Loading object, or an Error whose fields may all be null.
 */
sealed class MissionListState {
  object Loading : MissionListState()
  data class Error(
    val throwable: Throwable? = null,
    val responseCode: Int? = null,
    val message: String? = null
  ) : MissionListState()
}
