/*
 * Runs the user profile screen: it loads one user's profile, draws it according to the viewer's
 * permissions, and turns edits, avatar changes and friend actions into background tasks. onCreate
 * starts a LoadProfileTask. Every task reports back through a broadcast that handleBroadcast
 * routes into bindProfile, updateUser or updatePermission. Those three funnel into a single
 * rebind, and the rebind redraws every section from userData and permissions. The edit methods
 * show a dialog, call showLoading and run a task. Only the broadcast handler calls hideLoading, so
 * each started task relies on a result broadcast to clear the indicator.
 */
package com.ixtefen.ruma.profile.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;

import com.logging.core.Logger;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtefen.android.gallery.AlbumCallbacks;
import com.ixtefen.android.gallery.ImageInfo;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.addfriends.AddFriendTask;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.common.util.DateUtils;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.common.activity.CropImageActivity;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.CameraFileHelper;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.qrcode.RTQRCodeActivity_;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.OverflowMenu;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTSpinnerView;
import com.ixtefen.ruma.widget.RTToolbar;
import com.ixtefen.ruma.widget.draggablegrid.BBDraggableGridViewWithAdd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.upload.client.files.UploadFile;

public class RTProfileActivity extends BaseActionActivity {
    /**
     * Id of the profile being shown, taken from the launch intent. Every edit task and the friend
     * request are built for this id, not for userData.user.id.
     */
    private long userId;
    /**
     * Launch source code from the intent. sendFriendRequest uses it for analytics and passes it to
     * AddFriendTask.
     */
    private int source;

    /**
     * Path of the file the camera app writes to. It is saved in instance state so the result can
     * still find the photo if the activity is recreated while the camera is open.
     */
    private String cameraFileName;

    /**
     * Last profile bound to the screen. It stays null until the first successful load, and
     * updateUser and updatePermission do nothing until then.
     */
    private UserProfileUIData userData;
    /**
     * Avatar slot being replaced. The value -1 means a newly picked image is uploaded and appended
     * instead of replacing a slot.
     */
    private int selectedAvatarIndex = -1;
    private final UserPermissions permissions = new UserPermissions();

    private ProfileView profileView;
    private String[] relationships;
    /**
     * Selected relationship index, clamped into the relationships array by bindUserDetails and
     * preselected by editRelationship.
     */
    private int relationIndex = 0;
    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        String action = intent.getAction();
        switch (action) {
            case "LoadUserProfileTask.ACTION_LOAD_USER_PROFILE_REFRESH":
                UserProfileUIData uiData = intent.getParcelableExtra("PARAM_USER_DATA");
                bindProfile(uiData);
                profileView.finishLoading();
                hideLoading();
                break;
            case "LoadUserProfileTask.ACTION_LOAD_USER_PROFILE_FAIL":
                showToast(intent.getStringExtra("PARAM_ERR_MSG"));
                profileView.finishLoading();
                hideLoading();
                break;
            case "UpdateUserInfoTask.ACTION_UPDATE_USER_INFO_SUCCESS":
                User userinfo = intent.getParcelableExtra("PARAM_USER_INFO");
                updateUser(userinfo);
                hideLoading();
                break;
            case "UpdateUserInfoTask.ACTION_UPDATE_USER_INFO_FAIL":
                showToast(intent.getStringExtra("PARAM_ERR_MSG"));
                updateUser((User) intent.getParcelableExtra("PARAM_USER_INFO"));
                hideLoading();
                break;
            case "SetProfileTask.ACTION_SET_PROFILE_SUCCESS":
                updateUser((User) intent.getParcelableExtra("PARAM_USER_INFO"));
                hideLoading();
                break;
            case "SetProfileTask.ACTION_SET_PROFILE_FAIL":
                showToast(intent.getStringExtra("PARAM_ERR_MSG"));
                hideLoading();
                break;
            case "SendBuddyRequestTask.ACTION_SEND_BUDDY_REQUEST_SUCCESS":
                updatePermission(intent.getIntExtra("PARAM_PERMISSION", 0));
                hideLoading();
                break;
            case "SendBuddyRequestTask.ACTION_SEND_BUDDY_REQUEST_FAILED":
                showToast(intent.getStringExtra("PARAM_ERROR_MSG"));
                hideLoading();
                break;
            case "AcceptBuddyRequestTaskForProfile.ACTION_ACCEPT_BUDDY_REQUEST_SUCCESS":
                updatePermission(intent.getIntExtra("PARAM_PERMISSION", 0));
                hideLoading();
                break;
            case "AcceptBuddyRequestTaskForProfile.ACTION_ACCEPT_BUDDY_REQUEST_FAILED":
                showToast(intent.getStringExtra("PARAM_ERROR_MSG"));
                hideLoading();
                break;
            case "ACTION_AVATAR_UPLOAD_SUCCESS":
                updateUser((User) intent.getParcelableExtra("PARAM_USER_INFO"));
                hideLoading();
                break;
            case "ACTION_AVATAR_CHANGE_PROGRESS":
                int avatarChnageProgress = intent.getIntExtra("PARAM_PROGRESS", 0);
                showProgressText(String.valueOf(avatarChnageProgress) + "%");
                Logger.debug("ACTION_AVATAR_CHANGE_PROGRESS %s", avatarChnageProgress+"%");
                break;
            case "ACTION_AVATAR_UPLOAD_PROGRESS":
                int avatarUploadProgress = intent.getIntExtra("PARAM_PROGRESS", 0);
                showProgressText(String.valueOf(avatarUploadProgress) +"%");
                Logger.debug("ACTION_PROGRESS_UPDATE %s", avatarUploadProgress+"%");
                break;
            case "ACTION_AVATAR_UPLOAD_FAIL":
                updateUser((User) intent.getParcelableExtra("PARAM_USER_INFO"));
                hideLoading();
                showToastRes(R.string.rt_network_error);
                break;
            case "DeleteBuddyTask.ACTION_DELETE_BUDDY_SUCCESS":
                updatePermission(intent.getIntExtra("PARAM_PERMISSION", 0));
                hideLoading();
                break;
            case "DeleteBuddyTask.ACTION_DELETE_BUDDY_FAILED":
                showToast(intent.getStringExtra("PARAM_ERROR_MSG"));
                hideLoading();
                break;
            case "ACTION_AVATAR_DELETE_FAIL":
                showToast(intent.getStringExtra("PARAM_ERROR"));
                // Rebinding the unchanged userData puts the photo grid back to its state before
                // the failed delete.
                bindProfile(userData);
                hideLoading();
                break;
            case "ACTION_AVATAR_DELETE_SUCCESS":
                hideLoading();
                updateUser((User) intent.getParcelableExtra("PARAM_USER_INFO"));
                break;
            case "ACTION_AVATAR_REARRANGE_FAIL":
                showToast(getString(R.string.rt_network_error));
                // Restores the avatar order shown before the drag, since the grid already moved
                // the image locally.
                bindProfile(userData);
                hideLoading();
                break;
            case "ACTION_AVATAR_REARRANGE_SUCCESS":
                hideLoading();
                updateUser((User) intent.getParcelableExtra("PARAM_USER_INFO"));
                break;
            case "ACTION_AVATAR_CHANGE_FAIL":
                updateUser((User) intent.getParcelableExtra("PARAM_USER_INFO"));
                hideLoading();
                showToastRes(R.string.rt_network_error);
                break;
            case "ACTION_AVATAR_CHANGE_SUCCESS":
                hideLoading();
                updateUser((User) intent.getParcelableExtra("PARAM_USER_INFO"));
                break;
            case "LoadUserProfilePermissionTask.ACTION_RESULT":
                long userID = intent.getLongExtra("PARAM_USER_ID", 0L);
                // This result can belong to another profile; only a result whose id matches userId
                // changes this screen's permissions.
                if (userID == userId)
                    updatePermission(intent.getIntExtra("PARAM_PERMISSION", 0));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // userId and source are read before super.onCreate, so these fields already hold their
        // values if the base creation calls back into this class.
        userId = getIntent().getLongExtra("PARAM_USER_ID",0L);
        source = getIntent().getIntExtra("PARAM_SOURCE", 0);
        super.onCreate(savedInstanceState);
        // Restores the camera path, the last bound data and the replace slot. The profile is still
        // reloaded below, so restored data only fills the screen until fresh data arrives.
        if (savedInstanceState != null) {
            cameraFileName = savedInstanceState.getString("STATE_CAMERA_FILE_NAME");
            userData = savedInstanceState.getParcelable("STATE_USER_DATA");
            selectedAvatarIndex = savedInstanceState.getInt("STATE_SELECTED_AVATAR_INDEX");
            Logger.debug("onReload selectedAvatarIndex: " + selectedAvatarIndex + ", cameraFile:" + cameraFileName + ", mData:" + userData);
        }

        relationships = getResources().getStringArray(R.array.relationships);
        if (userId == session.getUserId()) {
            // On the signed-in user's own profile the permission is set to 1 before any data
            // loads. updateTitle treats role 1 as the owner's profile.
            permissions.setPermission(1);
        }
        bindListeners();
        // This starts the initial load, whose result arrives as the LoadUserProfileTask refresh or
        // fail broadcast.
        executeTask(new LoadProfileTask(userId));
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        profileView = ProfileViewFactory.create(this);
        return profileView;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        updateTitle();
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Picks the toolbar title from the role. Role 1 shows the "my profile" string. Roles 2, 4 and
     * 8 show the alias, or the name when the alias is empty, once data is loaded. Any other role,
     * or missing data, falls back to the generic profile title.
     */
    private void updateTitle() {
        RTToolbar toolbar = getToolbar();
        if (toolbar == null || permissions == null) return;
        String title = null;
        switch (permissions.getRole()) {
            case 1:
                title = getString(R.string.rt_my_profile);
                break;
            case 2:
            case 4:
            case 8:
                if (userData != null && userData.user != null) {
                    if (TextUtils.isEmpty(userData.user.alias)) {
                        title = userData.user.name;
                    } else {
                        title = userData.user.alias;
                    }
                }
                break;
        }
        if (title == null) {
            toolbar.setTitle(R.string.rt_profile);
        } else {
            toolbar.setTitle(title);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (permissions.canEditAlias() || permissions.canDelete()) {
            getMenuInflater().inflate(R.menu.rt_profile, menu);
            return true;
        }
        return false;
    }

    /**
     * Builds an overflow menu holding only the entries the current permissions allow, and routes
     * each chosen id to its action.
     */
    void setupShadow() {
        OverflowMenu menu = new OverflowMenu(this, getToolbar());
        if (permissions.canEditAlias()) {
            menu.addItem(new OverflowMenu.Item(R.id.rt_menu_edit_alias, R.string.rt_edit_alias));
        }

        if (permissions.canDelete()) {
            menu.addItem(new OverflowMenu.Item(R.id.rt_menu_delete, R.string.rt_delete));
        }

        menu.addItemListener(new OverflowMenu.MenuItemListener() {
            @Override
            public void onMenuItemClick(int menuId) {
                switch (menuId) {
                    case R.id.rt_menu_edit_alias:
                        editAlias();
                        break;
                    case R.id.rt_menu_delete:
                        confirmDeleteBuddy();
                        break;
                    case R.id.rt_menu_block:
                        showToast("not implemented");
                        break;
                    case R.id.rt_menu_report:
                        showToast("not implemented");
                        break;
                }
            }
        });
        menu.show();
    }

    /**
     * Asks for confirmation before removing this contact. Without loaded data it shows the failure
     * message and sends no request. The result arrives as a DeleteBuddyTask broadcast that updates
     * permissions.
     */
    private void confirmDeleteBuddy() {
        new ConfirmDialog.DialogBuilder(this)
                .message(R.string.rt_confirm_delete_buddy)
                .positiveText(R.string.rt_confirm)
                .negativeText(R.string.rt_cancel)
                .setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        if (userData == null || userData.user == null) {
                            showToast(getString(R.string.rt_delete_buddy_failed));
                            return;
                        }
                        showLoading();
                        DeleteBuddyTask deleteTask = new DeleteBuddyTask(userData.user.id);
                        executeLocalTask(deleteTask);
                    }
                }).show();
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();

        registerReceiver("LoadUserProfileTask.ACTION_LOAD_USER_PROFILE_REFRESH");
        registerReceiver("LoadUserProfileTask.ACTION_LOAD_USER_PROFILE_FAIL");
        registerReceiver("UpdateUserInfoTask.ACTION_UPDATE_USER_INFO_SUCCESS");
        registerReceiver("UpdateUserInfoTask.ACTION_UPDATE_USER_INFO_FAIL");
        registerReceiver("SetProfileTask.ACTION_SET_PROFILE_SUCCESS");
        registerReceiver("SetProfileTask.ACTION_SET_PROFILE_FAIL");
        registerReceiver("SendBuddyRequestTask.ACTION_SEND_BUDDY_REQUEST_SUCCESS");
        registerReceiver("SendBuddyRequestTask.ACTION_SEND_BUDDY_REQUEST_FAILED");
        registerReceiver("AcceptBuddyRequestTaskForProfile.ACTION_ACCEPT_BUDDY_REQUEST_SUCCESS");
        registerReceiver("AcceptBuddyRequestTaskForProfile.ACTION_ACCEPT_BUDDY_REQUEST_FAILED");
        registerReceiver("ACTION_AVATAR_UPLOAD_FAIL");
        registerReceiver("ACTION_AVATAR_UPLOAD_PROGRESS");
        registerReceiver("ACTION_AVATAR_UPLOAD_SUCCESS");
        registerReceiver("DeleteBuddyTask.ACTION_DELETE_BUDDY_SUCCESS");
        registerReceiver("DeleteBuddyTask.ACTION_DELETE_BUDDY_FAILED");
        registerReceiver("ACTION_AVATAR_DELETE_FAIL");
        registerReceiver("ACTION_AVATAR_DELETE_SUCCESS");
        registerReceiver("ACTION_AVATAR_REARRANGE_FAIL");
        registerReceiver("ACTION_AVATAR_REARRANGE_SUCCESS");
        registerReceiver("ACTION_AVATAR_CHANGE_FAIL");
        registerReceiver("ACTION_AVATAR_CHANGE_PROGRESS");
        registerReceiver("ACTION_AVATAR_CHANGE_SUCCESS");
        registerReceiver("LoadUserProfilePermissionTask.ACTION_RESULT");
    }

    /**
     * Starts deletion of the avatar at this index. Its only caller, onAvatarClicked, has already
     * checked that userData and its user are set.
     */
    private void showKickedDialog(final int position) {
        showLoading();
        executeLocalTask(new DeleteAvatarTask(userData.user, position));
    }

    /**
     * Wires the grid and spinner callbacks that start avatar and gender changes.
     */
    private void bindListeners() {
        profileView.photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onAvatarClicked(position);
            }
        });
        profileView.photoGrid.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to -1 makes the next picked image an addition rather than a
                // replacement.
                selectedAvatarIndex = -1;
                pickAvatarSource();
            }
        });
        profileView.photoGrid.setItemOnRearrageListener(new BBDraggableGridViewWithAdd.OnRearrangeListener() {
            @Override
            public void onRearrange(int oldIndex, int newIndex) {
                // A drop on the original slot needs no server call. A move without loaded data is
                // ignored.
                if (oldIndex == newIndex) return;
                if (userData == null || userData.user == null) return;
                showLoading();
                executeLocalTask(new RearrangeAvatarTask(userData.user, oldIndex, newIndex));
            }
        });
        profileView.genderSpinner.setOnItemSelectedListener(new RTSpinnerView.ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showLoading();
                // The spinner index is zero-based and the gender sent is one higher. For example,
                // index 0 becomes 1.
                executeLocalTask(new UpdateUserTask.Builder(userId).setGender(index + 1).build());
            }
        });
    }

    /**
     * Chooses the avatar menu by permission and photo count. Editors with one photo get view and
     * replace options, with no delete, so the last photo cannot be removed. Editors with more
     * photos get delete, view and replace. Other viewers go straight to the gallery. Nothing
     * happens without data or photos.
     */
    private void onAvatarClicked(final int avatarIndex) {
        if (userData == null || userData.user == null || CollectionUtils.isEmpty(userData.user.getIconList()))
            return;
        if (permissions.canEditPhotos()) {
            if (userData.user.getIconList().size() == 1) {
                new ConfirmDialog.DialogBuilder(this)
                        .setItems(R.array.avatar_options_no_delete)
                        .setItemCallback(new ConfirmDialog.ItemCallback() {
                            @Override
                            public void onItemSelected(MaterialDialog dialog, int position, CharSequence string) {
                                switch (position) {
                                    case 0:
                                        openGallery(userData.user.getIconList(), avatarIndex);
                                        break;
                                    case 1:
                                        selectedAvatarIndex = avatarIndex;
                                        pickAvatarSource();
                                        break;
                                }
                            }
                        }).show();
            } else {
                new ConfirmDialog.DialogBuilder(this)
                        .setItems(R.array.avatar_options)
                        .setItemCallback(new ConfirmDialog.ItemCallback() {
                            @Override
                            public void onItemSelected(MaterialDialog dialog, int position, CharSequence string) {
                                switch (position) {
                                    case 0:
                                        showKickedDialog(avatarIndex);
                                        break;
                                    case 1:
                                        openGallery(userData.user.getIconList(), avatarIndex);
                                        break;
                                    case 2:
                                        selectedAvatarIndex = avatarIndex;
                                        pickAvatarSource();
                                        break;
                                }
                            }
                        }).show();
            }
        } else {
            openGallery(userData.user.getIconList(), avatarIndex);
        }
    }

    /**
     * Turns each stored icon into a full image URI plus a thumbnail URI, then opens the gallery
     * starting at index select.
     */
    private void openGallery(List<String> icons, int select) {
        ArrayList<ImageInfo> imageInfos = new ArrayList<>();
        for (String icon : icons) {
            Uri fullImageUri = AvatarUriHelper.getAvatarUri(icon);
            Uri thumbUri = AvatarUriHelper.getThumbnailUri(icon);
            ImageInfo imageInfo = new ImageInfo(fullImageUri,0);
            imageInfo.setThumbnailUri(thumbUri);
            imageInfos.add(imageInfo);
        }
        AlbumCallbacks.GalleryMultiLauncher.launch(this, imageInfos,"", select);
    }


    /**
     * Offers the two image sources. Position 0 opens the gallery picker and position 1 opens the
     * camera.
     */
    private void pickAvatarSource() {
        new ConfirmDialog.DialogBuilder(this)
                .setItems(R.array.select_pic_options)
                .setItemCallback(new ConfirmDialog.ItemCallback() {
                    @Override
                    public void onItemSelected(MaterialDialog dialog, int position, CharSequence string) {
                        switch (position) {
                            case 0:
                                AlbumCallbacks.GalleryLauncher.launch(RTProfileActivity.this);
                                break;
                            case 1:
                                launchCamera();
                                break;
                        }
                    }
                })
                .show();
    }


    /**
     * Starts the camera only if some app can handle the capture intent; otherwise nothing happens.
     */
    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            cameraFileName = CameraFileHelper.newFilePath();
            // The new path is kept in cameraFileName before launching, because onActivityResult
            // reads it back under request code 1101.
            File photoFile = new File(cameraFileName);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(cameraIntent, 1101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("onReceived Activity Result:" + requestCode);
        if (resultCode != Activity.RESULT_OK) return;
        if (userData == null || userData.user == null) return;

        if (requestCode == 1101) {
            if (!TextUtils.isEmpty(cameraFileName)) {
                try {
                    CropImageActivity.startCropImageWithUri(this, Uri.fromFile(new File(cameraFileName)));
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        } else if (requestCode == 1000) {
            if (data != null) {
                Uri avatarUri = data.getParcelableExtra("PARAM_SELECTED_AVATAR");
                if (avatarUri != null) {
                    // The upload name is "avatar_" plus the current time in milliseconds, so each
                    // pick gets a distinct name.
                    String fileName = "avatar_"+System.currentTimeMillis();
                    // A slot index of 0 or more replaces that avatar; -1 uploads a new one. In
                    // both branches the grid shows the local image at once, before the server
                    // confirms.
                    if (selectedAvatarIndex >= 0) {
                        UploadFile.UploadFileParams fileParams = new UploadFile.UploadFileParams(avatarUri, fileName);
                        executeLocalTask(new ReplaceAvatarTask(userData.user,selectedAvatarIndex, fileParams));
                        showLoading();
                        profileView.photoGrid.replaceImage(selectedAvatarIndex, avatarUri);
                    } else {
                        UploadFile.UploadFileParams fileParams = new UploadFile.UploadFileParams(avatarUri, fileName);
                        AvatarUploadTask.Builder builder = new AvatarUploadTask.Builder();
                        executeLocalTask(builder.setFile(fileParams).build());
                        showLoading();
                        profileView.photoGrid.addImage(avatarUri);
                    }
                }

            }
        }
    }

    /**
     * Merges a user returned by a task into the loaded data and redraws. It is ignored when the
     * user is null or nothing has loaded yet.
     */
    private void updateUser(User user) {
        if (user != null && userData != null){
            userData.setUser(user);
            bindProfile(userData);
        }

    }

    /**
     * Stores a new permission value, for example after a friend request or delete succeeds, and
     * redraws. It is ignored before the first load.
     */
    private void updatePermission(int permission) {
        if (userData != null) {
            userData.setPermission(permission);
            bindProfile(userData);
        }
    }

    /**
     * Central rebind. Data for a different user id than the one already shown is ignored, so a
     * stray broadcast cannot swap profiles. Otherwise the data becomes userData, permissions are
     * reset from it, and the views are redrawn. refreshViews runs first, so the title, menu and
     * sections reflect the new permission.
     */
    private void bindProfile(UserProfileUIData data) {
        if (data == null || data.user == null) return;
        if (userData != null && userData.user != null && data.user.id != userData.user.id) {
            return;
        }
        userData = data;
        permissions.setPermission(data.permission);
        refreshViews();
        bindNameLine();
        bindPhotoState();
    }

    private void refreshViews() {
        User user = userData.user;
        updateTitle();
        // Rebuilding the menu makes onCreateOptionsMenu apply the new alias and delete
        // permissions.
        invalidateOptionsMenu();
        profileView.setEnableEditMode(permissions.isEditable());
        if (permissions.isNameVisible()) {
            profileView.setNameText(user.name);
        } else {
            profileView.clearNameText();
        }
        if (permissions.isRumpiVisible()) {
            profileView.showRumpiInfo(user.rumpiId, permissions.isAnonymous());
        } else {
            profileView.hideRumpiInfo();
        }
        if (permissions.isAliasVisible()) {
            profileView.showAliasLine();
        } else {
            profileView.hideAliasLine();
        }
        profileView.dividerView.setVisibility(View.GONE);
        bindAvatars(user);
        bindBirthday(user);
        bindUserDetails(user);
        bindBottomBar(user);
        if (permissions.isProfileVisible()) {
            profileView.showPhotoSection();
        } else {
            profileView.hidePhotoSection();
        }
    }

    /**
     * Anonymous viewers see a blocked placeholder. Otherwise the icon list is used when it is
     * non-empty, then the single avatar field, and the empty placeholder only when both are
     * missing.
     */
    private void bindAvatars(User user) {
        if (permissions.isAnonymous()) {
            profileView.photoGrid.showBlockedPlaceholder();
        } else {
            List<Uri> iconList = AvatarUriHelper.getAvatarUris(user.getIconList());
            if (!CollectionUtils.isEmpty(iconList)) {
                profileView.photoGrid.setImages(iconList);
            } else {
                if (!TextUtils.isEmpty(user.avatar)) {
                    profileView.photoGrid.setImages(AvatarUriHelper.getAvatarUris(Arrays.asList(user.avatar)));
                } else {
                    profileView.photoGrid.showPlaceholder();
                }
            }
        }
    }

    /**
     * Runs only when the birthday is visible or editable. The age stays -1 when birthday is 0 or
     * less, meaning no date is stored. Visibility controls the gender line and edit permission
     * controls the birthday line, and each gets the same gender and age.
     */
    private void bindBirthday(User user) {
        if (permissions.isBirthdayVisible() || permissions.canEditBirthday()) {
            int age = -1;
            if (user.birthday > 0) {
                age = DateUtils.getAge(user.birthday);
            }
            if (permissions.isBirthdayVisible()) {
                profileView.setGender(user.gender, age);
            } else {
                profileView.clearGender();
            }
            if (permissions.canEditBirthday()) {
                profileView.setBirthday(user.gender, age);
            } else {
                profileView.clearBirthday();
            }
        }
    }

    private void bindPhotoState() {
        // hasDate needs both the birthday permission and at least one non-empty label or value.
        boolean hasDate = permissions.hasBirthday()
                && (!TextUtils.isEmpty(userData.birthdayLabel) || !TextUtils.isEmpty(userData.birthdayValue));
        // Since hasDate already requires hasBirthday, the layout is hidden exactly when
        // hasBirthday is false.
        if (!hasDate && !permissions.hasBirthday()) {
            profileView.hideBirthdayLayout();
        } else {
            profileView.showBirthdayLayout();
            if (hasDate) {
                profileView.setBirthdayText(userData.birthdayLabel, userData.birthdayValue);
            } else {
                profileView.clearBirthdayText();
            }
            if (hasDate && permissions.canEditSignature()) {
                profileView.showBirthdayEdit();
            } else {
                profileView.hideBirthdayEdit();
            }
            if (permissions.canEditSignature()) {
                profileView.showSignature(userData.signature);
            } else {
                profileView.hideSignatureText();
            }
        }
    }

    /**
     * Builds the line as "name: subtitle", using the alias when one is set. For example, alias
     * "Ann" and subtitle "hi" give "Ann: hi".
     */
    private void bindNameLine() {
        if (permissions.isSignatureVisible()) {
            User user = userData.user;
            String signature = userData.subtitle;
            String name = TextUtils.isEmpty(user.alias) ? user.name : user.alias;
            profileView.setNameLine(name + ": " + signature);
        } else {
            profileView.clearNameLine();
        }
    }

    /**
     * Fills the detail and school sections from the optional extra info. For each field, a viewer
     * who cannot edit sees it cleared when it is empty, while an editor sees even empty fields so
     * they can be filled in.
     */
    private void bindUserDetails(User user) {
        String currentLocation = null;
        String homeTown = null;
        String highSchool = null;
        String university = null;
        String company = null;
        String hobby = null;

        User.ExtraInfo extraInfo = user.getExtraInfo();

        // Reset on every bind, so a profile without extra info does not keep a previous
        // relationship.
        relationIndex = 0;
        if (extraInfo != null) {
            currentLocation = extraInfo.currentLocation;
            homeTown = extraInfo.homeTown;
            highSchool = extraInfo.highSchool;
            university = extraInfo.university;
            company = extraInfo.company;
            hobby = extraInfo.hobby;
            relationIndex = extraInfo.relation;

            // Out-of-range codes fall back to 0. For example, 7 with a five-entry array becomes 0,
            // which avoids an index error below.
            if (relationIndex < 0 || relationIndex >= relationships.length) {
                relationIndex = 0;
            }
        }

        if (permissions.isDetailsVisible()) {
            profileView.detailsLayout.setVisibility(View.VISIBLE);
            if (!permissions.isEditable() && TextUtils.isEmpty(user.signature)) {
                profileView.clearSignatureText();
            } else {
                profileView.setSignatureText(user.signature);
            }
            if (!permissions.isEditable() && TextUtils.isEmpty(currentLocation)) {
                profileView.clearLocationText();
            } else {
                profileView.setLocationText(currentLocation);
            }
            if (!permissions.isEditable() && TextUtils.isEmpty(homeTown)) {
                profileView.clearHometownText();
            } else {
                profileView.setHometownText(homeTown);
            }
        } else {
            profileView.detailsLayout.setVisibility(View.GONE);
        }
        if (permissions.isSchoolVisible()) {
            profileView.schoolLayout.setVisibility(View.VISIBLE);

            if (!permissions.isEditable() && TextUtils.isEmpty(highSchool)) {
                profileView.clearHighSchoolText();
            } else {
                profileView.setHighSchoolText(highSchool);
            }

            if (!permissions.isEditable() && TextUtils.isEmpty(university)) {
                profileView.clearUniversityText();
            } else {
                profileView.setUniversityText(university);
            }

            if (!permissions.isEditable() && TextUtils.isEmpty(company)) {
                profileView.clearCompanyText();
            } else {
                profileView.setCompanyText(company);
            }

            if (!permissions.isEditable() && TextUtils.isEmpty(hobby)) {
                profileView.clearHobbyText();
            } else {
                profileView.setHobbyText(hobby);
            }

            // Index 0 counts as no relationship. Non-editors get the field cleared, editors get
            // empty text, and any index above 0 shows its label.
            if (!permissions.isEditable() && relationIndex <= 0) {
                profileView.clearRelationshipText();
            } else if (relationIndex > 0) {
                profileView.setRelationshipText(relationships[relationIndex]);
            } else {
                profileView.setRelationshipText("");
            }
        } else {
            profileView.schoolLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the bottom bar from the role. Role 2 inflates rt_profile_bottom_bar_buddy with a
     * message button that opens chat under the alias or name. Role 4 inflates
     * rt_profile_bottom_bar_stranger, whose request button depends on the request state. Every
     * other role, or a hidden bar, hides the bar.
     */
    private void bindBottomBar(final User user) {
        View barView = null;
        if (permissions.isBottomBarVisible()) {
            switch (permissions.getRole()) {
                case 2:
                    barView = View.inflate(this, R.layout.rt_profile_bottom_bar_buddy, null);
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.rt_btn_message:
                                    Navigator.ChatNavigator.openChat(RTProfileActivity.this, user.id, TextUtils.isEmpty(user.alias) ? user.name : user.alias);
                                    break;
                            }
                        }
                    };
                    barView.findViewById(R.id.rt_btn_message).setOnClickListener(listener);
                    break;
                case 4:
                    barView = View.inflate(this, R.layout.rt_profile_bottom_bar_stranger, null);

                    barView.findViewById(R.id.rt_btn_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // report is not implemented
                        }
                    });
                    RTButton btnRequest = (RTButton) barView.findViewById(R.id.rt_btn_friend_request);
                    // State 256 shows the "request sent" label and disables the button. State 512
                    // offers to accept. Any other state offers to add the friend through
                    // sendFriendRequest.
                    switch (permissions.getRequestState()) {
                        case 256:
                            btnRequest.setText(R.string.rt_friend_request_sent);
                            btnRequest.setEnabled(false);
                            break;
                        case 512:
                            btnRequest.setText(R.string.rt_accept_buddy_request);
                            btnRequest.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AcceptBuddyRequestTask acceptBuddyRequestTask = new AcceptBuddyRequestTask(userId);
                                    executeLocalTask(acceptBuddyRequestTask);
                                    showLoading();
                                }
                            });
                            break;
                        default:
                            btnRequest.setText(R.string.rt_add_friend);
                            btnRequest.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sendFriendRequest();
                                }
                            });
                            break;
                    }
                    break;
                default:
                    profileView.hideBottomBar();
                    break;
            }
            if (barView != null) {
                profileView.setBottomBarView(barView);
            } else {
                profileView.hideBottomBar();
            }
        } else {
            profileView.hideBottomBar();
        }
    }

    /**
     * Prefills the dialog with the current alias, or "" before data loads. Whatever the user
     * enters is sent as the new alias for userId.
     */
    private void editAlias() {
        String alias = (userData != null && userData.user != null) ? userData.user.alias : "";
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_alias)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .input(0, alias, InputType.TYPE_CLASS_TEXT)
                .maxLength(getResources().getInteger(R.integer.rt_name_max_length))
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        showLoading();
                        UpdateUserTask deleteTask = new UpdateUserTask.Builder(userId)
                                .setAlias(input.toString()).build();
                        executeLocalTask(deleteTask);
                    }
                }).show();

    }

    /**
     * Shows a reply input limited to the invite message length.
     */
    void showReplyDialog() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_reply)
                .positiveText(R.string.rt_send)
                .negativeText(R.string.rt_cancel)
                .input(0, "", InputType.TYPE_CLASS_TEXT, false)
                .maxLength(getResources().getInteger(R.integer.rt_invite_message_max_length))
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        showToast("not implemented");
                    }
                }).show();
    }

    /**
     * Opens the QR code screen.
     */
    void showQrCode() {
        RTQRCodeActivity_.createIntentBuilder(this).start();
    }

    /**
     * Each edit dialog below prefills from the text currently shown in its view and caps input by
     * an integer resource. Name, status, alias, gender and birthday go through UpdateUserTask;
     * location, hometown, schools, company, hobby and relationship go through UpdateProfileTask.
     */
    void editName() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_name)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .input(R.string.rt_edit_name_hint, profileView.nameInput.getText().toString(), InputType.TYPE_CLASS_TEXT, false)
                .maxLength(getResources().getInteger(R.integer.rt_name_max_length))
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        showLoading();
                        executeLocalTask(new UpdateUserTask.Builder(userId)
                                .setName(input.toString()).build());
                    }
                }).show();
    }

    void editStatus() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_status)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .input(R.string.rt_whats_on_your_mind, profileView.statusInput.getText().toString(), InputType.TYPE_CLASS_TEXT)
                .maxLength(getResources().getInteger(R.integer.rt_user_profile_item_max_length))
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        showLoading();
                        executeLocalTask(new UpdateUserTask.Builder(userId)
                                .setSignature(input.toString()).build());
                    }
                }).show();
    }

    void editLocation() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_location)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .input(R.string.rt_where_can_you_be_found, profileView.locationInput.getText().toString(), InputType.TYPE_CLASS_TEXT)
                .maxLength(getResources().getInteger(R.integer.rt_user_profile_location_max_length))
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        showLoading();
                        executeLocalTask(new UpdateProfileTask.Builder(userId)
                                .setLocation(input.toString()).build());
                    }
                }).show();
    }

    void editHomeTown() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_home_town)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .input(R.string.rt_where_is_your_home_town, profileView.hometownInput.getText().toString(), InputType.TYPE_CLASS_TEXT)
                .maxLength(getResources().getInteger(R.integer.rt_user_profile_hometown_max_length))
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        showLoading();
                        executeLocalTask(new UpdateProfileTask.Builder(userId)
                                .setHomeTown(input.toString()).build());
                    }
                }).show();
    }

    /**
     * The birthday is stored as a yyyymmdd integer. For example, 19900315 gives year 1990, month
     * (315/100)-1 = 2, which is zero-based March, and day 315-300 = 15. Zero, negative or values
     * of nine or more digits fall back to today's date in the picker.
     */
    void editBirthday() {
        int year, month, day, date = 0;
        if (userData != null && userData.user != null) {
            date = userData.user.birthday;
        }
        if (date > 0 && date < 100000000) {
            year = date / 10000;
            month = (date - year * 10000) / 100 - 1;
            day = date - year * 10000 - (month + 1) * 100;
        } else {
            Calendar c = Calendar.getInstance(Locale.US);
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }
        new ConfirmDialog.DialogBuilder(this)
                .date(year, month, day)
                .setYearVisible(true)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .setDateCallback(new ConfirmDialog.DateCallback() {
                    @Override
                    public void onDateSet(int y, int m, int dayOfMonth) {
                        // Re-encodes the chosen date as yyyymmdd, turning the zero-based month
                        // back to one-based. For example, 1990, 2, 15 gives 19900315.
                        int Date = y * 10000 + (m + 1) * 100 + dayOfMonth;
                        int days = DateUtils.daysFromToday(Date);
                        // Only a non-negative day count from DateUtils.daysFromToday is sent. A
                        // negative count only shows a toast.
                        if (days >= 0) {
                            showLoading();
                            executeLocalTask(new UpdateUserTask.Builder(userId)
                                    .setBirthday(Date).build());
                        } else {
                            showToastRes(R.string.rt_time_travelers_rock);
                        }
                    }
                }).show();
    }

    void editHighSchool() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_high_school)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .input(R.string.rt_high_school_hints, profileView.highSchoolInput.getText().toString(), InputType.TYPE_CLASS_TEXT)
                .maxLength(getResources().getInteger(R.integer.rt_user_profile_school_max_length))
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        showLoading();
                        executeLocalTask(new UpdateProfileTask.Builder(userId)
                                .setHighSchool(input.toString()).build());
                    }
                }).show();
    }

    void editUniversity() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_university)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .input(R.string.rt_university_hints, profileView.universityInput.getText().toString(), InputType.TYPE_CLASS_TEXT)
                .maxLength(getResources().getInteger(R.integer.rt_user_profile_school_max_length))
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        showLoading();
                        executeLocalTask(new UpdateProfileTask.Builder(userId)
                                .setUniversity(input.toString()).build());
                    }
                }).show();
    }

    void editCompany() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_company)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .input(R.string.rt_where_have_you_worked, profileView.companyInput.getText().toString(), InputType.TYPE_CLASS_TEXT)
                .maxLength(getResources().getInteger(R.integer.rt_user_profile_company_max_length))
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        showLoading();
                        executeLocalTask(new UpdateProfileTask.Builder(userId)
                                .setCompany(input.toString()).build());
                    }
                }).show();
    }

    void editHobby() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_hobby)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .input(R.string.rt_what_do_you_like_to_do, profileView.hobbyInput.getText().toString(), InputType.TYPE_CLASS_TEXT)
                .maxLength(getResources().getInteger(R.integer.rt_user_profile_hobby_max_length))
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        showLoading();
                        executeLocalTask(new UpdateProfileTask.Builder(userId)
                                .setHobby(input.toString()).build());
                    }
                }).show();
    }

    /**
     * The list is the same relationships array that bindUserDetails indexes. The chosen position
     * is therefore sent directly as the relationship code, and the current relationIndex is
     * preselected.
     */
    void editRelationship() {
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_relationship)
                .setItems(R.array.relationships, relationIndex)
                .setItemCallback(new ConfirmDialog.ItemCallback() {
                    @Override
                    public void onItemSelected(MaterialDialog dialog, int position, CharSequence string) {
                        showLoading();
                        executeLocalTask(new UpdateProfileTask.Builder(userId)
                                .setRelationship(position).build());
                    }
                })
                .negativeText(R.string.rt_cancel)
                .show();
    }

    /**
     * Prefills the request message from a string resource. Once it is confirmed, an analytics
     * event is logged for sources 3 through 7 only. The trimmed message is sent with userId and
     * source, and trackSource then runs for every source.
     */
    private void sendFriendRequest() {
        String defaultMessage = getResources().getString(R.string.rt_friend_request_prefill);
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_send_a_friend_request)
                .input(0, defaultMessage, InputType.TYPE_CLASS_TEXT, true)
                .maxLength(getResources().getInteger(R.integer.rt_invite_message_max_length))
                .positiveText(R.string.rt_invite)
                .negativeText(R.string.rt_cancel)
                .setInputCallback(new ConfirmDialog.DialogInputListener() {
                    @Override
                    public void onInput(CharSequence input) {
                        switch (source) {
                            case 3:
                                analytics.trackEvent("Friends", "AddNewFriend", "SearchPIN", 0L);
                                break;
                            case 4:
                                analytics.trackEvent("Friends", "AddNewFriend", "ScanQR", 0L);
                                break;
                            case 5:
                                analytics.trackEvent("Friends", "AddNewFriend", "Recommended", 0L);
                                break;
                            case 6:
                            case 7:
                                analytics.trackEvent("Friends", "AddNewFriend", "FromGroup", 0L);
                                break;

                        }
                        showLoading();
                        String strMsg = input.toString().trim();
                        AddFriendTask addFriendTask = new AddFriendTask(userId, source, strMsg);
                        executeLocalTask(addFriendTask);

                        Analytics.trackSource(source);
                    }
                }).show();
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putString("STATE_CAMERA_FILE_NAME", cameraFileName);
        out.putParcelable("STATE_USER_DATA", userData);
        out.putInt("STATE_SELECTED_AVATAR_INDEX", selectedAvatarIndex);
    }

}
