/*
 * Holds the three switch states of a buddy chat's options screen and carries them between the
 * tasks and the screen as a Parcelable.
 */
package com.ixtefen.ruma.chatoption.buddy;

import android.os.Parcel;
import android.os.Parcelable;

public class BuddyChatOptionUIData implements Parcelable {
  public boolean notificationEnabled;
  public boolean alwaysOnTop;

  public boolean clearHistoryEnabled;

  public BuddyChatOptionUIData() {
  }

  /**
   * Reads one byte per flag in the order writeToParcel writes them, and any non-zero byte means
   * true. A new field must be added at the same position in both methods.
   */
  protected BuddyChatOptionUIData(Parcel in) {
    notificationEnabled = in.readByte() != 0;
    alwaysOnTop = in.readByte() != 0;
    clearHistoryEnabled = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (notificationEnabled ? 1 : 0));
    dest.writeByte((byte) (alwaysOnTop ? 1 : 0));
    dest.writeByte((byte) (clearHistoryEnabled ? 1 : 0));
  }

  public static final Creator<BuddyChatOptionUIData> CREATOR =
      new Creator<BuddyChatOptionUIData>() {
        @Override
        public BuddyChatOptionUIData createFromParcel(Parcel in) {
          return new BuddyChatOptionUIData(in);
        }

        @Override
        public BuddyChatOptionUIData[] newArray(int size) {
          return new BuddyChatOptionUIData[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }
}
