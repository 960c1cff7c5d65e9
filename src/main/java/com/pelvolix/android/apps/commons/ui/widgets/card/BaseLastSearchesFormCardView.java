/*
 * Runs a search card that switches between a one-line summary of the current query and an expanded
 * form. The form holds the last searches, a "what" field with suggestions and a search button that
 * shows a live result count. Setup waits for inflation to finish, then injects, inflates the card
 * layout, wires the views and binds the presenter; attach and detach start and destroy that
 * presenter. Typing in the "what" field calls the presenter's formChange, and the viewer methods
 * at the end receive the last searches and the result count. Searches leave through the listener,
 * with the stored suggester set on the query.
 */
package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.events.AdvancedSearchRequestEvent;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.adapters.SimpleSearchesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.LastSearchesFormCardPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.LastSearchesFormCardViewer;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Search card of the results screen: collapsed it shows the current search in one line; expanded
 * it lists the last searches and has the "what" field, the vertical's own fields and the search
 * button with the live count. Built once inflated from XML, so subclasses are fully constructed.
 */
public abstract class BaseLastSearchesFormCardView<Q extends Query> extends LinearLayout
        implements LastSearchesFormCardViewer<Q> {

    @Inject protected SimpleSearchesAdapter simpleSearchesAdapter;
    @Inject protected WhatSuggesterAdapter whatSuggesterAdapter;
    @Inject protected Bus bus;

    protected AutoCompleteTextView whatSearchView;
    protected View whatRemove;
    protected TextView whatError;
    protected LoadingButton searchButton;
    protected String lastText;
    /**
     * Suggester id of the search last put into the fields; performSearch copies it onto every
     * query it sends, and it is 0 when a search has none.
     */
    protected int suggester;
    protected BaseSearchFormCardView.OnSearchListener<Q> onSearchListener;

    private final AttributeSet attrs;
    private TextView summaryView;
    private View formView;
    private TextView titleView;
    private LinearLayout lastSearchesList;
    private BaseSearchFormCardView.OnStateChangeListener onStateChangeListener;
    /**
     * Set once any search has been put into the fields, so the first last search does not
     * overwrite a query that is already shown.
     */
    private boolean filled;

    /**
     * Only onTextChanged acts: each edit of the "what" field asks the presenter to refresh the
     * count.
     */
    protected final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onFormChange();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public BaseLastSearchesFormCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs are kept because setup runs later, in onFinishInflate, not here.
        this.attrs = attrs;
    }

    public BaseLastSearchesFormCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attrs = attrs;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Deferred to this point so that subclass fields are set when abstract getters such as
        // getTitle and getPresenter run; skipped in the layout editor preview.
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    /** Injects the card, builds its views and hands it to its presenter. */
    @SuppressWarnings("unchecked")
    protected void init(AttributeSet attrs) {
        ((Injector) getContext()).inject(this);
        // Injection must come before setupViews, which sets the injected adapters on the views,
        // and the presenter is bound last, once every view is found.
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_card_last_searches_form, this);
        setupViews();
        getPresenter().init(this);
    }

    protected void setupViews() {
        summaryView = (TextView) findViewById(R.id.last_searches_summary);
        formView = findViewById(R.id.last_searches_form);
        titleView = (TextView) findViewById(R.id.last_searches_title);
        lastSearchesList = (LinearLayout) findViewById(R.id.last_searches_list);
        whatSearchView = (AutoCompleteTextView) findViewById(R.id.search_what_view);
        whatRemove = findViewById(R.id.what_remove);
        whatError = (TextView) findViewById(R.id.search_what_error);
        searchButton = (LoadingButton) findViewById(R.id.search_button);

        titleView.setText(getTitle());
        whatSearchView.setHint(getHintText());
        summaryView.setHint(getHintText());
        whatSearchView.setAdapter(whatSuggesterAdapter);
        whatSearchView.addTextChangedListener(textWatcher);
        whatSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Suggestion suggestion = whatSuggesterAdapter.getItem(position);
                // Clearing and then appending puts the chosen suggestion's name in the field with
                // the cursor after it.
                whatSearchView.setText("");
                whatSearchView.append(suggestion.getName());
                hideKeyboard(whatSearchView);
            }
        });
        whatSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null when the action does not come from a key, hence the check
                // before its key code is read.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    performSearch();
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after the search.
                return false;
            }
        });
        whatRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This change passes through the text watcher, so clearing the field also
                // refreshes the count.
                whatSearchView.setText("");
            }
        });
        searchButton.setOnButtonClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });
        summaryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expand();
            }
        });
        findViewById(R.id.last_searches_filters).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filters link only posts an event on the bus; whatever subscribes to it
                // handles the advanced search.
                bus.post(new AdvancedSearchRequestEvent());
            }
        });
        // The card always starts collapsed, and since it was not expanded no state change is
        // reported.
        collapse();
    }

    protected abstract CharSequence getHintText();

    protected abstract CharSequence getEmptyError();

    protected abstract CharSequence getTitle();

    protected abstract LastSearchesFormCardPresenter getPresenter();

    @Override
    public abstract Q getQuery();

    /** Something in the fields changed: the count is refreshed. */
    protected void onFormChange() {
        getPresenter().formChange();
    }

    /** Starts the search of the fields through the listener. */
    protected void performSearch() {
        // Without a listener the search is dropped, and no query is built.
        if (onSearchListener != null) {
            Q query = getQuery();
            query.setSuggester(suggester);
            onSearchListener.onSearch(query);
        }
    }

    /** Puts a search into the fields without counting it as typing. */
    protected void fillSearchFields(Q search) {
        filled = true;
        // The watcher is removed around the text change so that filling the fields does not call
        // formChange; it is added back even when the search has no "what" text.
        whatSearchView.removeTextChangedListener(textWatcher);
        whatSearchView.setText("");
        if (!TextUtils.isEmpty(search.getWhat())) {
            whatSearchView.append(search.getWhat());
        }
        whatSearchView.addTextChangedListener(textWatcher);
        // Null becomes 0, so later queries always get a number copied onto them.
        suggester = search.getSuggester() != null ? search.getSuggester() : 0;
        updateSummary(search);
    }

    /** Shows the query on the card (the search the results are for). */
    public void setQuery(Q query) {
        // A null query leaves the card as it is.
        if (query != null) {
            fillSearchFields(query);
        }
    }

    public void setOnSearchListener(BaseSearchFormCardView.OnSearchListener<Q> onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void setOnStateChangeListener(
            BaseSearchFormCardView.OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public boolean isExpanded() {
        return formView.getVisibility() == VISIBLE;
    }

    public void expand() {
        // Only a collapsed card expands, so the listener hears true once per opening; the field
        // gets focus for typing.
        if (!isExpanded()) {
            formView.setVisibility(VISIBLE);
            summaryView.setVisibility(GONE);
            whatSearchView.requestFocus();
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChanged(true);
            }
        }
    }

    public void collapse() {
        // Read before hiding, so the listener hears false only when the card really closed;
        // collapse itself always resets the views and the keyboard.
        boolean wasExpanded = isExpanded();
        formView.setVisibility(GONE);
        summaryView.setVisibility(VISIBLE);
        hideKeyboard(whatSearchView);
        if (wasExpanded && onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(false);
        }
    }

    private void updateSummary(Q query) {
        String what = query.getWhat() != null ? query.getWhat() : "";
        String where = query.getWhere() != null ? query.getWhere() : "";
        // Joins the parts: what "bike" and where "Rome" give "bike, Rome", an empty where gives
        // "bike", an empty what gives "Rome", and both empty leave the hint showing.
        summaryView.setText(TextUtils.isEmpty(where) ? what
                : TextUtils.isEmpty(what) ? where : what + ", " + where);
    }

    protected void setWhatEmptyError() {
        whatError.setVisibility(VISIBLE);
        whatError.setText(getEmptyError());
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showLastSearches(final List<Search<Q>> searches) {
        // The presenter works out one title per search, in the same order, and the adapter gets
        // the titles together with the searches.
        List<String> titles = new ArrayList<>();
        for (Search<Q> search : searches) {
            titles.add(getPresenter().getTitle(search));
        }
        simpleSearchesAdapter.setSearches(searches, titles);
        lastSearchesList.removeAllViews();
        // Rows come from the adapter but go into a plain LinearLayout, all built at once with no
        // recycling; the loop runs to the adapter's count and reads the searches list at the same
        // position.
        for (int i = 0; i < simpleSearchesAdapter.getCount(); i++) {
            final Search<Q> search = searches.get(i);
            View row = simpleSearchesAdapter.getView(i, null, lastSearchesList);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenter().lastSearchClicked(search);
                    // A tap tells the presenter, loads that search into the fields and runs it at
                    // once.
                    fillSearchFields(search.getQuery());
                    performSearch();
                }
            });
            lastSearchesList.addView(row);
        }
        titleView.setVisibility(searches.isEmpty() ? GONE : VISIBLE);
        // With nothing filled yet, the first search of the list fills the fields and the summary;
        // a query set earlier is kept.
        if (!filled && !searches.isEmpty()) {
            fillSearchFields(searches.get(0).getQuery());
        }
    }

    @Override
    public void loadingTotalResults(boolean loading) {
        searchButton.setLoading(loading);
    }

    @Override
    public void updateTotalResults(int total) {
        // A count of 0 disables the button and shows the zero-results text, so the button cannot
        // start a search that finds nothing.
        searchButton.setButtonEnabled(total > 0);
        searchButton.setButtonText(0, total);
    }

    @Override
    public void cleanTotalResults() {
        searchButton.setButtonEnabled(true);
        // Back to the plain search label, enabled, when no count applies.
        searchButton.setButtonText(R.string.dashBoardButtonSearch);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // The presenter runs only while the card is attached: it starts here and is destroyed
            // on detach, and both steps are skipped in the layout editor preview.
            getPresenter().start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            getPresenter().destroy();
        }
    }
}
