package share;

import id.belvotra.socmedsdk.presentation.ShareSocmedWrapperImpl;

/**
 * Hands the after-redeem screen the social media share sheet.
 */
public interface ContactDependencyHolder {

    ShareSocmedWrapperImpl getShareSocmedWrapper();
}
