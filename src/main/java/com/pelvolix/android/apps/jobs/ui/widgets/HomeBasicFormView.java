/*
 * Implements the what/where job search form as a FrameLayout that serves as the viewer for
 * HomeBasicFormPresenter. Construction injects dependencies through the hosting Context, hands the
 * view to the presenter, inflates the layout and wires listeners. The search button and the
 * keyboard search action both call presenter.search(), which can read back getWhat, getWhere and
 * getSuggester. The suggester field records how the where text was obtained, and it is reset
 * whenever that text changes. While the view is attached it listens on the Otto bus for location
 * results, which fill the where field through reverse geocoding and close the progress dialog that
 * showLocatingUser opens.
 */
package com.pelvolix.android.apps.jobs.ui.widgets;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.dialogs.NoLocationFoundDialog;
import com.pelvolix.android.apps.commons.ui.fragments.HtmlFragmentDialog;
import com.pelvolix.android.apps.commons.utils.RxUtils;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.ui.presenters.HomeBasicFormPresenter;
import com.pelvolix.android.apps.jobs.ui.viewer.HomeBasicFormViewer;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class HomeBasicFormView extends FrameLayout implements HomeBasicFormViewer {

  /**
   * Starts as free text and is switched to SUGGESTED or TOURISTIC_ZONE only when the user picks an
   * item from the where list.
   */
  private Suggestion.Type suggester = Suggestion.Type.NOT_SUGGESTED;
  /**
   * Built in setupLocationImageButton regardless of location support, because showLocatingUser and
   * the bus handlers all call it.
   */
  private ProgressDialog progressDialog;
  @Inject WhereSuggesterAdapter whereSuggesterAdapter;
  @Inject WhatSuggesterAdapter whatSuggesterAdapter;
  @Inject Device device;
  @Inject Bus bus;
  @Inject GeocoderController geocoderController;
  @Inject NoLocationFoundDialog noLocationFoundDialog;
  @Inject HomeBasicFormPresenter presenter;
  @Inject EventTracker eventTracker;
  @BindView(R.id.where_auto_complete) AutoCompleteTextView whereAutoComplete;
  @BindView(R.id.search_button) Button searchButton;
  @BindView(R.id.what_edit_text) AutoCompleteTextView whatAutoComplete;
  @BindView(R.id.locate_image_button) ImageButton locateImageButton;

  public HomeBasicFormView(Context context) {
    super(context);
    init();
  }

  public HomeBasicFormView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public HomeBasicFormView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public HomeBasicFormView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    bus.register(this);
    presenter.start();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    bus.unregister(this);
    presenter.destroy();
  }

  private void init() {
    ((Injector) getContext()).inject(this);
    presenter.init(this);
    initViews();
  }

  private void initViews() {
    // Inflating with this as the root attaches the layout's children to the view. ButterKnife.bind
    // must follow, since it looks up the @BindView fields and the @OnTextChanged hook in the
    // inflated tree.
    inflate(getContext(), R.layout.view_basic_home_form, this);
    ButterKnife.bind(this, this);
    searchButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        presenter.search();
      }
    });

    setupWhereAutoComplete();
    setupWhatAutoComplete();
    setupLocationImageButton();
  }

  private void setupWhereAutoComplete() {
    whereAutoComplete.setAdapter(whereSuggesterAdapter);
    whereAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Suggestion suggestion = whereSuggesterAdapter.getItem(position);
        // setText fires the AFTER_TEXT_CHANGED hook, which resets suggester to NOT_SUGGESTED. The
        // suggester assignment below must therefore stay after this call, or the picked suggestion
        // would be lost.
        whereAutoComplete.setText(suggestion.getName());
        whereAutoComplete.setSelection(whereAutoComplete.getText().length());
        if (suggestion.isTouristicZone()) {
          suggester = Suggestion.Type.TOURISTIC_ZONE;
        }else{
          suggester = Suggestion.Type.SUGGESTED;
        }
      }
    });
    whereAutoComplete.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME actions arrive with a null KeyEvent, so the null check lets IME_ACTION_SEARCH work.
        // Returning false leaves the action unconsumed, so the widget's default handling still
        // runs.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
          presenter.search();
        }
        return false;
      }
    });
  }

  private void setupWhatAutoComplete() {
    whatAutoComplete.setAdapter(whatSuggesterAdapter);
    whatAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Suggestion suggestion = whatSuggesterAdapter.getItem(position);
        whatAutoComplete.setText(suggestion.getName());
        whatAutoComplete.setSelection(whatAutoComplete.getText().length());
      }
    });
    whatAutoComplete.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
          presenter.search();
        }
        return false;
      }
    });
  }

  private void setupLocationImageButton() {
    progressDialog = new ProgressDialog(getContext());
    progressDialog.setMessage(getContext().getString(R.string.loading_dialog_location));
    // On devices without location support the locate button is hidden, so presenter.locateMe can
    // only be reached when location is available.
    if (device.hasLocationAvailable()) {
      locateImageButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          presenter.locateMe();
        }
      });
    } else {
      locateImageButton.setVisibility(GONE);
    }
  }

  @Override public void showPermissionsDenied() {
    // Requires the Context to be an AppCompatActivity. The snackbar is anchored to the activity's
    // content root, and its action opens the permissions HTML dialog.
    Snackbar.make(((AppCompatActivity) getContext()).findViewById(android.R.id.content), R.string.permissions_denied, Snackbar.LENGTH_LONG)
        .setActionTextColor(getResources().getColor(R.color.logo_orange))
        .setAction(R.string.permissions_learn_more, new OnClickListener() {
          @Override public void onClick(View v) {
            HtmlFragmentDialog.newInstanceForPermissions().show(((AppCompatActivity) getContext()).getFragmentManager(), HtmlFragmentDialog.TAG);
          }
        }).show();
  }

  @Override public void showLoading() {
  }

  @Override public void hideLoading() {
  }

  @Override public void showLocatingUser() {
    // The dialog stays open until a no-network event, a geocoding completion or a geocoding error
    // dismisses it.
    progressDialog.show();
    eventTracker.click("screen.home","click.search_location");
  }

  @Subscribe
  public void onNoNetworkOrGPS(Device.NoNetworkOrGPSEvent event){
    // Acts only while the locating dialog is open, so a no-network event that arrives when the
    // user did not ask to be located shows no alert.
    if(progressDialog.isShowing()) {
      progressDialog.dismiss();
      noLocationFoundDialog.show(R.string.alert_dialog_nogps_title,
          R.string.alert_dialog_nogps_message);
    }
  }

  @Subscribe
  public void onLocationChange(PelvolixLocationListener.LocationChangeEvent event) {
    // Runs for every location event posted while the view is registered, whether or not the user
    // tapped the locate button.
    getWhereCityFromLocation(event.location);
  }

  private void getWhereCityFromLocation(Location location) {

    Observable<String> observable = geocoderController.getAddressFromLocation(location);

    // onCompleted and onError both dismiss the dialog, so it closes whether or not an address was
    // found.
    RxUtils.run(observable, new Subscriber<String>() {

      @Override public void onCompleted() {
        progressDialog.dismiss();
      }

      @Override public void onError(Throwable e) {
        progressDialog.dismiss();
      }

      @Override public void onNext(String address) {
        // A geocoded address counts as free text rather than a picked suggestion. setText triggers
        // the text-changed reset, and the line after it states NOT_SUGGESTED explicitly as well.
        whereAutoComplete.setText(address);
        suggester = Suggestion.Type.NOT_SUGGESTED;
      }
    });
  }

  @Override public String getWhat() {
    return whatAutoComplete.getText().toString();
  }

  @Override public String getWhere() {
    return whereAutoComplete.getText().toString();
  }

  @Override public void showWhatError(int resIdMessage) {
    whatAutoComplete.setError(getContext().getResources().getString(R.string.toast_message_what_empty));
  }

  @Override public Suggestion.Type getSuggester() {
    return suggester;
  }

  /**
   * Fires after every change to the where text, including programmatic setText calls and edits
   * made after a suggestion was picked. This keeps the suggester state from claiming a suggestion
   * that the user has since altered.
   */
  @OnTextChanged(
      value = R.id.where_auto_complete, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
  ) void onAfterWhereAutoCompleteTextChanged(Editable s){
    suggester = Suggestion.Type.NOT_SUGGESTED;
  }
}
