/*
 * Holds three bonus totals for a group dashboard, mapped to short JSON keys and passable through a
 * Parcel. Only a Parcel constructor is declared; it reads the three doubles in the order
 * writeToParcel writes them: received, next, total.
 */
package com.ixtefen.ruma.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

public class GarveroBarangDashboardInfo implements Parcelable, ProtocolPayload {

    @JsonProperty("tb")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public double garveroTotalBonus;

    @JsonProperty("br")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public double garveroBonusReceived;

    @JsonProperty("nb")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public double garveroNextBonus;

    /**
     * A null Parcel leaves all three values at zero.
     */
    protected GarveroBarangDashboardInfo(Parcel in) {
        if (in != null) {
            // This order differs from the declaration and from toString; keep it equal to
            // writeToParcel or the values land in the wrong fields.
            garveroBonusReceived = in.readDouble();
            garveroNextBonus = in.readDouble();
            garveroTotalBonus = in.readDouble();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(garveroBonusReceived);
        dest.writeDouble(garveroNextBonus);
        dest.writeDouble(garveroTotalBonus);
    }

    public static final Parcelable.Creator<GarveroBarangDashboardInfo> CREATOR = new Parcelable.Creator<GarveroBarangDashboardInfo>() {
        @Override
        public GarveroBarangDashboardInfo createFromParcel(Parcel source) {
            return new GarveroBarangDashboardInfo(source);
        }

        @Override
        public GarveroBarangDashboardInfo[] newArray(int size) {
            return new GarveroBarangDashboardInfo[size];
        }
    };

    @Override
    public String toString() {
        // Prints the total first, under the JSON keys, whatever the Parcel order.
        String val = "{";
        val += "tb=" + garveroTotalBonus;
        val += ", br=" + garveroBonusReceived;
        val += ", nb=" + garveroNextBonus;
        val += "}";
        return val;
    }
}
