package id.belvotra.referral.presentation.referralstats.fragments

import androidx.fragment.app.Fragment
import id.belvotra.referral.R

/**
 * The other-services tab of ReferralStatsDashboardFragment: no statistics are kept for services
 * other than the group service, so it shows that there is nothing to list yet.
 */
class ReferralOtherServicesFragment : Fragment(R.layout.fragment_referral_other_services)
