/*
 * Wraps one row view so a RecyclerView can recycle it, and adds no fields, state or binding of its
 * own.
 */
package id.belvotra.ui.widget.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {

    public CalendarViewHolder(View itemView) {
        super(itemView);
    }
}
