/*
 * A subclass used so the fragment can be built with arguments: builder returns a FragmentBuilder,
 * and its build creates this subclass and gives it the collected arguments Bundle.
 */
package com.ixtefen.ruma.garvero;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Builds GarveroUangFragment with its arguments.
 */
public final class GarveroUangFragment_ extends GarveroUangFragment {

    public static GarveroUangFragment_.FragmentBuilder_ builder() {
        return new GarveroUangFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<GarveroUangFragment_.FragmentBuilder_, GarveroUangFragment> {

        @Override
        public GarveroUangFragment build() {
            // Creates the subclass rather than GarveroUangFragment itself, even though build is
            // declared to return the superclass.
            GarveroUangFragment_ fragment_ = new GarveroUangFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
