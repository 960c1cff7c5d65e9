/*
 * Builds a single-choice list of the countries_iso codes shown by name, checks the row of the
 * current country from CountryController, and on a tap writes the new code and tells the activity.
 * Its members are injected by the hosting activity, cast to Injector in onAttach, so they are set
 * before onCreateView reads them.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.injections.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The countries the app searches in, by name; a tap stores the chosen one and tells the host
 * activity, which must implement OnCountrySelectedListener.
 */
public class CountriesFragment extends Fragment {

    public static final String TAG = "TagCountriesFragment";

    public interface OnCountrySelectedListener {
        void onCountrySelected(String countryIso);
    }

    @Inject CountryController countryController;
    @Inject Preferences preferences;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((Injector) getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_countries, container, false);
        // Final so the click listener can use it; list position i is code isoCodes[i] because the
        // names are added in the same order.
        final String[] isoCodes = getResources().getStringArray(R.array.countries_iso);
        List<String> names = new ArrayList<>();
        for (String iso : isoCodes) {
            names.add(preferences.getValueLocated(iso));
        }
        ListView list = (ListView) view.findViewById(R.id.countries_list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_single_choice, names));
        // equalsIgnoreCase matches a stored code in either case; if nothing matches, for example
        // when current is null, no row is checked.
        String current = countryController.getCountry();
        for (int i = 0; i < isoCodes.length; i++) {
            if (isoCodes[i].equalsIgnoreCase(current)) {
                list.setItemChecked(i, true);
            }
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The country is stored before the activity is told, so the new value is already
                // in place when the activity handles it.
                countryController.updateCountry(isoCodes[position]);
                ((OnCountrySelectedListener) getActivity()).onCountrySelected(isoCodes[position]);
            }
        });
        return view;
    }
}
