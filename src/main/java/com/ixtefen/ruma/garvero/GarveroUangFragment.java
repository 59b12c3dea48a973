package com.ixtefen.ruma.garvero;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixtefen.ruma.R;

/**
 * The money-garvero page: its button starts the creation of a money garvero (type, goal, amount)
 * with the user as its admin. Build it with GarveroUangFragment_.builder().
 */
public class GarveroUangFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rt_fragment_garvero_uang, container, false);
        view.findViewById(R.id.rt_btn_garvero_uang_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RTCreateMoneyGarveroTypesActivity_.createIntentBuilder(GarveroUangFragment.this)
                        .setUserAs(1)
                        .startForResult(1);
            }
        });
        return view;
    }
}
