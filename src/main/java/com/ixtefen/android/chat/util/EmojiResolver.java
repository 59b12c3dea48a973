package com.ixtefen.android.chat.util;

/**
 * The image drawn in place of an emoji character on platforms that can't draw emoji (below API
 * 16). This build ships no emoji images, so no character has one.
 */
public final class EmojiResolver {

    private EmojiResolver() {
    }

    /** The drawable of the emoji, or 0 when the character has none. */
    public static int getEmojiResource(char c) {
        return 0;
    }
}
