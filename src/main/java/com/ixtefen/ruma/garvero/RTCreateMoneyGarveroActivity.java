/*
 * Collects a goal text and an amount for a money garvero, then sends it as a background task whose
 * outcome comes back as a broadcast. The amount field is reformatted with the locale's grouping
 * after each edit. updateSubmitButton enables submit only for a non-blank goal and an amount
 * inside the configured range. submit hands a task to taskManager tagged with garveroReceiver's
 * tag. That receiver is registered in onCreate and unregistered in onDestroy, and it ends the
 * screen with a result on success. A picked cover image is uploaded the same way, and its server
 * file name is stored in currentMemberInfo.goalPicture so that a later submit sends it.
 */
package com.ixtefen.ruma.garvero;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.logging.core.Logger;
import com.ixtefen.android.gallery.AlbumCallbacks;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.framework.broadcast.ActionFilter;
import com.ixtefen.ruma.framework.broadcast.ActionReceiver;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.groupcreate.RTCreateGroupActivity_;
import com.ixtefen.ruma.protocol.data.GarveroInfo;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTFontSupplier;
import com.ixtefen.ruma.widget.RTPrefixEditText;
import com.ixtefen.ruma.widget.RTTextInputLayout;
import com.ixtefen.ruma.widget.RTToolbar;

import net.upload.client.files.UploadFile;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Screen for entering the goal ("what") and amount ("how") of a money garvero, used to create one,
 * to join one, or, with isEditMode, to change a member's goal. Fields such as type, userAs,
 * groupId, garveroId and currentMemberInfo are filled from intent extras before onCreate runs.
 */
public class RTCreateMoneyGarveroActivity extends GarveroBaseActivity {

	/**
	 * Switches the toolbar title, button text, screen name and submit path from creating or
	 * joining to updating the existing member in currentMemberInfo.
	 */
	boolean isEditMode;
	ImageView bannerImage;
	RelativeLayout bannerLayout;
	RTTextInputLayout whatInputLayout;
	RTEditText whatEditText;
	RTTextInputLayout howInputLayout;
	RTPrefixEditText howEditText;
	RTButton submitButton;

	/**
	 * The picked image comes back through onActivityResult with request code 1000, which the
	 * subclass routes to onAvatarPicked.
	 */
	void openGallery() {
		AlbumCallbacks.GalleryLauncher.launch(this);
	}

	/**
	 * Runs on every focus change of the amount field, and the focus flag is not used. When the
	 * text is no longer than the prefix, the field is emptied. The resulting afterTextChanged sees
	 * length 0, so it leaves the field empty and only rechecks the submit button.
	 */
	void clearHowIfEmpty(boolean focus) {
		if (howEditText.length() <= howEditText.getPrefix().length()) {
			howEditText.setText("", TextView.BufferType.EDITABLE);
		}
	}

	@Override
	protected String getScreenName() {
		return isEditMode ? "GarveroEditGoal" : super.getScreenName();
	}

	/**
	 * getAmount strips this character before parsing, so for a locale grouping with '.' the text
	 * "1.500.000" parses as 1500000.
	 */
	private char getGroupingSeparator() {
		return ((DecimalFormat)DecimalFormat.getInstance(localeProvider.getLocale())).getDecimalFormatSymbols().getGroupingSeparator();
	}

	/**
	 * The picked cover is uploaded under a time-stamped name, and the result arrives at
	 * garveroReceiver as ACTION_COVER_UPLOAD_*. Without data or a uri nothing happens. resultCode
	 * is not checked.
	 */
	void onAvatarPicked(int resultCode, Intent data) {
		if (data != null) {
			final Uri selectedAvatar = data.getParcelableExtra("PARAM_SELECTED_AVATAR");
			if (selectedAvatar != null) {
				// Tagging with garveroReceiver's tag ties the upload's SUCCESS, PROGRESS and
				// FAILED broadcasts to this screen's receiver.
				taskManager.submit(new CoverUploadTask.Builder()
						.setFile(new UploadFile.UploadFileParams(selectedAvatar, "garvero_goal_" + System.currentTimeMillis()))
						.build(), garveroReceiver.getTag());
				// The loading view stays up until the receiver gets an upload success or failure;
				// progress broadcasts update its text meanwhile.
				showLoading();
			}
		}
	}

	/**
	 * The group screen was started with the garvero details, so on success its result is handed
	 * straight back to this screen's caller.
	 */
	void onGroupCreated(int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	/**
	 * Wired by the subclass to every change of the goal field, so the button state follows both
	 * inputs.
	 */
	void onWhatTextChanged() {
		updateSubmitButton();
	}

	/**
	 * Editing updates the existing member's goal and amount. userAs 1 creates an garvero and userAs
	 * 2 joins one; any other userAs does nothing.
	 */
	void submit() {
		final String goal = whatEditText.getText().toString().trim();
		try {
			// Submit is reachable only through the button, and updateSubmitButton keeps it enabled
			// only while this amount lies within the min and max resources.
			final double amount = getAmount();
			if (isEditMode) {
				showLoading();
				// currentMemberInfo must be non-null here. Its userId, installmentPaid and won go
				// in unchanged, and its goalPicture may already hold a newly uploaded cover.
				taskManager.submit(new UpdateGarveroMemberTask.Builder(garveroId, currentMemberInfo.userId,
						currentMemberInfo.installmentPaid, currentMemberInfo.won)
						.setGoal(goal)
						.setGoalPicture(currentMemberInfo.goalPicture)
						.setAmount(amount)
						.build(), garveroReceiver.getTag());
			} else {
				switch (userAs) {
					case 1:
						// A groupId of 0 is what remains when no EXTRA_GROUP_ID was supplied.
						// Request code 1 is routed back to onGroupCreated by the subclass.
						if (groupId == 0L) {
							// no group yet: create one first, the garvero details are passed along
							RTCreateGroupActivity_.intentBuilder(this)
									.withCreateGarvero(true)
									.withGarveroAmount(amount)
									.withGarveroType(type)
									.withGarveroPurpose(goal)
									.withGoalPicture(currentMemberInfo != null ? currentMemberInfo.goalPicture : null)
									.startForResult(1);
						} else {
							analytics.trackEvent("GarveroUang", "CreateGarveroUang", "ExistingGroup", 0L);
							showLoading();
							taskManager.submit(new CreateGarveroTask(amount, groupId,
									currentMemberInfo != null ? currentMemberInfo.goalPicture : null, goal, groupName, type),
									garveroReceiver.getTag());
						}
						// Recorded on both branches, including the hand-off to group creation
						// before any garvero exists.
						Analytics.trackCreateMoneyGarvero();
						break;
					case 2:
						Analytics.trackJoinMoneyGarvero();
						showLoading();
						// Joining edits currentMemberInfo in place and sends that object, so it
						// must be non-null for userAs 2.
						currentMemberInfo.goal = goal;
						currentMemberInfo.amountTotal = amount;
						currentMemberInfo.memberStatus = "JOINED";
						taskManager.submit(new UpdateGarveroMemberTask(garveroId, currentMemberInfo), garveroReceiver.getTag());
						break;
					default:
						break;
				}
			}
		} catch (NumberFormatException e) {
			Logger.logException(e);
		}
	}

	@Override
	protected void setupToolbar(RTToolbar toolbar) {
		if (isEditMode) {
			toolbar.setTitle(R.string.rt_change_garvero_goal);
		} else {
			// type must be non-null, because a switch on a null String throws
			// NullPointerException; unknown values fall to the others title.
			switch (type) {
				case "TRAVEL":
					toolbar.setTitle(R.string.rt_garvero_type_travel_name);
					break;
				case "GADGET":
					toolbar.setTitle(R.string.rt_garvero_type_gadget_name);
					break;
				case "FASHION":
					toolbar.setTitle(R.string.rt_garvero_type_fashion_name);
					break;
				default:
					toolbar.setTitle(R.string.rt_garvero_type_others_name);
					break;
			}
		}
		toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here and unregistering in onDestroy limits task broadcasts to the activity's
		// lifetime.
		registerReceiver();
	}

	@Override
	protected View createContentView(Bundle savedInstanceState) {
		return getLayoutInflater().inflate(R.layout.rt_activity_create_money_garvero, null);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver();
		super.onDestroy();
	}

	/**
	 * The views used below are bound by the subclass's onViewChanged, so the content view must
	 * already be set when this runs.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		final RTFontSupplier fontSupplier = new RTFontSupplier();
		whatInputLayout.setTypefaces(fontSupplier.getTypeface(this, 1), fontSupplier.getTypeface(this, 4));
		howInputLayout.setTypefaces(fontSupplier.getTypeface(this, 1), fontSupplier.getTypeface(this, 4));

		if (isEditMode) {
			submitButton.setText(R.string.rt_garvero_save);
			Analytics.trackEditGarveroGoal();
		} else {
			// A userAs other than 1 or 2 keeps whatever text the layout gives the button.
			switch (userAs) {
				case 1:
					submitButton.setText(R.string.rt_next);
					break;
				case 2:
					submitButton.setText(R.string.rt_garvero_join);
					break;
			}
		}

		// The type's drawable serves both as the banner when there is no goal picture and as the
		// placeholder while a goal picture loads.
		final int drawableResId;
		switch (type) {
			case "TRAVEL":
				drawableResId = R.drawable.rumatalk_garvero_type_travel_bg;
				whatInputLayout.setHint(getString(R.string.rt_garvero_type_travel_what));
				break;
			case "GADGET":
				drawableResId = R.drawable.rumatalk_garvero_type_gadget_bg;
				whatInputLayout.setHint(getString(R.string.rt_garvero_type_gadget_what));
				break;
			case "FASHION":
				drawableResId = R.drawable.rumatalk_garvero_type_fashion_bg;
				whatInputLayout.setHint(getString(R.string.rt_garvero_type_fashion_what));
				break;
			default:
				drawableResId = R.drawable.rumatalk_garvero_type_others_bg;
				whatInputLayout.setHint(getString(R.string.rt_garvero_type_others_what));
				break;
		}

		if (currentMemberInfo != null && currentMemberInfo.goalPicture != null) {
			AvatarUriHelper.load(AvatarUriHelper.getUri(currentMemberInfo.goalPicture), drawableResId, bannerImage);
		} else {
			bannerImage.setImageResource(drawableResId);
		}

		// Added before the amount is pre-filled, so the setText below is formatted by the watcher
		// and also rechecks the submit button.
		howEditText.addTextChangedListener(howTextWatcher);

		if (currentMemberInfo != null) {
			whatEditText.setText(currentMemberInfo.goal);
			whatInputLayout.updateTypeface();

			if (currentMemberInfo.amountTotal > 0) {
				try {
					// Only whole units are shown: an amountTotal of 1500000.75 becomes "1500000",
					// and the watcher then applies grouping.
					howEditText.setText(String.valueOf(Double.valueOf(currentMemberInfo.amountTotal).longValue()));
				} catch (NumberFormatException e) {
					Logger.logException(e);
				}
			}
		}

		Analytics.trackGarveroType(type);
	}

	/**
	 * Handles exactly the seven actions that registerReceiver adds. Every success path ends the
	 * screen with RESULT_OK, and every failure path hides the loading view.
	 */
	private final ActionReceiver garveroReceiver = new ActionReceiver() {

		@Override
		protected void onReceive(Context context, BroadcastEvent eventInfo) {
			switch (eventInfo.getAction()) {
				case "CreateGarveroTask.ACTION_SUCCESS":
					hideLoading();
					setResult(RESULT_OK,
											 new Intent().putExtra("EXTRA_GARVERO_INFO", (GarveroInfo)eventInfo
													 .getParcelable("PARAM_GARVERO_INFO")));
					finish();
					break;

				case "CreateGarveroTask.ACTION_FAILED":
					showError(eventInfo.getString("PARAM_GARVERO_ERROR"));
					hideLoading();
					break;

				case "UpdateGarveroMemberTask.ACTION_SUCCESS":
					hideLoading();
					setResult(RESULT_OK, new Intent().putExtra("UpdateGarveroMemberTask.PARAM_GARVERO_MEMBER_INFO",
																										 (GarveroMemberInfo)eventInfo
																												 .getParcelable("UpdateGarveroMemberTask.PARAM_GARVERO_MEMBER_INFO")));
					finish();
					break;

				case "UpdateGarveroMemberTask.ACTION_FAILED":
					final String error = eventInfo.getString("UpdateGarveroMemberTask.PARAM_UPDATE_ERROR");
					// A failed edit shows the server's message, while a failed join shows a fixed
					// join error; the raw message is logged in both cases.
					showError(isEditMode ? error : getString(R.string.rt_join_garvero_error));
					Logger.log(error);
					hideLoading();
					break;

				case "ACTION_COVER_UPLOAD_SUCCESS":
					hideLoading();
					final int cover;
					switch (type) {
						case "TRAVEL":
							cover = R.drawable.rumatalk_garvero_type_travel_bg;
							break;
						case "GADGET":
							cover = R.drawable.rumatalk_garvero_type_gadget_bg;
							break;
						case "FASHION":
							cover = R.drawable.rumatalk_garvero_type_fashion_bg;
							break;
						default:
							cover = R.drawable.rumatalk_garvero_type_others_bg;
							break;
					}
					// currentMemberInfo must exist when an upload succeeds. The stored name is
					// what the update and join paths send as the goal picture.
					currentMemberInfo.goalPicture = eventInfo.getString("PARAM_SERVER_FILENAME");
					AvatarUriHelper.load(AvatarUriHelper.getUri(currentMemberInfo.goalPicture), cover, bannerImage);
					break;
				case "ACTION_COVER_UPLOAD_PROGRESS":
					// A PARAM_PROGRESS of 42 shows "42%", and a missing value shows "0%".
					showProgressText(String.valueOf(eventInfo.getInt("PARAM_PROGRESS", 0)) + "%");
					break;
				case "ACTION_COVER_UPLOAD_FAILED":
					hideLoading();
					showToast(R.string.rt_network_error);
					break;
			}
		}
	};

	// Reformats the typed amount with the locale's grouping while the user types.
	private final TextWatcher howTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			// setText fires afterTextChanged again, so the watcher detaches itself first and
			// reattaches below to avoid recursion.
			howEditText.removeTextChangedListener(this);
			// Text longer than the prefix is reparsed and rewritten with locale grouping. For
			// example, typing a digit that makes "150000" gives 150000, shown as "150,000" in an
			// English locale.
			if (editable.length() > howEditText.getPrefix().length()) {
				try {
					howEditText.setText(NumberFormat.getNumberInstance(localeProvider.getLocale()).format(getAmount()),
							TextView.BufferType.EDITABLE);
				} catch (NumberFormatException e) {
					Logger.logException(e);
					resetHowInput();
				}
			} else if (editable.length() > 0) {
				resetHowInput();
			}
			howEditText.addTextChangedListener(this);
			updateSubmitButton();
		}
	};

	/**
	 * An action left out here never reaches garveroReceiver's switch, even if the task broadcasts
	 * it.
	 */
	private void registerReceiver() {
		final ActionFilter actionFilter = new ActionFilter();
		actionFilter.addAction("UpdateGarveroMemberTask.ACTION_FAILED");
		actionFilter.addAction("UpdateGarveroMemberTask.ACTION_SUCCESS");
		actionFilter.addAction("ACTION_COVER_UPLOAD_FAILED");
		actionFilter.addAction("ACTION_COVER_UPLOAD_PROGRESS");
		actionFilter.addAction("ACTION_COVER_UPLOAD_SUCCESS");
		actionFilter.addAction("CreateGarveroTask.ACTION_FAILED");
		actionFilter.addAction("CreateGarveroTask.ACTION_SUCCESS");
		BroadcastManager.getInstance(getApplicationContext()).register(garveroReceiver, actionFilter);
	}

	private void unregisterReceiver() {
		BroadcastManager.getInstance(getApplicationContext()).unregister(garveroReceiver);
	}

	/**
	 * The goal must contain a non-whitespace character, and the amount must lie between the min
	 * and max integer resources, both ends included. Out-of-range amounts also set an error on the
	 * layout that quotes both limits with the prefix.
	 */
	private void updateSubmitButton() {
		final Editable whatEditable = whatEditText.getText();
		final boolean isValidWhat = whatEditable.length() > 0 && whatEditable.toString().trim().length() > 0;

		boolean validHow;
		final Editable howEditable = howEditText.getText();
		// Requires real content after the prefix, so a bare prefix or a prefix followed only by
		// spaces counts as no amount.
		if (howEditable.length() > howEditText.getPrefix().length()
																		&& howEditable.toString().trim().length() > howEditText
																																				.getPrefix()
																																				.trim()
																																				.length()) {
			try {
				final double amount = getAmount();
				final Resources resources = getResources();
				final int min = resources.getInteger(R.integer.create_garvero_how_min_value);
				final int max = resources.getInteger(R.integer.create_garvero_how_max_value);
				if (amount >= min && amount <= max) {
					validHow = true;
					howInputLayout.setError(null);
				} else {
					validHow = false;
					final NumberFormat format = NumberFormat.getInstance(localeProvider.getLocale());
					howInputLayout.setError(getString(R.string.rt_create_garvero_money_how_error,
																						 howEditText.getPrefix() + format.format(min),
																						 howEditText.getPrefix() + format.format(max)));
				}
			} catch (NumberFormatException e) {
				validHow = false;
				Logger.logException(e);
			}
		} else {
			validHow = false;
		}

		submitButton.setEnabled(isValidWhat && validHow);
	}

	/**
	 * Leaves only the prefix and clears any range error; the watcher calls this while detached, so
	 * it causes no re-entry.
	 */
	private void resetHowInput() {
		howEditText.setText(howEditText.getPrefix(), TextView.BufferType.EDITABLE);
		howInputLayout.setError(null);
	}

	// Parses the amount without prefix and grouping separators; a too long number is cut to the maximum length.
	private double getAmount() {
		final int maxLength = getResources().getInteger(R.integer.create_garvero_how_max_length);

		final String text = howEditText.getText()
																	 .toString()
																	 .trim()
																	 .replaceFirst(howEditText.getPrefix(), "")
																	 .replace(String.valueOf(getGroupingSeparator()),
																										"");
		// Uses the default locale without grouping and serves only to measure how many characters
		// the parsed value needs.
		final NumberFormat format = NumberFormat.getInstance();
		format.setGroupingUsed(false);

		double value = 0;

		try {
			// Unparseable text is logged and leaves value at 0.
			value = Double.parseDouble(text);
		} catch (NumberFormatException e) {
			Logger.logException(e);
		}

		// With a maximum length of 9, the text "1234567890" formats to 10 characters, so it is
		// reparsed from its first 9 characters as 123456789.
		if (format.format(value).length() > maxLength) {
			final String truncatedText = text.substring(0, maxLength);
			try {
				value = Double.parseDouble(truncatedText);
			} catch (NumberFormatException e) {
				Logger.logException(e);
			}
		}

		return value;
	}

}
