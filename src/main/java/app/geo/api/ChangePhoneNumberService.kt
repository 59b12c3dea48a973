package app.geo.api

/**
 * The user service's phone-number change API, as the profile repositories receive it; its calls
 * are made elsewhere.
 */
interface ChangePhoneNumberService
