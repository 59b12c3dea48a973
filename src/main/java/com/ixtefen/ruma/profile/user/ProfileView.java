/*
 * Builds the user profile screen in code: a scroll area with the photo grid, the name, alias, id
 * and status lines, an age row with a gender spinner, a birthday line, a QR code row and two
 * sections of detail rows, plus a bottom bar outside the scroll area. The fields are public so the
 * owning screen can reach each row directly. The set, clear, show and hide methods only change the
 * text, visibility or enabled state of views created here. editMode, stored by setEnableEditMode,
 * is read later by setBirthday, so edit mode should be set before birthday data is bound.
 */
package com.ixtefen.ruma.profile.user;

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
import com.ixtefen.ruma.widget.RTSpinnerView;
import com.ixtefen.ruma.widget.RTTextView;

/**
 * The user profile's content: photos, name, Ruma id, status, age and gender, the details and
 * school rows (each row's id is the one the screen binds its edit action to), and a bottom bar
 * slot for the buddy or stranger buttons.
 */
public class ProfileView extends LinearLayout {

    /**
     * Public and assigned in the constructor, so the owning screen can bind listeners and data to
     * each row directly.
     */
    public ProfileAvatarGridView photoGrid;
    public TextView nameInput;
    public TextView rumpiText;
    public TextView aliasLine;
    public TextView nameLine;
    public TextView statusInput;
    public TextView ageText;
    public RTSpinnerView genderSpinner;
    public View birthdayLayout;
    public TextView birthdayText;
    public View dividerView;
    public LinearLayout detailsLayout;
    public TextView locationInput;
    public TextView hometownInput;
    public LinearLayout schoolLayout;
    public TextView highSchoolInput;
    public TextView universityInput;
    public TextView companyInput;
    public TextView hobbyInput;
    public TextView relationshipInput;
    public View qrCodeLayout;
    public FrameLayout bottomBar;

    private final int padding;
    /**
     * The last value given to setEnableEditMode. setBirthday reads it to decide whether the age
     * row stays enabled.
     */
    private boolean editMode;

    public ProfileView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Computed before any row is built, because text() reads it: 12 dp at density 3.0 is 36
        // px.
        padding = Math.round(12 * getResources().getDisplayMetrics().density);

        ScrollView scroll = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        scroll.addView(content);
        // Height 0 with weight 1 lets the scroll area take all the height the bottom bar leaves,
        // so the bar stays below it and does not scroll.
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        bottomBar = new FrameLayout(context);
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        photoGrid = new ProfileAvatarGridView(context);
        photoGrid.setPlaceholderRes(R.drawable.ic_avatar_belvotra_circle);
        content.addView(photoGrid);
        nameInput = text(content, R.id.rt_et_nickname, R.string.rt_edit_name_hint);
        // Rows made with View.NO_ID and a hint of 0 are display-only lines with no hint.
        aliasLine = text(content, View.NO_ID, 0);
        rumpiText = text(content, View.NO_ID, 0);
        nameLine = text(content, View.NO_ID, 0);
        statusInput = text(content, R.id.rt_layout_whatsup, R.string.rt_whats_on_your_mind);
        LinearLayout ageRow = new LinearLayout(context);
        // The age row has its own id so it can be found as one unit; the age text inside it has a
        // separate id.
        ageRow.setId(R.id.rt_layout_age);
        content.addView(ageRow);
        ageText = text(ageRow, R.id.rt_et_age, 0);
        genderSpinner = new RTSpinnerView(context);
        // Spinner positions follow the rt_genders array; setGender maps gender 1 to position 0.
        genderSpinner.setItems(getResources().getStringArray(R.array.rt_genders));
        ageRow.addView(genderSpinner);
        // birthdayLayout and birthdayText are the same view, so showing or hiding the layout also
        // shows or hides the text.
        birthdayLayout = birthdayText = text(content, View.NO_ID, 0);
        dividerView = new View(context);
        // A full-width divider exactly 1 pixel high, not 1 dp.
        content.addView(dividerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // qrCodeLayout is a text row, so the cast on the next line holds. setEnableEditMode shows
        // it only in edit mode.
        qrCodeLayout = text(content, R.id.rt_layout_qrcode, 0);
        ((TextView) qrCodeLayout).setText(R.string.rt_my_qr_code);

        // Both sections are added to content after the QR row, so the detail rows appear below it.
        detailsLayout = section(content);
        locationInput = text(detailsLayout, R.id.rt_layout_current_location, R.string.rt_where_can_you_be_found);
        hometownInput = text(detailsLayout, R.id.rt_layout_home_town, R.string.rt_where_is_your_home_town);
        schoolLayout = section(content);
        highSchoolInput = text(schoolLayout, R.id.rt_layout_high_school, R.string.rt_high_school_hints);
        universityInput = text(schoolLayout, R.id.rt_layout_university, R.string.rt_university_hints);
        companyInput = text(schoolLayout, R.id.rt_layout_company, R.string.rt_where_have_you_worked);
        hobbyInput = text(schoolLayout, R.id.rt_layout_hobby, R.string.rt_what_do_you_like_to_do);
        relationshipInput = text(schoolLayout, R.id.rt_layout_relationship, R.string.rt_edit_relationship);
    }

    private LinearLayout section(LinearLayout parent) {
        LinearLayout section = new LinearLayout(getContext());
        section.setOrientation(VERTICAL);
        parent.addView(section);
        return section;
    }

    /**
     * Builds one padded RTTextView, gives it the id and the hint (unless hintRes is 0), adds it to
     * parent and returns it.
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

    /** Rows open their edit dialogs only on one's own profile. */
    public void setEnableEditMode(boolean enabled) {
        editMode = enabled;
        // These ten text rows are toggled together; the spinner, the QR row and the photo grid are
        // handled separately below.
        for (View row : new View[]{nameInput, statusInput, ageText, locationInput, hometownInput,
                highSchoolInput, universityInput, companyInput, hobbyInput, relationshipInput}) {
            row.setEnabled(enabled);
        }
        genderSpinner.setEnabled(enabled);
        // Outside edit mode the QR row is GONE, so it takes no space in the layout.
        qrCodeLayout.setVisibility(enabled ? VISIBLE : GONE);
        photoGrid.setEditable(enabled);
    }

    public void finishLoading() {
    }

    public void setNameText(String name) {
        nameInput.setText(name);
    }

    public void clearNameText() {
        nameInput.setText("");
    }

    public void showRumpiInfo(String rumpiId, boolean anonymous) {
        // Hidden for anonymous profiles or an empty id. The formatted text is set in both cases.
        rumpiText.setVisibility(anonymous || TextUtils.isEmpty(rumpiId) ? GONE : VISIBLE);
        rumpiText.setText(getResources().getString(R.string.rt_ruma_id, rumpiId));
    }

    public void hideRumpiInfo() {
        rumpiText.setVisibility(GONE);
    }

    public void showAliasLine() {
        aliasLine.setVisibility(VISIBLE);
    }

    public void hideAliasLine() {
        aliasLine.setVisibility(GONE);
    }

    public void setNameLine(String line) {
        nameLine.setVisibility(VISIBLE);
        nameLine.setText(line);
    }

    public void clearNameLine() {
        nameLine.setVisibility(GONE);
    }

    public void showPhotoSection() {
        photoGrid.setVisibility(VISIBLE);
    }

    public void hidePhotoSection() {
        photoGrid.setVisibility(GONE);
    }

    /** Shows the gender and, when known (age >= 0), the age. */
    public void setGender(int gender, int age) {
        // A gender of 0 or below leaves the spinner where it was; gender 2 selects position 1.
        if (gender > 0) {
            genderSpinner.setSelection(gender - 1);
        }
        // A negative age clears the text. An age of 25 shows rt_years_old formatted with 25.
        ageText.setText(age >= 0 ? getResources().getString(R.string.rt_years_old, age) : "");
    }

    public void clearGender() {
        ageText.setText("");
    }

    public void setBirthday(int gender, int age) {
        // Sets gender and age through setGender, then keeps the age row enabled only in edit mode.
        // setEnableEditMode must run first for the enabled state to be right.
        setGender(gender, age);
        ageText.setEnabled(editMode);
    }

    public void clearBirthday() {
        // Disables the age row but leaves its text as it was.
        ageText.setEnabled(false);
    }

    public void showBirthdayLayout() {
        birthdayLayout.setVisibility(VISIBLE);
    }

    public void hideBirthdayLayout() {
        birthdayLayout.setVisibility(GONE);
    }

    public void setBirthdayText(String label, String value) {
        // Joins label and value with a colon: "Birthday" and "1999-03-07" give "Birthday:
        // 1999-03-07".
        birthdayText.setText(label + ": " + value);
    }

    public void clearBirthdayText() {
        birthdayText.setText("");
    }

    public void showBirthdayEdit() {
        // Only the enabled state changes here; visibility is left to showBirthdayLayout and
        // hideBirthdayLayout.
        birthdayText.setEnabled(true);
    }

    public void hideBirthdayEdit() {
        birthdayText.setEnabled(false);
    }

    public void showSignature(String signature) {
        // Makes the status row visible again in case hideSignatureText had removed it.
        statusInput.setVisibility(VISIBLE);
        statusInput.setText(signature);
    }

    public void hideSignatureText() {
        statusInput.setVisibility(GONE);
    }

    public void setSignatureText(String signature) {
        statusInput.setVisibility(VISIBLE);
        statusInput.setText(signature);
    }

    public void clearSignatureText() {
        // Clears the text but leaves the row's visibility unchanged.
        statusInput.setText("");
    }

    public void setLocationText(String text) {
        locationInput.setText(text);
    }

    public void clearLocationText() {
        locationInput.setText("");
    }

    public void setHometownText(String text) {
        hometownInput.setText(text);
    }

    public void clearHometownText() {
        hometownInput.setText("");
    }

    public void setHighSchoolText(String text) {
        highSchoolInput.setText(text);
    }

    public void clearHighSchoolText() {
        highSchoolInput.setText("");
    }

    public void setUniversityText(String text) {
        universityInput.setText(text);
    }

    public void clearUniversityText() {
        universityInput.setText("");
    }

    public void setCompanyText(String text) {
        companyInput.setText(text);
    }

    public void clearCompanyText() {
        companyInput.setText("");
    }

    public void setHobbyText(String text) {
        hobbyInput.setText(text);
    }

    public void clearHobbyText() {
        hobbyInput.setText("");
    }

    public void setRelationshipText(String text) {
        relationshipInput.setText(text);
    }

    public void clearRelationshipText() {
        relationshipInput.setText("");
    }

    public void setBottomBarView(View barView) {
        // The earlier bar view is removed first, so after this call the bar holds only barView.
        bottomBar.removeAllViews();
        bottomBar.addView(barView);
        bottomBar.setVisibility(VISIBLE);
    }

    public void hideBottomBar() {
        // Removes the bar content as well, so only a later setBottomBarView shows the bar again.
        bottomBar.removeAllViews();
        bottomBar.setVisibility(GONE);
    }
}
