/*
 * Tracks which checkable children of a view group are checked, keeping their ids in set b and
 * looking items up by id in map a. Method a checks an item and first unchecks the item found under
 * c(). Method e unchecks an item unless it is the last one and must stay checked. Method b lists
 * the checked child ids in child order, and d reports them to a ChipGroup listener.
 */
package com.google.android.material.internal;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class b_2<T extends e_2<T>> {
    public a_2 c;
    public boolean d;
    public boolean e;
    public final HashMap a = new HashMap<>();
    public final HashSet b = new HashSet<>();

    public interface a_2 {
    }

    /**
     * Returns false with no change if the id is already in b. Example: with d true and id 5
     * checked, checking id 7 unchecks 5 through e(…, false), adds 7 and returns true.
     */
    public final boolean a(e_2<T> item) {
        int id = item.getId();
        if (this.b.contains(id)) {
            return false;
        }
        // c() returns -1 when d is false or b is empty.
        e_2 checkedItem = (e_2) this.a.get(c());
        if (checkedItem != null) {
            e(checkedItem, false);
        }
        boolean add = this.b.add(id);
        if (!item.isChecked()) {
            item.setChecked(true);
        }
        return add;
    }

    /**
     * Tests against a copy of b. The result follows child order, not set order, and leaves out
     * children that are not e_2 or whose ids are not checked.
     */
    public final ArrayList b(ViewGroup viewGroup) {
        HashSet hashSet = new HashSet<>(this.b);
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof e_2) && hashSet.contains(childAt.getId())) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    /**
     * Example: with b = {4}, e(item4, true) re-checks item 4, leaves b unchanged and returns
     * false.
     */
    public final boolean e(e_2<T> item, boolean keepLastChecked) {
        int id = item.getId();
        if (!this.b.contains(id)) {
            return false;
        }
        // The only checked item stays checked when required
        if (keepLastChecked && this.b.size() == 1 && this.b.contains(id)) {
            item.setChecked(true);
            return false;
        }
        boolean remove = this.b.remove(id);
        if (item.isChecked()) {
            item.setChecked(false);
        }
        return remove;
    }

    public final int c() {
        if (this.d && !this.b.isEmpty()) {
            // HashSet iteration order is unspecified, so this id is only definite when b holds
            // exactly one id.
            return ((Integer) this.b.iterator().next()).intValue();
        }
        return -1;
    }


    public final void d() {
        a_2 listener = this.c;
        if (listener != null) {
            new HashSet<>(this.b);
            // The listener is cast to ChipGroup$a, so any other a_2 implementation throws
            // ClassCastException here.
            ChipGroup group = ((ChipGroup$a) listener).this$0;
            ChipGroup.e_2 groupListener = group.w;
            if (groupListener != null) {
                // Passes the group and the id list returned by group.x.b(group) to the group's
                // listener w.
                groupListener.a(group, group.x.b(group));
            }
        }
    }
}
