/*
 * Builds one PhoneCountryInfo for each ISO country code and sorts them by display name with the
 * default locale's Collator. It then shows the names in a plain ListView. Because names and
 * countries share one order, a tapped position indexes straight into countries, and that entry is
 * set as the result before the activity finishes. The toolbar's back button finishes the activity
 * without setting a result.
 */
package com.ixtefen.ruma.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTToolbar;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Picks the country a phone number is typed for; the result (RESULT_OK) carries it as
 * PhoneCountryInfo in "extra_info".
 */
public class RTPhoneCountryCodeSelectionActivity extends BaseActionActivity {

    ListView listView;
    /**
     * Filled in createContentView, and it must keep the same order as the adapter's names so that
     * position lookups stay correct.
     */
    private final List<PhoneCountryInfo> countries = new ArrayList<>();

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        for (String code : Locale.getISOCountries()) {
            countries.add(new PhoneCountryInfo(new Locale("", code), this));
        }
        // A Collator orders names by language rules rather than by raw char codes, so accented
        // names sort next to their plain letters.
        final Collator collator = Collator.getInstance();
        Collections.sort(countries, new Comparator<PhoneCountryInfo>() {
            @Override
            public int compare(PhoneCountryInfo a, PhoneCountryInfo b) {
                return collator.compare(a.getDisplayName(), b.getDisplayName());
            }
        });
        // Built after sorting, so index i of names always matches countries.get(i).
        List<String> names = new ArrayList<>();
        for (PhoneCountryInfo info : countries) {
            names.add(info.getDisplayName());
        }
        listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("extra_info", countries.get(position)));
                finish();
            }
        });
        return listView;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_country);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
