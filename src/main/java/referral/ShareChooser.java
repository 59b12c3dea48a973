/*
 * Wraps Intent.createChooser with no title, reporting the chosen target through the IntentSender.
 */
package referral;

import android.content.Intent;
import android.content.IntentSender;

public final class ShareChooser 
{
	public static Intent createChooserIntent(Intent share, IntentSender sender)
	{
        return Intent.createChooser(share, null, sender);
    }
}
