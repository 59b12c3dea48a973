/*
 * Shows a public account's profile for the user id passed in the intent. onCreate starts a
 * PublicAccountProfileRequest, and handleBroadcast reacts to the two actions added in
 * registerKickListener. A refresh stores the parcelled UI data and binds it to the view and the
 * toolbar title. A failure shows its error message as a toast, and both actions end the loading
 * state. Tapping the avatar, wired by the subclass, opens it in the gallery.
 */
package com.ixtefen.ruma.profile.pa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixtefen.android.gallery.AlbumCallbacks;
import com.ixtefen.android.gallery.ImageInfo;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.ArrayList;

public class RTPublicAccountProfileActivity extends BaseActionActivity {
  private PublicAccountProfileView profileView;

  private long userId;

  private PublicAccountProfileUIData profileData;

  @Override
  protected void handleBroadcast(Intent intent) {
    super.handleBroadcast(intent);
    switch (intent.getAction()) {
      case "LoadPublicAccountProfileTask.ACTION_REFRESH": {
        profileView.hideLoading();
        // A missing PARAM_DATA extra yields null, which showProfile ignores, leaving any earlier
        // profile on screen.
        showProfile((PublicAccountProfileUIData) intent
            .getParcelableExtra("PARAM_DATA"));
        break;
      }
      case "LoadPublicAccountProfileTask.ACTION_FAILURE": {
        profileView.hideLoading();
        String strErr = intent.getStringExtra("PARAM_ERR_MSG");
        // An empty or absent error message still hides the loading state but shows no toast.
        if (!TextUtils.isEmpty(strErr)) {
          showToast(strErr);
        }
        break;
      }
    }
  }

  private void showProfile(PublicAccountProfileUIData data) {
    if (null != data) {
      profileData = data;
      updateToolbarTitle();
      this.profileView.bindProfile(profileData.avatarUri, profileData.description, profileData.name);
      this.profileView.setSubtitle(profileData.subtitle);
    }
  }

  void avIv() {
    // Without loaded data or an avatar Uri the tap does nothing; otherwise a one-image list is
    // handed to the gallery launcher.
    if (null != profileData && null != profileData.avatarUri) {
      ArrayList<ImageInfo> list = new ArrayList<ImageInfo>();
      ImageInfo info = new ImageInfo(profileData.avatarUri, 0);
      list.add(info);
      AlbumCallbacks.GalleryMultiLauncher.launch(RTPublicAccountProfileActivity.this, list, "", 0);
    }
  }

  @Override
  protected View createContentView(Bundle savedInstanceState) {
    profileView = PublicAccountProfileViewFactory.build(this);
    return profileView;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate and before the request is built; without the extra the request
    // uses user id 0.
    userId = getIntent().getLongExtra("PARAM_USER_ID", 0);
    super.onCreate(savedInstanceState);
    executeTask(new PublicAccountProfileRequest(userId));
  }

  @Override
  protected void setupToolbar(RTToolbar toolbar) {
    updateToolbarTitle();
    toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  protected void registerKickListener() {
    super.registerKickListener();
    addBroadcastAction("LoadPublicAccountProfileTask.ACTION_REFRESH");
    addBroadcastAction("LoadPublicAccountProfileTask.ACTION_FAILURE");
  }

  private void updateToolbarTitle() {
    RTToolbar tb = getToolbar();
    if (null != tb) {
      // Falls back to the generic profile title until data with a non-empty name has arrived, as
      // when setupToolbar first calls this.
      if (null != profileData && !TextUtils.isEmpty(profileData.name)) {
        tb.setTitle(profileData.name);
      } else {
        tb.setTitle(R.string.rt_profile);
      }
    }
  }
}
