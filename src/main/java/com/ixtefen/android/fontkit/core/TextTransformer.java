package com.ixtefen.android.fontkit.core;

/**
 * Rewrites the text that a GTextView shows.
 */
public interface TextTransformer {

    CharSequence transform(CharSequence text);
}
