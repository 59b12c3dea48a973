package id.belvotra.profile.page.inputprofile

/**
 * The action codes InputProfileViewModel.updateProfile takes for a personal data field: 1 for the
 * birth date and 2 for the email; the name has no code of its own there, so its update sends
 * nothing.
 */
object ProfilePersonalDataField {
    const val Name = 0
    const val Birthdate = 1
    const val Email = 2
}
