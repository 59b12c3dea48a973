/*
 * Lists the goal types: others, travel, fashion and gadget. Picking one opens the goal screen for
 * a result, passing the current garvero and group context, and a successful goal result is handed
 * back to this screen's caller. After creation the screen opens onboarding on top when the
 * tooltips service reports that it has not been shown, and it records a view event.
 */
package com.ixtefen.ruma.garvero;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.framework.service.ServiceHandle;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTCreateMoneyGarveroTypesActivity extends GarveroBaseActivity {

    @Override
    protected String getScreenName() {
        return "GoalSettingHome";
    }

    void selectOthers() {
        startGoalActivity(
                GarveroTypeData.others(stringProvider));
    }

    void selectTravel() {
        startGoalActivity(
                GarveroTypeData.travel(stringProvider));
    }

    void selectFashion() {
        startGoalActivity(
                GarveroTypeData.fashion(stringProvider));
    }

    void selectGadget() {
        startGoalActivity(
                GarveroTypeData.gadget(stringProvider));
    }

    /**
     * Only the type field of the UI data is forwarded. The other extras come from this activity's
     * own fields, so those fields must already be loaded when a type is picked. Request code 1 is
     * the code that onActivityResult in the subclass matches to reach handleGoalResult.
     */
    private void startGoalActivity(GarveroTypeUIData garveroTypeData) {
        RTCreateMoneyGarveroGoalActivity_
                .intentBuilder(this)
                .withGarveroId(garveroId)
                .withGroupId(groupId)
                .withGroupName(groupName)
                .withType(garveroTypeData.type)
                .withUserAs(userAs)
                .startForResult(1);
    }

    /**
     * On RESULT_OK the goal screen's data is relayed unchanged to this screen's caller and the
     * screen closes. Any other code, for example RESULT_CANCELED after Back, keeps the type list
     * open for another pick.
     */
    void handleGoalResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_money_garvero);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        // Inflating with a null root ignores the layout_* attributes on the layout's root element.
        return getLayoutInflater().inflate(R.layout.rt_activity_create_money_garvero_types, null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ServiceHandle tooltipsService = (ServiceHandle) serviceRegistry.getService("tooltips");
        // This runs after every onCreate, including a recreation, so both the tooltip check and
        // the analytics event repeat each time.
        if (!tooltipsService.hasShown("TOOLTIPSID_CREATE_MONEY_GARVERO_ONBOARDING")) {
            RTCreateMoneyGarveroOnboardingActivity_.createIntentBuilder(this).start();
        }
        Analytics.trackMoneyGarveroTypesView();
    }
}
