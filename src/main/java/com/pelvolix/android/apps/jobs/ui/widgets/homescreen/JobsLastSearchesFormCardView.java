/*
 * Drives a job-search card with a "what" field from the base class and a "where" field that has
 * place suggestions, a clear button and a locate-me button. The presenter receives this view as
 * its location viewer in init and later calls back to show or hide the locating dialog, fill in a
 * found place, or report a location or permission problem. When the code itself rewrites the where
 * text, it detaches the inherited textWatcher first and reattaches it afterwards. onFormChange
 * keeps the icons and error labels in step with the two fields. performSearch builds a JobsQuery
 * from both fields and hands it to onSearchListener.
 */
package com.pelvolix.android.apps.jobs.ui.widgets.homescreen;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.HtmlFragmentDialog;
import com.pelvolix.android.apps.commons.ui.presenters.LastSearchesFormCardPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.LastSearchesFormCardViewer;
import com.pelvolix.android.apps.commons.ui.viewers.LocationProviderViewer;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseLastSearchesFormCardView;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsLastSearchesFormCardPresenter;

import javax.inject.Inject;

public class JobsLastSearchesFormCardView
        extends BaseLastSearchesFormCardView<JobsQuery>
        implements LastSearchesFormCardViewer<JobsQuery>, LocationProviderViewer {

    @Inject JobsLastSearchesFormCardPresenter presenter;
    @Inject WhereSuggesterAdapter geoSuggesterAdapter;
    @Inject Preferences preferences;

    ImageView whereRemove;
    AutoCompleteTextView whereSearchView;
    ImageView whereLocation;
    TextView whereError;
    /**
     * Null until setupViews runs setupLocatingUserDialog, so showLocatingUser and hideLocationUser
     * rely on setupViews having run first.
     */
    private ProgressDialog locatingUserDialog;

    public JobsLastSearchesFormCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JobsLastSearchesFormCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Needs the injected presenter to be non-null when init runs; it then calls back into the
        // location methods below.
        presenter.setLocationViewer(this);
    }

    @Override
    protected CharSequence getHintText() {
        return getResources().getText(R.string.main_view_search_what_text);
    }

    @Override
    protected CharSequence getEmptyError() {
        return getResources().getString(R.string.searchbox_geo_field_empty);
    }

    @Override
    public JobsQuery getQuery() {
        JobsQuery query = new JobsQuery();
        // Each field falls back to "" when its view is not bound, so the query never holds null
        // text; with what "nurse" and no where view the query is ("nurse", "").
        query.setWhat((whatSearchView != null) ? whatSearchView.getText().toString() : "");
        query.setWhere((whereSearchView != null) ? whereSearchView.getText().toString() : "");
        return query;
    }

    @Override
    public void showLocatingUser() {
        locatingUserDialog.show();
    }

    @Override
    public void showPermissionsDenied() {
        // The cast requires the hosting context to be an AppCompatActivity; the Snackbar is
        // anchored to that activity's content root.
        final AppCompatActivity context = (AppCompatActivity) getContext();
        Snackbar.make(context.findViewById(android.R.id.content),
                R.string.permissions_denied, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.logo_orange))
                .setAction(
                        R.string.permissions_learn_more,
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The activity is captured when the Snackbar is built, and the
                                // dialog opens only if that activity is not finishing by the time
                                // the action is tapped.
                                if (!context.isFinishing()) {
                                    HtmlFragmentDialog fragmentDialog =
                                            HtmlFragmentDialog.newInstanceForPermissions();
                                    fragmentDialog.show(context.getSupportFragmentManager(), HtmlFragmentDialog.TAG);
                                }
                            }
                        }
                ).show();
    }

    @Override
    public void hideLocationUser() {
        // Dismisses only a dialog that is showing, so calling this when nothing is on screen does
        // nothing.
        if (locatingUserDialog.isShowing()) {
            locatingUserDialog.dismiss();
        }
    }

    @Override
    public void cannotGetLocation() {
        Snackbar.make(((AppCompatActivity) getContext()).findViewById(android.R.id.content),
                R.string.alert_location_problemswithlocation, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), R.color.logo_orange))
                .show();
    }

    @Override
    public void setLocation(String location) {
        // Clearing and then appending leaves the cursor after the place name; a null location
        // leaves the field empty, and unlike fillSearchFields the text watcher stays attached
        // here.
        whereSearchView.setText("");
        if (location != null) {
            whereSearchView.append(location);
        }
        whereSearchView.dismissDropDown();
        hideKeyboard(whereSearchView);
    }

    private TextView.OnEditorActionListener whereActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The null check is needed because IME actions may arrive with no KeyEvent; since &&
            // binds tighter than ||, either the search action or an Enter key triggers the search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard(whereLocation);
                performSearch();
            }
            // Returning false reports the action as not consumed, so the editor's default handling
            // still runs after the search.
            return false;
        }
    };

    @Override
    protected void setupViews() {
        super.setupViews();
        // Creates the dialog before any click listener below can ask the presenter to locate the
        // user.
        setupLocatingUserDialog();

        whereRemove = (ImageView) findViewById(R.id.where_remove);
        whereSearchView = (AutoCompleteTextView) findViewById(R.id.search_where_view);
        whereLocation = (ImageView) findViewById(R.id.where_icon_location);
        whereError = (TextView) findViewById(R.id.search_where_error);

        whereSearchView.addTextChangedListener(textWatcher);
        // The hint comes from the stored preference under the key "cities".
        whereSearchView.setHint(preferences.getString("cities"));
        whereSearchView.setAdapter(geoSuggesterAdapter);
        whereSearchView.setOnEditorActionListener(whereActionListener);
        whereSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The watcher is removed while the chosen suggestion replaces the text, so the
                // replacement does not reach the watcher as typed input; it is reattached at the
                // end.
                whereSearchView.removeTextChangedListener(textWatcher);
                Suggestion suggestion = geoSuggesterAdapter.getItem(position);
                whereSearchView.setText("");
                whereSearchView.append(suggestion.getName());
                hideKeyboard(whereSearchView);
                whereSearchView.addTextChangedListener(textWatcher);
            }
        });
        whereLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.locateMe();
            }
        });
        whereRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                whereSearchView.setText("");
            }
        });
    }

    @Override
    protected CharSequence getTitle() {
        return getResources().getText(R.string.title_bar_recent_search);
    }

    private void setupLocatingUserDialog() {
        locatingUserDialog = new ProgressDialog(getContext());
        locatingUserDialog.setMessage(getContext().getString(R.string.loading_dialog_location));
    }

    @Override
    protected void fillSearchFields(JobsQuery lastSearch) {
        // The where watcher is detached before the base class fills its own fields and stays
        // detached until where has also been restored, so the whole refill is not seen by that
        // watcher.
        whereSearchView.removeTextChangedListener(textWatcher);
        super.fillSearchFields(lastSearch);
        whereSearchView.setText("");
        // An empty or null saved where leaves the field blank instead of appending nothing.
        if (!TextUtils.isEmpty(lastSearch.getWhere())) {
            whereSearchView.append(lastSearch.getWhere());
        }
        whereSearchView.addTextChangedListener(textWatcher);
    }

    public void setWhereEmptyError() {
        whereError.setVisibility(VISIBLE);
        whereError.setText(getContext().getResources().getString(R.string.searchbox_geo_field_empty));
    }

    @Override
    protected void performSearch() {
        JobsQuery query = getQuery();
        // With a listener set, a search runs when either field has text: what "nurse" with where
        // "" sends the query. When both fields are empty, only the what error shows, because that
        // branch is checked first.
        if (onSearchListener == null || (TextUtils.isEmpty(query.getWhat()) && TextUtils.isEmpty(query.getWhere()))) {
            if (TextUtils.isEmpty(query.getWhat())) {
                setWhatEmptyError();
            } else if (TextUtils.isEmpty(query.getWhere())) {
                setWhereEmptyError();
            }
        } else {
            // The query carries the current suggester value, which onFormChange resets to 0 on
            // every form change.
            query.setSuggester(suggester);
            onSearchListener.onSearch(query);
            hideKeyboard(whatSearchView);
        }

    }

    @Override
    protected LastSearchesFormCardPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onFormChange() {
        // lastText holds what+where from the previous change. The presenter is told whenever
        // lastText is empty or differs from the current what+where.
        if (TextUtils.isEmpty(lastText) || !(whatSearchView.getText().toString() + whereSearchView.getText().toString()).equals(lastText)) {
            presenter.formChange();
        }
        whatRemove.setVisibility(TextUtils.isEmpty(whatSearchView.getText().toString()) ? GONE : VISIBLE);
        whereRemove.setVisibility(TextUtils.isEmpty(whereSearchView.getText().toString()) ? GONE : VISIBLE);
        // The location icon and the where clear icon swap: locate-me shows only while where is
        // empty.
        whereLocation.setVisibility(TextUtils.isEmpty(whereSearchView.getText().toString()) ? VISIBLE : GONE);
        // Saved after the comparison above, so the next change is compared against this text.
        lastText = whatSearchView.getText().toString() + whereSearchView.getText().toString();
        whatError.setVisibility(GONE);
        whereError.setVisibility(GONE);
        suggester = 0;
    }
}
