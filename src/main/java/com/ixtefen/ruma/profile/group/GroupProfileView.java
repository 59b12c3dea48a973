/*
 * Builds the group profile screen in code: a weighted ScrollView holds a vertical column of rows,
 * and a FrameLayout slot is pinned below it for a bottom bar. The text helper creates each row, so
 * the order of calls in the constructor is the order on screen. Show, hide and edit-mode methods
 * only toggle visibility or the enabled state of views built once in the constructor. Callers fill
 * and read the rows through the public fields.
 */
package com.ixtefen.ruma.profile.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.profile.ProfileAvatarGridView;
import com.ixtefen.ruma.widget.RTTextView;

import java.util.List;

/**
 * The group profile's content: icons, name, number, description, members (count and first
 * avatars, the all-members and add-member rows), owner, info lines, and a bottom bar slot. The
 * rows carry the ids the screen binds its actions to.
 */
public class GroupProfileView extends LinearLayout {

    public ProfileAvatarGridView avatarGrid;
    public TextView groupNameText;
    public TextView groupNumberText;
    public TextView descriptionText;
    public TextView membersTitleText;
    public MemberAvatarRow memberRow;
    public View allMembersEntry;
    public TextView addMemberText;
    public TextView ownerText;
    public TextView groupInfoText;
    public TextView groupInfoDetailsText;
    public FrameLayout bottomBar;

    /**
     * Padding in pixels for every text row, fixed at construction from 12dp. For example, density
     * 2.0 gives 24px.
     */
    private final int padding;

    public GroupProfileView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        padding = Math.round(12 * getResources().getDisplayMetrics().density);

        ScrollView scroll = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        scroll.addView(content);
        // A height of 0 with weight 1 makes the scroll area take whatever height the bottom bar
        // leaves. The bar wraps its content, so it stays at the bottom.
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        bottomBar = new FrameLayout(context);
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Added first, so the icons sit at the top of the scrolling content.
        avatarGrid = new ProfileAvatarGridView(context);
        avatarGrid.setPlaceholderRes(R.drawable.ic_avatar_belvotra_circle);
        content.addView(avatarGrid);
        groupNameText = text(content, R.id.rt_et_group_name, R.string.rt_input_group_name);
        groupNumberText = text(content, View.NO_ID, R.string.rt_group_number);
        descriptionText = text(content, R.id.rt_layout_group_description, R.string.rt_how_will_you_describe_this_group);
        LinearLayout members = new LinearLayout(context);
        members.setOrientation(VERTICAL);
        members.setId(R.id.rt_layout_group_members);
        content.addView(members);
        // The whole members block, title and avatar row included, serves as the all-members entry.
        // Showing or hiding it therefore changes only its enabled state, not its visibility.
        allMembersEntry = members;
        // Passing 0 sets no hint. The title's text is left for the caller to set.
        membersTitleText = text(members, View.NO_ID, 0);
        memberRow = new MemberAvatarRow(context);
        // The avatar row gets a fixed height of 48dp converted to pixels, e.g. 96px at density
        // 2.0.
        members.addView(memberRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(48 * getResources().getDisplayMetrics().density)));
        // A hint of 0 leaves this row hintless; the label is set as real text on the next line.
        addMemberText = text(content, R.id.rt_layout_add_member, 0);
        addMemberText.setText(R.string.rt_add_members);
        ownerText = text(content, R.id.rt_layout_group_owner, 0);
        ownerText.setText(R.string.rt_group_owner);
        groupInfoText = text(content, View.NO_ID, 0);
        groupInfoDetailsText = text(content, View.NO_ID, 0);
    }

    /**
     * Creates a padded text row, gives it the id (View.NO_ID means no id), and appends it to
     * parent. Because each row is added on creation, call order decides layout order.
     */
    private TextView text(ViewGroup parent, int id, int hintRes) {
        RTTextView view = new RTTextView(getContext());
        view.setId(id);
        view.setPadding(padding, padding, padding, padding);
        if (hintRes != 0) {
            view.setHint(hintRes);
        }
        parent.addView(view);
        return view;
    }

    public void stopRefreshing() {
    }

    public void setEnableGroupIconsEditMode(boolean enabled) {
        avatarGrid.setEditable(enabled);
    }

    public void setEnableGroupNameEditMode(boolean enabled) {
        groupNameText.setEnabled(enabled);
    }

    public void setEnableGroupDescriptionEditMode(boolean enabled) {
        descriptionText.setEnabled(enabled);
    }

    public void showGroupNumber() {
        groupNumberText.setVisibility(VISIBLE);
    }

    public void hideGroupNumber() {
        groupNumberText.setVisibility(GONE);
    }

    public void showGroupDescription(String description) {
        descriptionText.setVisibility(VISIBLE);
        descriptionText.setText(description);
    }

    public void hideGroupDescription() {
        descriptionText.setVisibility(GONE);
    }

    /** The first members' avatars. */
    public void setMembers(List<String> avatars) {
        memberRow.setAvatars(avatars);
    }

    public void showAllMembersEntry() {
        allMembersEntry.setEnabled(true);
    }

    public void hideAllMembersEntry() {
        allMembersEntry.setEnabled(false);
    }

    public void setGroupInfoDetails(String details) {
        // An empty or null value hides the row. The text is still set, so a later non-empty value
        // appears without a separate show call.
        groupInfoDetailsText.setVisibility(TextUtils.isEmpty(details) ? GONE : VISIBLE);
        groupInfoDetailsText.setText(details);
    }

    public void setBottomBarView(View barView) {
        // Clears the slot first so that only the newest bar view is ever shown.
        bottomBar.removeAllViews();
        bottomBar.addView(barView);
    }
}
