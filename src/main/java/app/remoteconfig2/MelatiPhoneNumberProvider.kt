/*
 * Returns the phone number stored under melati_phone_number in remote config.
 */
package app.remoteconfig2

import config.RemoteConfig

class MelatiPhoneNumberProvider(val remoteConfig: RemoteConfig) : PhoneNumberProvider {

    override operator fun invoke(): String = remoteConfig.getString("melati_phone_number")
}
