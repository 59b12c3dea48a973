package com.ixtefen.ruma.framework;

import com.ixtefen.android.crop.CropImageFragment;

/** App-wide settings of the Ruma screens: the shape images are cropped to. */
public final class FrameworkConfig {

    public static int cropStyle = CropImageFragment.STYLE_SQUARE;

    private FrameworkConfig() {
    }
}
