package com.ixtefen.ruma.framework;

import androidx.fragment.app.Fragment;

/** Base of the Ruma screens' fragments. */
public class BaseFragment extends Fragment {
}
