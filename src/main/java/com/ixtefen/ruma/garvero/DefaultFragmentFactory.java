/*
 * Produces a DefaultFragment whose only argument is the garvero type string. onCreateView shows
 * that string in the name field of the shared garvero info layout.
 */
package com.ixtefen.ruma.garvero;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseFragment;

/** Builds the page shown while the garvero loads: its type, where the opener gave one. */
public final class DefaultFragmentFactory {

    /**
     * Package-visible key that both the builder and the fragment use.
     */
    static final String ARG_GARVERO_TYPE = "ARG_GARVERO_TYPE";

    private DefaultFragmentFactory() {
    }

    public static DefaultFragmentBuilder builder() {
        return new DefaultFragmentBuilder();
    }

    public static final class DefaultFragmentBuilder {
        /**
         * Handed to the fragment through setArguments, so the type is still there when the
         * fragment is recreated.
         */
        private final Bundle args = new Bundle();

        public DefaultFragmentBuilder garveroType(String garveroType) {
            args.putString(ARG_GARVERO_TYPE, garveroType);
            return this;
        }

        public BaseFragment build() {
            DefaultFragment fragment = new DefaultFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static class DefaultFragment extends BaseFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.rt_fragment_garvero_info, container, false);
            ((TextView) view.findViewById(R.id.rt_tv_garvero_info_name)).setText(getArguments().getString(ARG_GARVERO_TYPE));
            return view;
        }
    }
}
