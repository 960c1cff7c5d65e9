/*
 * Shows the app's settings screen from an XML preference resource and wires each entry to its
 * action: country choice, per-search push notification toggles, feedback, app rating, account
 * linking and the version label. Dependencies are injected once the activity exists, and the setUp
 * methods run in onActivityCreated to fill titles and attach click listeners. Dialogs and the
 * account service report back through the event bus, which is only registered between onResume and
 * onPause, so the @Subscribe handlers update preferences only while the fragment is resumed.
 * Notification toggles go to the server, and the checkbox follows the server's answer. The country
 * dialog's open state and selected position survive a configuration change through the saved
 * instance state.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Analytics;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Vertical;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.google.GooglePlusService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationStatus;
import com.pelvolix.android.apps.commons.ui.dialogs.CountriesDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.DisconnectFromAccountDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;
import com.pelvolix.android.apps.jobs.ui.activities.BaseActivity;
import com.pelvolix.android.apps.jobs.ui.activities.FeedbackActivity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SettingsFragment extends PreferenceFragment {

    private static final String ANALYTICS_CATEGORY = "settings";
    /**
     * Bundle key that is present only when the country dialog was open at the last pause.
     */
    private static final String SELECTED_COUNTRY_POSITION = "country_position_selected";

    @Inject
    Bus bus;
    @Inject
    Analytics analytics;
    @Inject
    Preferences preferences;
    @Inject
    PackageInfo packageInfo;
    @Inject
    CountriesDialog countriesDialog;
    @Inject
    DisconnectFromAccountDialog disconnectFromAccountDialog;
    @Inject
    ApiRequestManager requestManager;
    @Inject
    Provider<JobsDbAdapter> jobsDbAdapterProvider;
    @Inject
    PushNotificationDialog pushNotificationDialog;
    @Inject
    GooglePlusService googlePlusService;

    /**
     * Android ID of the device, sent with every recent-search request to the server.
     */
    private String deviceId;
    private boolean countriesDialogWasShown;
    private int selectedCountryPosition;
    /**
     * The checkbox whose change is in progress; updateRecentSearch reads its key as the search id
     * and sets its state from the server's reply.
     */
    private CheckBoxPreference lastNotificationClicked;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflation happens here; injected fields are still null at this point, so anything
        // that uses them waits for onActivityCreated.
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).inject(this);
        deviceId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        googlePlusService.init(getActivity(), R.string.progress_message);

        // The key exists only when onSaveInstanceState found the dialog open, so the dialog is
        // reopened at the same position after a rotation and stays closed on a first launch.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(SELECTED_COUNTRY_POSITION)) {
            selectedCountryPosition = savedInstanceState.getInt(SELECTED_COUNTRY_POSITION);
            countriesDialog.showWithConfigurationChange(R.string.country_change_title,
                    selectedCountryPosition);
        }

        // The preference keys must match those in the XML resource; findPreference returns null
        // for an unknown key, and each setUp call would then fail.
        setUpCountry(findPreference("countryPreference"));
        setUpNotifications();
        setUpSendFeedback(findPreference("sendFeedback"));
        setUpAppRating(findPreference("rateApp"));
        setUpGoogleAccount(findPreference("accountsGoogle"));
        setUpAbout(findPreference("about"));
    }

    private void setUpCountry(final Preference countryPreference) {

        // The stored ISO code is turned into a localized country name for the title.
        String countryIso = preferences.getString("country_code");
        countryPreference.setTitle(preferences.getValueLocated(countryIso));

        countryPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                analytics.sendEvent(ANALYTICS_CATEGORY, "open-country");
                countriesDialog.showWithStoredCountry(R.string.country_change_title);
                // The dialog's current position is stored so onPause and onSaveInstanceState can
                // restore it.
                selectedCountryPosition = countriesDialog.getSelectedCountryPosition();
                return true;
            }
        });
    }

    /**
     * Asks the server for this device's recent searches and rebuilds the notification sub-screen
     * from the answer.
     */
    private void setUpNotifications() {
        final PreferenceScreen pushNotificationsListPreferences = (PreferenceScreen) findPreference("managePushInPrefs");

        requestManager.recent()
                .deviceId(deviceId)
                .callbackList(new Callback<List<Map<String, Object>>>() {
                    @Override
                    public void success(List<Map<String, Object>> recentSearches, Response response) {
                        // The list and the local database copy are both cleared before refilling,
                        // so repeated loads replace entries instead of adding duplicates.
                        pushNotificationsListPreferences.removeAll();
                        jobsDbAdapterProvider.get().removeRecentSearches();
                        if (recentSearches.isEmpty()) {
                            PreferenceScreen root = (PreferenceScreen) findPreference("root");
                            // With no searches there is nothing to toggle, so the whole
                            // notifications category is taken off the root screen.
                            root.removePreference(findPreference("category_notifications"));
                        } else {
                            jobsDbAdapterProvider.get().addRecentSearches(recentSearches);
                            addPushNotifications(pushNotificationsListPreferences, recentSearches);
                            // The nested screen opens as its own dialog, so the up button is wired
                            // up each time it is opened.
                            pushNotificationsListPreferences.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                                @Override
                                public boolean onPreferenceClick(Preference preference) {
                                    showUpButtonInSubScreen(pushNotificationsListPreferences);
                                    return true;
                                }
                            });
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The reply can arrive after the fragment has left its activity, and
                        // getActivity() would then be null.
                        if(isAdded())
                            Toast.makeText(getActivity(),R.string.dialog_inet_desc,Toast.LENGTH_SHORT).show();
                    }
                }).recentSearches();
    }

    private void addPushNotifications(PreferenceScreen pushNotificationsListPreferences,
            List<Map<String, Object>> recentSearches) {
        // The same detached-fragment case as in the failure path; without an activity there is no
        // context for new preferences.
        if(isAdded()) {
            Context context = getActivity();
            for (Map<String, Object> search : recentSearches) {
                CheckBoxPreference checkBoxPreference = new CheckBoxPreference(context);
                // The number arrives as a Double, so a value such as 42.0 becomes the key "42",
                // which updateRecentSearch parses back into an int.
                int searchId = ((Double) search.get("search_id")).intValue();
                String key = Integer.toString(searchId);
                checkBoxPreference.setKey(key);
                boolean isActive = (Boolean) search.get("active");
                String what = (String) search.get("what");
                String where = (String) search.get("where");
                checkBoxPreference.setTitle(getTitle(what, where));
                checkBoxPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        lastNotificationClicked = (CheckBoxPreference) preference;
                        boolean isActive = (Boolean) newValue;
                        Integer.parseInt(preference.getKey());
                        // Turning a search on is sent at once; turning it off first asks for
                        // confirmation, and the dialog's answer comes back through
                        // onChangedPushNotification.
                        if (isActive) {
                            updateRecentSearch(NotificationStatus.ENABLED);
                        } else {
                            pushNotificationDialog.show(R.string.preferences_title_pushnotifications,
                                    R.string.preferences_dialog_pushnotifications);
                        }
                        // Returning true lets the checkbox take the new value immediately; the
                        // server reply then sets or reverts it.
                        return true;
                    }
                });
                pushNotificationsListPreferences.addPreference(checkBoxPreference);
                // The state is set after the listener is attached, but setChecked does not call
                // the change listener, so filling the list sends no update.
                checkBoxPreference.setChecked(isActive);
            }
        }
    }

    /**
     * Builds a row title from the search terms: only "what" when there is no place, otherwise the
     * formatted row with an empty "what" when that term is missing. The result is trimmed, so an
     * empty term leaves no stray spaces at either end.
     */
    private String getTitle(Object whatObject, Object whereObject) {
        String s;
        if (whereObject == null) {
            s = String.valueOf(whatObject).trim();
        } else {
            String where = String.valueOf(whereObject);
            if (whatObject == null) {
                s = String.format(getString(R.string.search_jobs_recent_row_with_where), "", where).trim();
            } else {
                String what = String.valueOf(whatObject);
                s = String.format(getString(R.string.search_jobs_recent_row_with_where), what, where).trim();
            }
        }
        return s;
    }

    private void setUpSendFeedback(Preference sendFeedback) {
        sendFeedback.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                analytics.sendEvent(ANALYTICS_CATEGORY, "feedback");
                Intent intent = new Intent(getActivity().getApplicationContext(), FeedbackActivity.class);
                startActivity(intent);
                return true;
            }
        });
    }

    private void setUpAppRating(Preference rateApp) {
        rateApp.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                analytics.sendEvent(ANALYTICS_CATEGORY, "rate-app");
                Intent intent = new Intent(Intent.ACTION_VIEW, Vertical.JOBS.marketUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The intent starts from the application context with FLAG_ACTIVITY_NEW_TASK,
                // which a non-activity context needs in order to start an activity.
                getActivity().getApplicationContext().startActivity(intent);
                return true;
            }

        });
    }

    private void setUpGoogleAccount(final Preference signInGoogle) {
        signInGoogle.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                // An empty summary marks the unlinked state: onSignedOutFromAccount sets it to "",
                // and onSignedInToGooglePlus fills it with the account name.
                if (signInGoogle.getSummary().toString().equals("")) {
                    analytics.sendEvent(ANALYTICS_CATEGORY, "google", "activate");
                    googlePlusService.signIn();
                } else {
                    analytics.sendEvent(ANALYTICS_CATEGORY, "google", "deactivate");
                    String message = String.format(
                            getResources().getString(R.string.alert_view_revoke_content),
                            getResources().getString(R.string.app_name)
                    );
                    // The dialog offers revoke or log out, and its choice arrives as a
                    // DisconnectFromAccountEvent.
                    disconnectFromAccountDialog.show(DisconnectFromAccountDialog.AccountName.GOOGLE_PLUS,
                            message, R.string.button_navbar_revoke, R.string.button_navbar_logout);
                }
                return true;
            }
        });
    }

    private void setUpAbout(Preference buildOfTheApp) {
        buildOfTheApp.setSummary(packageInfo.versionName);
    }

    @Subscribe
    public void onCountryChanged(CountriesDialog.CountryChangedEvent event) {
        Preference countryPreference = this.findPreference("countryPreference");
        countryPreference.setTitle(preferences.getValueLocated(event.countryIso));
    }

    @Subscribe
    public void onSignedInToGooglePlus(GooglePlusService.SignedInToGooglePlusEvent event) {
        Preference signInGoogle = this.findPreference("accountsGoogle");
        signInGoogle.setTitle(getString(R.string.preferences_title_google_when_linked));
        signInGoogle.setSummary(getString(R.string.signed_in_status, event.accountName));
    }

    @Subscribe
    public void onSignedOutFromAccount(DisconnectFromAccountDialog.DisconnectFromAccountEvent event) {
        // Only the GOOGLE_PLUS case is handled; events for any other account leave this screen
        // unchanged.
        switch (event.accountName) {
            case GOOGLE_PLUS:
                // Revoking goes through revoke(), and any other disconnection type goes through
                // disconnect(); both reset the preference to its unlinked look.
                if (DisconnectFromAccountDialog.DisconnectionType.REVOKE_TOKEN.equals(event.disconnectionType)) {
                    googlePlusService.revoke();
                } else {
                    googlePlusService.disconnect();
                }
                Preference signInGoogle = this.findPreference("accountsGoogle");
                signInGoogle.setTitle(getString(R.string.preferences_title_google));
                signInGoogle.setSummary("");
                break;
        }
    }

    @Subscribe
    public void onChangedPushNotification(PushNotificationDialog.ChangePushNotificationEvent event) {
        // Carries the status confirmed in the push notification dialog on to the checkbox stored
        // in lastNotificationClicked.
        this.updateRecentSearch(event.pushValue);
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        // Reconnection happens only for this request code and only when the launched activity
        // reports success.
        if (requestCode == 1001
                && responseCode == Activity.RESULT_OK) {
            googlePlusService.reconnect();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The service was set up in onActivityCreated, which runs before onStart, so connecting
        // here is always done after init.
        googlePlusService.connect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps events from reaching this fragment
        // while it is not resumed.
        bus.register(this);
        analytics.sendView(ANALYTICS_CATEGORY);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The position has to be read before close() dismisses the dialog. onPause runs before
        // onSaveInstanceState, so the flag is already set when the state is saved, and cleared
        // when the dialog was closed by then.
        countriesDialogWasShown = false;
        if (countriesDialog.isShowing()) {
            countriesDialogWasShown = true;
            selectedCountryPosition = countriesDialog.getSelectedCountryPosition();
        }

        // Every dialog is closed so none stays attached to an activity that may be destroyed.
        countriesDialog.close();

        pushNotificationDialog.close();

        disconnectFromAccountDialog.close();

        // The adapter is closed on each pause, and setUpNotifications asks the provider again for
        // each database call.
        jobsDbAdapterProvider.get().close();
        bus.unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is saved when the dialog was closed, so onActivityCreated does not reopen it.
        if (countriesDialogWasShown) {
            outState.putInt(SELECTED_COUNTRY_POSITION, selectedCountryPosition);
        }
    }

    /**
     * Sends the new push status for lastNotificationClicked. The checkbox is set to the status
     * once the server confirms it, and back to the state it had before the tap when the update
     * fails.
     */
    private void updateRecentSearch(final NotificationStatus pushValue) {
        requestManager.recent()
                .deviceId(deviceId)
                .recentSearchId(Integer.parseInt(lastNotificationClicked.getKey()))
                .active(pushValue.getStatus())
                .callbackResponse(new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        // The status value that was sent is also used for the checkbox, so on
                        // success the box shows what the server accepted.
                        lastNotificationClicked.setChecked(pushValue.getStatus());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The checkbox flipped on the tap, so it flips back.
                        lastNotificationClicked.setChecked(!lastNotificationClicked.isChecked());
                        if(isAdded())
                            Toast.makeText(getActivity(),R.string.dialog_inet_desc,Toast.LENGTH_SHORT).show();
                    }
                })
                .updateRecentSearch();
    }

    private void showUpButtonInSubScreen(final PreferenceScreen preferenceScreen) {
        // A nested PreferenceScreen shows its content in a Dialog; the up arrow and its click
        // handler belong to that dialog's action bar.
        final Dialog dialog = preferenceScreen.getDialog();
        ActionBar actionBar = dialog.getActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The home view may not exist in every layout, in which case only the up arrow is enabled
        // and nothing closes the dialog on tap.
        View homeBtn = dialog.findViewById(android.R.id.home);

        if (homeBtn != null) {
            View.OnClickListener dismissDialogClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            };

            // The listener goes on the widest view found around the home button: the LinearLayout
            // two levels up when present, else the FrameLayout parent, else the button itself.
            ViewParent homeBtnContainer = homeBtn.getParent();

            if (homeBtnContainer instanceof FrameLayout) {
                ViewGroup containerParent = (ViewGroup) homeBtnContainer.getParent();

                if (containerParent instanceof LinearLayout) {
                    ((LinearLayout) containerParent).setOnClickListener(dismissDialogClickListener);
                } else {
                    ((FrameLayout) homeBtnContainer).setOnClickListener(dismissDialogClickListener);
                }

            } else {
                homeBtn.setOnClickListener(dismissDialogClickListener);
            }
        }
    }

}
