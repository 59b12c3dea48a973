package uistate

/** Outcomes of the registration steps that RegisterViewModel posts to RegisterActivity. */
sealed class RegisterEvent {
    object Loading : RegisterEvent()
    object Success : RegisterEvent()
    object Failed : RegisterEvent()
    object Error : RegisterEvent()
    object Empty : RegisterEvent()
    object Registered : RegisterEvent()
    object RegisteredWithReferrer : RegisterEvent()
}
