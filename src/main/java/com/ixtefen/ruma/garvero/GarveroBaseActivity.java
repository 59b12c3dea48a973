package com.ixtefen.ruma.garvero;

import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;

/**
 * Base of the money-garvero creation screens (type, goal, amount): the garvero, group and member
 * they work on, which the generated subclasses fill from the intent extras before onCreate.
 */
public class GarveroBaseActivity extends BaseActionActivity {

    /** 1: the user creates the garvero (its admin); 2: the user was invited and joins it. */
    int userAs;
    /** TRAVEL, GADGET, FASHION or any other value for "others". */
    String type;
    long garveroId;
    String garveroName;
    /** 0 when the garvero has no group yet. */
    long groupId;
    String groupName;
    /** The user's membership: goal, goal picture and amount; null until one is given or made. */
    GarveroMemberInfo currentMemberInfo;
}
