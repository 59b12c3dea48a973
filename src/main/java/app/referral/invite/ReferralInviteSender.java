/*
 * Sends one invite to a PhoneContact, given the referral link and code, a BriteRia value and a
 * SheetHost; it returns nothing.
 */
package app.referral.invite;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.models.referral.PhoneContact;

import app.sheet.SheetHost;

public interface ReferralInviteSender {

    void sendInvite(PhoneContact contact, String referralLink, BriteRia briteRia, SheetHost sheetHost, String referralCode);

}
