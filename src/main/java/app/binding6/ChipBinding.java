/*
 * Binds a layout whose root is a Material Chip, exposing the same view both as rootView and as
 * chip.
 */
package app.binding6;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ChipBinding implements ViewBinding {
    public final Chip rootView;

    /** The root itself, which is the chip. */
    public final Chip chip;

    public ChipBinding(Chip chip) {
        this.rootView = chip;
        this.chip = chip;
    }

    /**
     * No child lookup happens here. A null view throws with the message "rootView", and a root
     * that is not a Chip fails the cast.
     */
    public static ChipBinding bind(View view) {
        if (view != null) {
            return new ChipBinding((Chip) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
