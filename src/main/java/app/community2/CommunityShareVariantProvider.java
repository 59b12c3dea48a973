/*
 * Supplies the CommunityShareVariant type to use, synchronously and without any coroutine.
 */
package app.community2;

import id.belvotra.social.view.community_profile.CommunityShareVariant;

public interface CommunityShareVariantProvider {
  CommunityShareVariant.Type invoke();
}
