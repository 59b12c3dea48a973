/*
 * A plain Serializable copy of one GarveroCardTable row, so cards can travel in an intent extra,
 * as LoadGroupGarveroCardsTask sends them in an ArrayList.
 */
package com.ixtefen.ruma.garvero;

import com.ixtefen.ruma.model.GarveroCardTable;

import java.io.Serializable;

/** What a garvero card of the dashboard shows, and the garvero it opens. */
public class GarveroCardData implements Serializable {

    public long garveroId;
    public long groupId;
    public String garveroType;
    public String name;
    public String status;
    public String period;
    public double goalAmount;
    public int participantCount;

    /**
     * Copies field by field. The table's type becomes garveroType, and the table's localVersion is
     * not carried over.
     */
    public static GarveroCardData from(GarveroCardTable card) {
        GarveroCardData data = new GarveroCardData();
        data.garveroId = card.garveroId;
        data.groupId = card.groupId;
        data.garveroType = card.type;
        data.name = card.name;
        data.status = card.status;
        data.period = card.period;
        data.goalAmount = card.goalAmount;
        data.participantCount = card.participantCount;
        return data;
    }
}
