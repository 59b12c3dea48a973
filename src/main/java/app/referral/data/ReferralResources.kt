package app.referral.data

import android.content.Context

class ReferralResources(private val context: Context)
