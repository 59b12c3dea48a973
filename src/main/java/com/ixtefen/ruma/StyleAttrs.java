package com.ixtefen.ruma;

/**
 * The styled attributes that the Ruma views read from their layout tags, by view.
 */
public final class StyleAttrs {

    private StyleAttrs() {
    }

    public static final class RTBaseSelectViewStyle {

        /** Index 0: rt_multiSelect (boolean). */
        public static final int[] RTBaseSelectView = R.styleable.RTBaseSelectView;

        /** Index 0: rt_placeholder, index 1: rt_placeholderBlocked (drawables). */
        public static final int[] ProfileAvatarGridView = R.styleable.ProfileAvatarGridView;

        private RTBaseSelectViewStyle() {
        }
    }
}
