/*
 * Wraps an Android Context for referral code and declares nothing else.
 */
package app.referral.data

import android.content.Context

class ReferralResources(val context: Context)
