/*
 * Counterpart of StartedGarveroFragmentFactory for garveros that have not started. It uses the
 * same layout and the same Parcelable argument, but its detail line shows the member count and the
 * amount each member saves instead of the round and balance.
 */
package com.ixtefen.ruma.garvero;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseFragment;
import com.ixtefen.ruma.protocol.data.GarveroInfo;
import com.ixtefen.ruma.util.ViewUtils;

/**
 * Builds the page of a garvero that has not started (open, or cancelled before its first round):
 * its name, status, members and the amount each saves.
 */
public final class UnstartedGarveroFragmentFactory {

    /**
     * StartedGarveroFragmentFactory also reads this key, so renaming it affects both pages.
     */
    static final String ARG_GARVERO_INFO = "ARG_GARVERO_INFO";

    private UnstartedGarveroFragmentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Bundle args = new Bundle();

        public Builder garveroInfo(GarveroInfo garveroInfo) {
            args.putParcelable(ARG_GARVERO_INFO, garveroInfo);
            return this;
        }

        public BaseFragment build() {
            UnstartedGarveroFragment fragment = new UnstartedGarveroFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static class UnstartedGarveroFragment extends BaseFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.rt_fragment_garvero_info, container, false);
            // Null when the fragment was built without garveroInfo; the page then keeps its
            // inflated texts.
            GarveroInfo info = getArguments().getParcelable(ARG_GARVERO_INFO);
            if (info != null) {
                ((TextView) view.findViewById(R.id.rt_tv_garvero_info_name)).setText(info.name);
                ((TextView) view.findViewById(R.id.rt_tv_garvero_info_status)).setText(info.status);
                int members = info.members != null ? info.members.size() : 0;
                ((TextView) view.findViewById(R.id.rt_tv_garvero_info_detail)).setText(
                        getString(R.string.rt_garvero_card_members, members) + " · "
                                + ViewUtils.formatAmount(getContext(), info.garveroSaveAmount, getResources().getConfiguration().locale));
            }
            return view;
        }
    }
}
