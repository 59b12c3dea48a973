/*
 * Shows a group's profile (icons, name, number, description, members, info, bottom bar) and lets
 * permitted users edit it. User actions start local tasks, and the results come back as broadcasts
 * that handleBroadcast matches against the current groupId and turns into state updates. groupData
 * holds the last loaded profile and is what every refresh method renders. Permission flags from
 * that data decide which edit modes are enabled. Icon edits follow a fixed order: pick a source,
 * capture or crop, then send the result to onAvatarResult, which uploads or replaces the icon and
 * shows it right away until the server's icon list arrives.
 */
package com.ixtefen.ruma.profile.group;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.logging.core.Logger;
import com.ixtefen.android.gallery.AlbumCallbacks;
import com.ixtefen.android.gallery.ImageInfo;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.activity.CropImageActivity;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.CameraFileHelper;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.groupmember.RTGroupMemberListActivity_;
import com.ixtefen.ruma.select.RTGroupInviteActivity_;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTToolbar;
import com.ixtefen.ruma.widget.draggablegrid.BBDraggableGridViewWithAdd;
import net.upload.client.files.UploadFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RTGroupProfileActivity extends BaseActionActivity {

    /**
     * Taken from the launch intent, with 0 when the extra is missing; broadcast extras are
     * compared against it so that events for other groups are ignored.
     */
    private long groupId;
    /**
     * Null until a load broadcast arrives or saved state restores it, so handlers that touch it
     * check for null first.
     */
    private GroupProfileUIData groupData;

    private GroupProfileView groupView;

    /**
     * Set just before the camera is launched and kept in saved state, so the photo path survives
     * if the activity is recreated while the camera is open.
     */
    private String cameraFileName; //camera拍照后的照片路径

    /**
     * Flags are overwritten on every showGroupProfile, so edit modes follow the most recently
     * loaded data.
     */
    private final GroupInvitePermission permissions = new GroupInvitePermission();

    /**
     * -1 means the next picked avatar is uploaded as a new icon; 0 or more means it replaces the
     * icon at that position.
     */
    private int selectedAvatarIndex = -1;

    /**
     * Read from resources in setupListeners; a value of 0 or less turns off the member-limit check
     * in inviteMember.
     */
    private int maxMemberCount; // 群最大成员数

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        switch (intent.getAction()){
            case "LoadGroupProfileTask.ACTION_LOAD_REFRESH":{
                long groupId = intent.getLongExtra("ACTION_GROUP_ID", 0);
                // Only broadcasts for this activity's group are applied; a result for another
                // group leaves the screen and its refresh indicator untouched.
                if(this.groupId == groupId){
                    GroupProfileUIData groupData = intent.getParcelableExtra("PARAM_GROUP_DATA");
                    showGroupProfile(groupData);
                    // The refresh indicator is stopped on both load success and load failure.
                    groupView.stopRefreshing();
                }

                break;
            }
            case "LoadGroupProfileTask.ACTION_LOAD_FAILURE":{
                long groupId = intent.getLongExtra("ACTION_GROUP_ID", 0);
                if(this.groupId == groupId){
                    String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
                    showErrorMessage(errMsg);
                    groupView.stopRefreshing();
                }

                break;
            }
            case "UploadGroupIconTask.ACTION_SUCCESS":{
                ArrayList<String> icons = intent.getStringArrayListExtra("PARAM_ICONS");
                updateGroupIcons(icons);

                hideLoading();
                break;
            }
            case "UploadGroupIconTask.ACTION_FAIL":{
                // Even on failure the returned list is applied, which replaces the image that
                // onAvatarResult added to the grid before the upload finished.
                ArrayList<String> icons = intent.getStringArrayListExtra("PARAM_ICONS");
                updateGroupIcons(icons);
                String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
                if(!TextUtils.isEmpty(errMsg)) {
                    showErrorMessage(errMsg);
                }

                hideLoading();
                break;
            }
            case "UploadGroupIconTask.ACTION_PROGRESS_UPDATE":{
                int progress = intent.getIntExtra("PARAM_PROGRESS", 0);
                // A progress of 42 is shown as "42%"; the loading view stays open until the
                // success or failure broadcast hides it.
                showProgressText(String.valueOf(progress)+"%");
                break;
            }
            case "ChangeGroupIconTask.ACTION_CHANGE_SUCCESS":{
                ArrayList<String> icons = intent.getStringArrayListExtra("PARAM_ICONS");
                updateGroupIcons(icons);

                hideLoading();
                break;
            }
            case "ChangeGroupIconTask.ACTION_CHANGE_FAIL":{
                ArrayList<String> icons = intent.getStringArrayListExtra("PARAM_ICONS");
                updateGroupIcons(icons);
                String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
                if(!TextUtils.isEmpty(errMsg)){
                    showErrorMessage(errMsg);
                }

                hideLoading();

                break;
            }
            case "ChangeGroupIconTask.ACTION_CHANGE_PROGRESS_UPDATE":{
                int progress = intent.getIntExtra("PARAM_PROGRESS", 0);
                showProgressText(String.valueOf(progress) + "%");
                break;
            }
            case "RearrangeGroupIconTask.ACTION_SUCCESS":{
                List<String> icons = intent.getStringArrayListExtra("PARAM_ICONS");
                updateGroupIcons(icons);

                hideLoading();
                break;
            }
            case "RearrangeGroupIconTask.ACTION_FAILURE":{
                // The failure broadcast carries no list, so the grid is redrawn from
                // groupData.icons, which still holds the order from before the drag.
                refreshGroupIcons();
                String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
                if(!TextUtils.isEmpty(errMsg)){
                    showErrorMessage(errMsg);
                }
                
                hideLoading();
                break;
            }
            case "DeleteGroupIconTask.ACTION_DELETE_SUCCESS":{
                List<String> icons = intent.getStringArrayListExtra("PARAM_ICONS");
                updateGroupIcons(icons);

                hideLoading();
                break;
            }
            case "DeleteGroupIconTask.ACTION_DELETE_FAIL":{
                List<String> icons = intent.getStringArrayListExtra("PARAM_ICONS");
                updateGroupIcons(icons);
                String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
                if(!TextUtils.isEmpty(errMsg)){
                    showErrorMessage(errMsg);
                }

                hideLoading();
                break;
            }
            case "UpdateGroupInfoTask.ACTION_UPDATE_SUCCESS":{
                // Only fields present in the broadcast are changed: a name-only edit leaves the
                // description and its view as they were.
                if(groupData != null) {
                    String groupName = intent.getStringExtra("PARAM_GROUP_NAME");
                    String groupDescription = intent.getStringExtra("PARAM_GROUP_DESCRIPTION");
                    if (groupName != null) {
                        groupData.name = groupName;
                        refreshGroupName();
                    }

                    if (groupDescription != null) {
                        groupData.description = groupDescription;
                        refreshGroupDescription();
                    }

                }
                hideLoading();
                break;
            }
            case "UpdateGroupInfoTask.ACTION_UPDATE_FAILURE":{
                String errMsg = intent.getStringExtra("PARAM_ERR_MSG");
                if(!TextUtils.isEmpty(errMsg)){
                    showErrorMessage(errMsg);
                }

                hideLoading();
                break;
            }
        }
    }

    private void showGroupProfile(GroupProfileUIData data){
        // A null payload is ignored, and the previous profile stays on screen.
        if(data == null){
            return;
        }

        groupData = data;

        // Permissions must be set before the refresh calls below, because each of them reads these
        // flags to choose its edit mode.
        permissions.setFlags(data.permissionFlags);

        refreshGroupIcons();

        refreshGroupName();

        refreshGroupNumber();

        refreshGroupDescription();

        refreshMembers();

        refreshGroupInfo();

        // A fresh bottom bar is inflated on every load and handed to the view.
        setupBottomBar();
    }

    private void updateGroupIcons(List<String> icons) {
        // Icons that arrive before any profile has loaded are dropped, because there is no
        // groupData to store them in.
        if(groupData == null){
            return;
        }

        groupData.icons = icons;
        refreshGroupIcons();
    }

    private void refreshGroupIcons() {
        groupView.setEnableGroupIconsEditMode(permissions.canEditIcons());

        // An empty icon list shows the grid's placeholder instead of images.
        if(!CollectionUtils.isEmpty(groupData.icons)){
            groupView.avatarGrid.setImages(AvatarUriHelper.toUris(groupData.icons));
        }else{
            groupView.avatarGrid.showPlaceholder();
        }

    }

    private void refreshGroupName() {
        groupView.setEnableGroupNameEditMode(permissions.canEditName());

        // updateTitle falls back to the default group title when the name is empty.
        updateTitle(groupData.name);

        groupView.groupNameText.setText(groupData.name);
    }

    private void refreshGroupNumber(){
        // The group number row is shown only when the type equals 2, and it displays the group id.
        if(groupData.type == 2) {
            groupView.showGroupNumber();
            groupView.groupNumberText.setText(String.valueOf(groupData.id));
        } else {
            groupView.hideGroupNumber();
        }
    }

    private void refreshGroupDescription(){
        groupView.setEnableGroupDescriptionEditMode(permissions.canEditDescription());
        // Editors see the description row even when it is empty, so they can tap it to add text;
        // other users see it only when there is text.
        if(permissions.canEditDescription()){
            groupView.showGroupDescription(groupData.description);
        }else{
            if(TextUtils.isEmpty(groupData.description)){
                groupView.hideGroupDescription();
            }else{
                groupView.showGroupDescription(groupData.description);
            }

        }



    }

    private void refreshMembers(){
        String members = getString(R.string.rt_group_members)+" ";
        final SpannableStringBuilder sb = new SpannableStringBuilder(members);
        final int memberNumColor = getResources().getColor(R.color.text_sub_title);
        sb.append("(").append(String.valueOf(groupData.memberCount)).append(")");
        // The span runs from the end of the label to the end of the builder, so only the "(count)"
        // part is colored: with an 8-character label and 12 members, it covers indices 8 to 12.
        sb.setSpan(new ForegroundColorSpan(memberNumColor), members.length(), sb.length(), 0);
        groupView.membersTitleText.setText(sb);

        groupView.setMembers(groupData.members);

        // 可以看到全员列表
        if(permissions.canViewAllMembers()) {
            groupView.showAllMembersEntry();
        } else {
            groupView.hideAllMembersEntry();
        }
    }

    private void refreshGroupInfo(){
        groupView.groupInfoText.setText(groupData.infoText);
        groupView.setGroupInfoDetails(groupData.infoDetails);
    }

    private void setupBottomBar(){
        View view = View.inflate(this, R.layout.rt_group_profile_bottom_bar_common, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.rt_btn_message :
                        Navigator.ChatNavigator.openGroupChat(RTGroupProfileActivity.this, groupData.id, groupData.name);
                        break;

                    case R.id.rt_btn_gallery:
                        // The gallery entry falls back to an empty name when no profile is loaded.
                        startActivity(Navigator.GalleryNavigator.PickerIntents.createGroupGalleryIntent(groupId, groupData != null ? groupData.name : ""));
                        break;

                }
            }
        };
        view.findViewById(R.id.rt_btn_message).setOnClickListener(listener);

        // gallery
        view.findViewById(R.id.rt_btn_gallery).setOnClickListener(listener);

        groupView.setBottomBarView(view);
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        // groupView must exist before setupListeners runs, because every listener is attached to
        // its avatar grid.
        groupView = GroupProfileViewFactory.create(this);
        setupListeners();
        return groupView;
    }

    private void setupListeners(){
        maxMemberCount = getResources().getInteger(R.integer.rt_group_member_max_count);
        groupView.avatarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                showAvatarOptions(position);
            }
        });

        groupView.avatarGrid.setOnAddClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The add button resets the index to -1, so onAvatarResult uploads a new icon
                // instead of replacing the one last chosen from the options dialog.
                selectedAvatarIndex = -1;
                showAvatarPicker();
            }
        });

        groupView.avatarGrid.setItemOnRearrageListener(new BBDraggableGridViewWithAdd.OnRearrangeListener() {
            @Override
            public void onRearrange(int oldIndex, int newIndex) {
                // Dropping an icon back on its own slot starts no task and no loading view.
                if(oldIndex == newIndex){
                    return;
                }
                // The loading view stays until a RearrangeGroupIconTask broadcast hides it.
                showLoading();
                executeLocalTask(new RearrangeGroupIconTask(groupId, oldIndex, newIndex));
            }
        });

    }


    private void showAvatarOptions(final int position) {
        // Taps are ignored until icons exist.
        if(groupData == null || CollectionUtils.isEmpty(groupData.icons)){
            return;
        }

        final List<String> icons = groupData.icons;
        if(permissions.canEditIcons()){
            // With a single icon the dialog has no delete entry, so the item indices shift: 0
            // views and 1 replaces, while the longer dialog uses 0 to delete, 1 to view and 2 to
            // replace. Each switch must match the order of its own array resource.
            if(icons.size() == 1){
                new ConfirmDialog.DialogBuilder(this)
                        .items(R.array.avatar_options_no_delete)
                        .itemsCallback(new ConfirmDialog.ItemCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, int which, CharSequence text) {
                                switch (which) {
                                    case 0:
                                        showGallery(icons, position);
                                        break;
                                    case 1:
                                        selectedAvatarIndex = position;
                                        showAvatarPicker();
                                        break;
                                }
                            }
                        }).show();
            }else{
                new ConfirmDialog.DialogBuilder(this)
                        .items(R.array.avatar_options)
                        .itemsCallback(new ConfirmDialog.ItemCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, int which, CharSequence text) {
                                switch (which) {
                                    case 0:
                                        removeAvatar(position);
                                        break;
                                    case 1:
                                        showGallery(icons, position);
                                        break;
                                    case 2:
                                        selectedAvatarIndex = position;
                                        showAvatarPicker();
                                        break;
                                }
                            }
                        }).show();

            }

        } else {
            // Users without icon edit permission can only open the viewer.
            showGallery(icons, position);
        }
    }

    private void showGallery(List<String> icons, int startPos){
        ArrayList<ImageInfo> images = new ArrayList<>();
        for (String icon : icons) {
            Uri uri = AvatarUriHelper.toUri(icon);
            images.add(new ImageInfo(uri, 0));
        }

        // startPos opens the viewer at the tapped icon.
        AlbumCallbacks.GalleryMultiLauncher.launch(this, images, "", startPos);
    }

    private void removeAvatar(int position) {
        showLoading();
        // The icon to delete is identified by grid position; the broadcast that follows carries
        // the remaining icons.
        executeLocalTask(new DeleteGroupIconTask(groupId, position));
    }

    void onAvatarResult(int resultCode, Intent intent){
        // Cancelled picks and results with no data are ignored.
        if(resultCode != RESULT_OK || intent == null){
            return;
        }

        Uri originUri = intent.getParcelableExtra("PARAM_SELECTED_AVATAR");
        if(originUri != null) {
            // A timestamp-based name keeps repeated uploads from sharing a file name.
            String fileName = "avatar_" + System.currentTimeMillis();
            if(selectedAvatarIndex >= 0){ //change
                UploadFile.UploadFileParams params = new UploadFile.UploadFileParams(originUri, fileName);
                executeLocalTask(new ChangeGroupIconTask(groupId, selectedAvatarIndex, params));
                showLoading();
                // The picked image replaces the grid cell immediately; the change broadcast then
                // overwrites the grid with the server's list on both success and failure.
                groupView.avatarGrid.replaceImage(selectedAvatarIndex, originUri);
            } else { //upload new

                executeLocalTask(new UploadGroupIconTask.Builder(groupId)
                        .addFile(new UploadFile.UploadFileParams(originUri, fileName))
                        .build());
                showLoading();
                // The new image is appended to the grid right away and is reconciled later by the
                // upload broadcast's icon list.
                groupView.avatarGrid.addImage(originUri);
            }
        }

    }

    /**
     * 启动裁剪拍摄的照片
     */
    void onCropResult(int resultCode, Intent intent) {
        // Reached when the camera returns; the stored path, which may have been restored from
        // saved state, points to the captured photo that is handed to the crop screen. A failure
        // to start cropping is logged and otherwise ignored.
        if(resultCode == RESULT_OK && !TextUtils.isEmpty(cameraFileName)){
            try {
                //启动裁剪拍摄的照片
                CropImageActivity.startCropImageWithUri(this, Uri.fromFile(new File(cameraFileName)));
            } catch (Exception e) {
               Logger.logException(e);
            }
        }
    }

    void setupShadow(){
        // Opens the group-name editor, prefilled with the current name and limited to the
        // configured length. Confirming starts an update carrying only the name, which the
        // UpdateGroupInfoTask broadcasts then apply.
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_group_name)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .inputWithAllowEmpty(R.string.rt_input_group_name, groupView.groupNameText.getText().toString(), InputType.TYPE_CLASS_TEXT, false)
                .maxLength(getResources().getInteger(R.integer.rt_group_name_max_length))
                .inputCallback(new ConfirmDialog.DialogInputListener() {
                       @Override
                       public void onInput(CharSequence inputText) {
                           showLoading();
                           UpdateGroupInfoTask task = new UpdateGroupInfoTask.Builder(groupId)
                                   .setName(inputText.toString())
                                   .build();

                           executeLocalTask(task);
                       }
                   }
                ).show();
    }

    void showEditDescriptionDialog(){
        // Same flow as the name editor, but for the description, with a length limit taken from
        // the profile item resource.
        new ConfirmDialog.DialogBuilder(this)
                .title(R.string.rt_edit_group_description)
                .positiveText(R.string.rt_ok)
                .negativeText(R.string.rt_cancel)
                .input(R.string.rt_how_will_you_describe_this_group, groupView.descriptionText.getText().toString(), InputType.TYPE_CLASS_TEXT)
                .maxLength(getResources().getInteger(R.integer.rt_user_profile_item_max_length))
                .inputCallback(new ConfirmDialog.DialogInputListener() {
                       @Override
                       public void onInput(CharSequence inputText) {
                           showLoading();
                           UpdateGroupInfoTask task = new UpdateGroupInfoTask.Builder(groupId)
                                   .setDescription(inputText.toString())
                                   .build();

                           executeLocalTask(task);
                       }
                   }
                ).show();
    }

    void openGroupOwner(){
        if(groupData != null) {
            Navigator.GroupNavigator.openProfile(this, groupData.ownerId, groupData.ownerName, 6);
        }
    }

    void inviteMember() {
        if(groupData == null) { return; }
        // Example: with a limit of 100 and 100 members, a message is shown and the invite screen
        // does not open.
        if (maxMemberCount > 0 && groupData.memberCount >= maxMemberCount) {
            showMessage(R.string.rt_exceeded_max_group_member_count);
            return;
        }

        // Request code 100 returns through showKickedDialog.
        RTGroupInviteActivity_.intentBuilder(this).groupId(groupId).startForResult(100);
    }

    void openMemberList() {
        RTGroupMemberListActivity_.getIntentBuilder(this).groupId(groupId).start();
    }

    void showKickedDialog(int resultCode) {
        // An OK result from the invite screen reloads the whole profile, so the member count and
        // list catch up with the change.
        if(resultCode == RESULT_OK) {
            executeLocalTask(new LoadGroupProfileTask(groupId));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The group id is assigned before super.onCreate runs.
        groupId = getIntent().getLongExtra("PARAM_GROUP_ID", 0);
        super.onCreate(savedInstanceState);

        //重建时恢复遗失数据
        if(savedInstanceState != null){
            cameraFileName = savedInstanceState.getString("STATE_CAMERA_FILE_NAME");
            groupData = savedInstanceState.getParcelable("STATE_USER_DATA");
            selectedAvatarIndex = savedInstanceState.getInt("STATE_SELECTED_AVATAR_INDEX");
            Logger.log("onReload selectedAvatarIndex: " + selectedAvatarIndex + ", cameraFile:" + cameraFileName + ", mData:" + groupData);
        }

        // The profile is reloaded on every create, including after restoration.
        executeLocalTask(new LoadGroupProfileTask(groupId));
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_group);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group name is returned as the result only when a profile has loaded;
                // otherwise the activity finishes without setting one.
                Intent intent = new Intent();
                
                if(groupData != null){
                    intent.putExtra("PARAM_GROUP_NAME", groupData.name);
                    setResult(RESULT_OK, intent);
                }

                finish();
            }
        });
    }

    private void updateTitle(String groupName){
        RTToolbar toolbar = getToolbar();
        // The toolbar may be missing, in which case the title is left alone.
        if(toolbar != null){
            if(TextUtils.isEmpty(groupName)) {
                toolbar.setTitle(R.string.rt_group);
            }else{
                toolbar.setTitle(groupName);
            }
        }
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();

        registerAction("LoadGroupProfileTask.ACTION_LOAD_REFRESH");
        registerAction("LoadGroupProfileTask.ACTION_LOAD_FAILURE");

        registerAction("UploadGroupIconTask.ACTION_SUCCESS");
        registerAction("UploadGroupIconTask.ACTION_FAIL");
        registerAction("UploadGroupIconTask.ACTION_PROGRESS_UPDATE");

        registerAction("ChangeGroupIconTask.ACTION_CHANGE_SUCCESS");
        registerAction("ChangeGroupIconTask.ACTION_CHANGE_FAIL");
        registerAction("ChangeGroupIconTask.ACTION_CHANGE_PROGRESS_UPDATE");
        
        registerAction("RearrangeGroupIconTask.ACTION_SUCCESS");
        registerAction("RearrangeGroupIconTask.ACTION_FAILURE");

        registerAction("DeleteGroupIconTask.ACTION_DELETE_SUCCESS");
        registerAction("DeleteGroupIconTask.ACTION_DELETE_FAIL");

        registerAction("UpdateGroupInfoTask.ACTION_UPDATE_SUCCESS");
        registerAction("UpdateGroupInfoTask.ACTION_UPDATE_FAILURE");

    }

    private void showAvatarPicker(){
        new ConfirmDialog.DialogBuilder(this).items(R.array.select_pic_options).itemsCallback(new ConfirmDialog.ItemCallback() {
                          @Override
                          public void onSelection(MaterialDialog dialog, int which, CharSequence text) {
                              // Item 0 opens the gallery picker and item 1 opens the camera.
                              switch (which) {
                                  case 0:
                                      AlbumCallbacks.GalleryLauncher.launch(RTGroupProfileActivity.this);
                                      break;
                                  case 1:
                                      launchCamera();
                                      break;
                              }
                          }
                      }
        ).show();
    }

    //到系统相机
    private void launchCamera(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no app can handle image capture, nothing happens and cameraFileName is left
        // unchanged.
        if(intent.resolveActivity(getPackageManager()) != null) {
             cameraFileName = CameraFileHelper.newCameraFilePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraFileName)));
            // Request code 1101 is routed to onCropResult.
            startActivityForResult(intent, 1101);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("STATE_CAMERA_FILE_NAME", cameraFileName);
        outState.putParcelable("STATE_USER_DATA", groupData);
        outState.putInt("STATE_SELECTED_AVATAR_INDEX", selectedAvatarIndex);
    }
}
