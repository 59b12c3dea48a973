/*
 * Shows an about screen whose only changing content is the installed app version, read from the
 * package manager and formatted into the rt_rumpi_about_name string. The base activity takes the
 * view from createContentView and hands its toolbar to setupToolbar, where a back arrow closes the
 * screen.
 */
package com.ixtefen.ruma.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.logging.core.Logger;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTSettingAboutActivity extends BaseActionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        View root = LayoutInflater.from(this).inflate(R.layout.rt_activity_setting_about, null);

        TextView versionNameTextView = (TextView) root.findViewById(R.id.tv_version_name);

        // If the package lookup fails, the catch leaves this rt_belvotra text in place as the shown
        // value.
        String version = getString(R.string.rt_belvotra);
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // For example, a versionName of "2.1" is passed as the format argument of
            // rt_rumpi_about_name. If getPackageInfo throws, neither assignment runs.
            version = getString(R.string.rt_rumpi_about_name, version);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
        }
        versionNameTextView.setText(version);

        return root;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_about);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes only this screen and returns to whatever started it.
                finish();
            }
        });
    }
}
