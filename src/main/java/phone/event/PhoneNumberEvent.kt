/*
 * Models phone number input events: a changed number, clear, and dismiss.
 */
package phone.event

sealed class PhoneNumberEvent {
    data class OnPhoneNumberChange(val phoneNumber: String) : PhoneNumberEvent()
    object ClearEvent : PhoneNumberEvent()
    object DismissEvent : PhoneNumberEvent()
}
