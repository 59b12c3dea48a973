/*
 * Hosts GarveroUangFragment in its layout's fragment container, under a toolbar titled with the
 * money string and a back arrow that calls onBackPressed.
 */
package com.ixtefen.ruma.garvero.uang;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.garvero.GarveroUangFragment;
import com.ixtefen.ruma.garvero.GarveroUangFragment_;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTGarveroUangActivity extends BaseActionActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After recreation the fragment manager restores the fragment it already holds. Adding the
    // fragment only on a fresh start keeps a single copy under the "uang" tag.
    if (savedInstanceState != null) return;

    GarveroUangFragment garveroUangFragment = GarveroUangFragment_.builder().build();
    FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
    tx.replace(R.id.fragment_container, garveroUangFragment, "uang");
    tx.commit();
  }

  @Override
  protected View createContentView(Bundle savedInstanceState) {
    View rootView = LayoutInflater.from(this).inflate(R.layout.rt_activity_uang, null);

    return rootView;
  }

  @Override
  protected void setupToolbar(RTToolbar toolbar) {
    toolbar.setTitle(R.string.rt_money_garvero);
    toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);

    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @Override
  protected String getScreenName() {
    return "";
  }
}
