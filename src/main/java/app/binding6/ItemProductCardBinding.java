/*
 * Wraps a product-card list item whose root view is the card itself: inflate creates the view
 * under a RecyclerView parent and passes it to bind, which casts it and stores it in both fields.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import id.belvotra.ui.R;
import id.belvotra.ui.organisms.BelvotraProductCard;

public final class ItemProductCardBinding implements ViewBinding {
    public final BelvotraProductCard card;
    public final BelvotraProductCard rootView;

    public ItemProductCardBinding(BelvotraProductCard rootView, BelvotraProductCard card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemProductCardBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the item itself.
        return bind(inflater.inflate(R.layout.item_product_card, parent, false));
    }

    public static ItemProductCardBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // rootView and card hold the same object, and a root that is not a BelvotraProductCard
        // throws ClassCastException here.
        BelvotraProductCard belvotraProductCard = (BelvotraProductCard) rootView;
        return new ItemProductCardBinding(belvotraProductCard, belvotraProductCard);
    }
}
