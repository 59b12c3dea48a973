/*
 * Maps a stored type string to a GarveroTypeUIData filled with localized texts from a
 * StringProvider. forType picks one of four factories by exact, case-sensitive comparison. Each
 * factory calls create, which loads the type's name and goal hint and builds the admin title from
 * that name.
 */
package com.ixtefen.ruma.garvero;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.StringProvider;

/**
 * The four money-garvero types and their texts; any type other than TRAVEL, GADGET and FASHION is
 * shown as "others".
 */
public final class GarveroTypeData {

    private GarveroTypeData() {
    }

    public static GarveroTypeUIData forType(StringProvider strings, String type) {
        // The constant comes first in equals, so a null type falls through to others instead of
        // throwing. Lower-case "travel" is not TRAVEL and also gives the OTHERS data.
        if ("TRAVEL".equals(type)) {
            return travel(strings);
        } else if ("GADGET".equals(type)) {
            return gadget(strings);
        } else if ("FASHION".equals(type)) {
            return fashion(strings);
        }
        return others(strings);
    }

    public static GarveroTypeUIData travel(StringProvider strings) {
        return create(strings, "TRAVEL", R.string.rt_garvero_type_travel_name, R.string.rt_garvero_type_travel_what);
    }

    public static GarveroTypeUIData gadget(StringProvider strings) {
        return create(strings, "GADGET", R.string.rt_garvero_type_gadget_name, R.string.rt_garvero_type_gadget_what);
    }

    public static GarveroTypeUIData fashion(StringProvider strings) {
        return create(strings, "FASHION", R.string.rt_garvero_type_fashion_name, R.string.rt_garvero_type_fashion_what);
    }

    public static GarveroTypeUIData others(StringProvider strings) {
        return create(strings, "OTHERS", R.string.rt_garvero_type_others_name, R.string.rt_garvero_type_others_what);
    }

    private static GarveroTypeUIData create(StringProvider strings, String type, int nameRes, int goalHintRes) {
        GarveroTypeUIData data = new GarveroTypeUIData();
        data.type = type;
        data.typeName = strings.getString(nameRes);
        data.goalHint = strings.getString(goalHintRes);
        // The type name is passed as a format argument, so the title needs typeName to be set on
        // the line before.
        data.adminTitle = strings.getString(R.string.rt_garvero_admin_title, data.typeName);
        // The description is the same text for every type.
        data.adminDescription = strings.getString(R.string.rt_garvero_admin_description);
        return data;
    }
}
