package id.belvotra.social.view.phone_contacts

import retrofit2.Call

/** A pending server call of the contact invite lookups, run through ServiceWrapper. */
internal typealias Resource<T> = Call<T>
