/*
 * Where an invite came from; Carousal is the default for ApprenticeInvite.
 */
package id.belvotra.social.models.referral

enum class CampaignMedium{
    Carousal,
    Phonebook
}
