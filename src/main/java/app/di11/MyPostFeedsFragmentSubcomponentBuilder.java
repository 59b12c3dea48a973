/*
 * create accepts only a non-null MyPostFeedsFragment and returns a MyPostFeedsFragmentInjector on
 * the same component for the later inject call.
 */
package app.di11;

import dagger.android.AndroidInjector;
import id.belvotra.social.feature.norvetra.presentation.mypost.MyPostFeedsFragment;

public final class MyPostFeedsFragmentSubcomponentBuilder implements AndroidInjector.Factory {

    public final AppComponentImpl component;

    public MyPostFeedsFragmentSubcomponentBuilder(AppComponentImpl component) {
        this.component = component;
    }

    @Override public final AndroidInjector create(Object arg) {
        MyPostFeedsFragment binder = (MyPostFeedsFragment) arg;
        // NullPointerException here on a null fragment.
        binder.getClass();
        return new MyPostFeedsFragmentInjector(component);
    }
}
