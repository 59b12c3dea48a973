package app.media.ui;

import android.support.v4.media.j_2;
import android.support.v4.media.session.h_2;

/**
 * Every instance ends up with empty = 0. So all instances are equal, hash to 0 and print the same.
 */
public final class UnsupportedProductRecommendationMediaDataUiModel extends MediaDataUiModel {
    public final int empty;

    public UnsupportedProductRecommendationMediaDataUiModel() {
        this(0);
    }

    /**
     * The int argument is not stored. empty is set to 0 no matter what is passed.
     */
    public UnsupportedProductRecommendationMediaDataUiModel(int i) {
        this.empty = 0;
    }

    @Override
    public final String toString() {
        return h_2.f(j_2.h("UnsupportedProductRecommendationMediaDataUiModel(empty="), this.empty, ')');
    }

    @Override
    public final int hashCode() {
        return this.empty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsupportedProductRecommendationMediaDataUiModel)) {
            return false;
        }
        return this.empty == ((UnsupportedProductRecommendationMediaDataUiModel) other).empty;
    }
}
