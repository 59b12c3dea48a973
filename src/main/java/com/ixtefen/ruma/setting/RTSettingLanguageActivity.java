/*
 * Lets the user pick the app language from a spinner. A selection maps its index to a language,
 * applies it as the activity locale, and sets the label and toolbar title again from resources.
 * The spinner is filled from localeProvider with the current choice already selected.
 */
package com.ixtefen.ruma.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.locale.LocaleApplier;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.LanguageHelper;
import com.ixtefen.ruma.widget.RTSpinnerView;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTSettingLanguageActivity extends BaseActionActivity {

    /**
     * Not assigned in this class. Both must be injected before the code after super.onCreate runs,
     * and RTSettingLanguageActivity_ does this from onViewChanged when the content is set.
     */
    RTSpinnerView spinner;
    RTTextView labelView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        spinner.setOnItemSelectedListener(new RTSpinnerView.ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LanguageHelper.Language language = LanguageHelper.fromIndex(index);
                // The result goes into the inherited locale field, and the spinner is then set to
                // the same index.
                locale = LocaleApplier.apply(RTSettingLanguageActivity.this, localeProvider, language);
                spinner.setSelection(index);

                labelView.setText(R.string.rt_language);
                // The title is updated only when a toolbar exists.
                if (getToolbar() != null) {
                    getToolbar().setTitle(R.string.rt_language);
                }
            }
        });
        spinner.setItems(localeProvider.getLanguageNames(getResources()));
        spinner.setSelection(localeProvider.getSelectedIndex());
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        View root = LayoutInflater.from(this).inflate(R.layout.rt_activity_setting_language, null);
        return root;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_language);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
