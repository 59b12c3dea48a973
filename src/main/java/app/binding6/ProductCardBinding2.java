package app.binding6;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import id.belvotra.ui.R;
import id.belvotra.ui.organisms.BelvotraProductCard;

public final class ProductCardBinding2 implements ViewBinding {
    public final BelvotraProductCard card;
    public final BelvotraProductCard rootView;

    public ProductCardBinding2(BelvotraProductCard rootView, BelvotraProductCard card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is false, so the parent supplies layout params but does not receive the view;
     * the caller adds it.
     */
    public static ProductCardBinding2 inflate(LayoutInflater inflater, RecyclerView parent) {
        return bind(inflater.inflate(R.layout.item_product_card, parent, false));
    }

    public static ProductCardBinding2 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root is itself the card, so card and rootView are the same object.
        BelvotraProductCard belvotraProductCard = (BelvotraProductCard) rootView;
        return new ProductCardBinding2(belvotraProductCard, belvotraProductCard);
    }
}
