/*
 * Shows the codes of the countries_iso array as a single-choice list, with names looked up through
 * Preferences. The selected position is kept in a field so the host can save it and pass it back
 * to showWithConfigurationChange after recreation. A tap writes the country through
 * CountryController, closes the dialog and posts the event on the bus.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.dagger.ForActivityContext;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Lists the app's countries by name; a pick stores the country and posts CountryChangedEvent.
 */
public class CountriesDialog {

    public static class CountryChangedEvent {
        public final String countryIso;

        public CountryChangedEvent(String countryIso) {
            this.countryIso = countryIso;
        }
    }

    private final Context context;
    private final Bus bus;
    private final Preferences preferences;
    private final CountryController countryController;
    /**
     * ISO codes in resource order; index i in this array is row i in the list, so a tapped
     * position maps straight back to its code.
     */
    private final String[] countryCodes;
    private AlertDialog dialog;
    /**
     * A value of -1 means no row is checked, as AlertDialog treats a negative checked item.
     */
    private int selectedCountryPosition;

    @Inject
    public CountriesDialog(@ForActivityContext Context context, Bus bus, Preferences preferences,
                           CountryController countryController) {
        this.context = context;
        this.bus = bus;
        this.preferences = preferences;
        this.countryController = countryController;
        this.countryCodes = context.getResources().getStringArray(R.array.countries_iso);
    }

    /**
     * Shows the list with the stored country selected.
     */
    public void showWithStoredCountry(int titleRes) {
        // indexOf gives -1 when the stored code is not in the array, and then no row is checked.
        selectedCountryPosition = Arrays.asList(countryCodes)
                .indexOf(preferences.getString(Preferences.KEY_COUNTRY_CODE));
        show(titleRes);
    }

    /**
     * Shows the list again after recreation, with the position that was selected.
     */
    public void showWithConfigurationChange(int titleRes, int position) {
        selectedCountryPosition = position;
        show(titleRes);
    }

    public int getSelectedCountryPosition() {
        return selectedCountryPosition;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void close() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    private void show(int titleRes) {
        String[] names = new String[countryCodes.length];
        for (int i = 0; i < countryCodes.length; i++) {
            names[i] = preferences.getValueLocated(countryCodes[i]);
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setSingleChoiceItems(names, selectedCountryPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The position is saved first, so getSelectedCountryPosition reflects the
                        // pick at once.
                        selectedCountryPosition = which;
                        String countryIso = countryCodes[which];
                        countryController.updateCountry(countryIso);
                        // A single-choice list does not close on tap, so the dialog is dismissed
                        // here; the event goes out only after the country is stored.
                        d.dismiss();
                        bus.post(new CountryChangedEvent(countryIso));
                    }
                })
                .show();
    }
}
