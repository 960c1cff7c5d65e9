/*
 * A search bar with two autocomplete fields, what and where, that expands while either field has
 * focus and collapses to a single summary line in the what field when neither does. Focus changes
 * go through onWhatWhereFocusChanged, which animates the where field's height and alpha in or out.
 * The start of a show and the end of a hide both call updateWhatWhere, so the what field switches
 * between the stored what and the combined summary. Keyboard search actions and suggestion picks
 * report to the OnSearchListener, store the pair through updateWhatWhere, then call collapse,
 * whose focus loss starts the hide. The stored what and where are saved with the view state; the
 * suggester type is not.
 */
package com.pelvolix.android.apps.jobs.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;
import com.pelvolix.android.apps.jobs.R;

import javax.inject.Inject;

public class SearchWhatWhereView extends FrameLayout {

    /**
     * Bundle keys for the stored what and where; onSaveInstanceState and onRestoreInstanceState
     * must use the same keys.
     */
    private static final String KEY_WHAT = "state_key_what";
    private static final String KEY_WHERE = "state_key_where";
    /**
     * Filled by init through the activity's Injector before initViews runs, because initViews
     * hands both adapters to the fields.
     */
    @Inject WhatSuggesterAdapter whatSuggesterAdapter;
    @Inject WhereSuggesterAdapter whereSuggesterAdapter;
    @BindView(R.id.search_view_what) AutoCompleteTextView searchViewWhat;
    @BindView(R.id.search_view_where) AutoCompleteTextView searchViewWhere;
    /**
     * The last committed values. While collapsed they are what getWhat, getWhere and the summary
     * read, because the what field then holds the summary text.
     */
    private String what;
    private String where;
    /**
     * How the current where was chosen. A where suggestion pick sets it, and any later change to
     * the where text resets it to NOT_SUGGESTED once the watcher is added. Every onSearch call
     * passes it on.
     */
    private Suggestion.Type suggester = Suggestion.Type.NOT_SUGGESTED;
    private OnSearchListener onSearchListener;
    /**
     * Milliseconds for the fade step, while DURATION_EXPAND is the height step. A show plays
     * height then fade, and a hide plays fade then height, so each takes 300 ms.
     */
    private static final int DURATION_ALPHA = 100;
    private static final int DURATION_EXPAND = 200;
    /** The running or last hide, which a show drops. */
    private AnimatorSet hideAnimatorSet;
    /**
     * Makes sure only one TextWatcher is added to the where field, however many times it is shown.
     */
    private boolean whereWatcherAdded;

    /**
     * Receives the committed search. suggester describes only how the where value was chosen.
     */
    public interface OnSearchListener {
        void onSearch(String what, String where, Suggestion.Type suggester);
    }

    /**
     * All four constructors call init, which needs the context chain to lead to an Activity that
     * implements Injector.
     */
    public SearchWhatWhereView(Context context) {
        super(context);
        init();
    }

    public SearchWhatWhereView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchWhatWhereView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument super constructor exists only from Lollipop, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SearchWhatWhereView(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * While collapsed, the what field holds the combined summary, so the stored what is returned
     * then, not that text.
     */
    public String getWhat() {
        return isExpanded() ? searchViewWhat.getEditableText().toString() : (what != null ? what : "");
    }

    /**
     * Same rule as getWhat: the live field text while expanded, otherwise the stored where, with
     * null turned into an empty string.
     */
    public String getWhere() {
        return isExpanded() ? searchViewWhere.getEditableText().toString() : (where != null ? where : "");
    }

    public Suggestion.Type getSuggester() {
        return suggester;
    }

    /**
     * Unwraps nested ContextWrapper base contexts until an Activity turns up. It returns null when
     * the chain ends at a context that is neither, such as an application context.
     */
    private Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    private void init() {
        // Precondition: the found Activity must implement Injector. A non-Injector activity fails
        // the cast, and a null result fails on the inject call.
        Injector injector = (Injector) scanForActivity(getContext());
        injector.inject(this);
        initViews();
    }

    private void initViews() {
        // Inflates the layout into this view so the two fields exist before ButterKnife looks them
        // up by id.
        inflate(getContext(), R.layout.view_search_what_where, this);
        ButterKnife.bind(this, this);
        // Runs once after the first layout, because the listener removes itself at once. It copies
        // the current top position into the top margin.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int top = getTop();
                // The cast requires the parent to supply MarginLayoutParams; any other kind throws
                // ClassCastException here.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
                lp.topMargin = top;
                requestLayout();
            }
        });
        // Returning false from onCreateActionMode stops the text-selection action mode, so no cut,
        // copy or paste bar appears for the what field.
        searchViewWhat.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // Same block on the selection action mode for the where field.
        searchViewWhere.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        // The starting hint matches the one the collapsed branch of updateWhatWhere sets.
        searchViewWhat.setHint(R.string.dashBoardButtonSearch);
        searchViewWhat.setAdapter(whatSuggesterAdapter);
        searchViewWhat.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onWhatWhereFocusChanged();
            }
        });
        searchViewWhat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Fires on the keyboard's search action or on an Enter key event. keyEvent is null
                // for plain IME actions, hence the null check before reading its key code.
                // Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (onSearchListener != null) {
                        onSearchListener.onSearch(
                                searchViewWhat.getEditableText().toString(),
                                searchViewWhere.getEditableText().toString(),
                                suggester
                        );
                    }
                    // The pair is stored while still expanded, so it is written back into the
                    // fields. collapse then clears focus, and the end of the hide rebuilds the
                    // summary from these values.
                    updateWhatWhere(
                            searchViewWhat.getEditableText().toString(),
                            searchViewWhere.getEditableText().toString()
                    );
                    collapse();
                    return true;
                }
                return false;
            }
        });
        searchViewWhat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A what pick leaves suggester unchanged, so the type of the current where passes
                // through to onSearch.
                Suggestion suggestion = whatSuggesterAdapter.getItem(position);
                if (onSearchListener != null) {
                    onSearchListener.onSearch(
                            suggestion.getName(),
                            searchViewWhere.getEditableText().toString(),
                            suggester
                    );
                }
                updateWhatWhere(
                        suggestion.getName(),
                        searchViewWhere.getEditableText().toString()
                );
                collapse();
            }
        });

        searchViewWhere.setAdapter(whereSuggesterAdapter);
        searchViewWhere.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onWhatWhereFocusChanged();
            }
        });
        searchViewWhere.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (onSearchListener != null) {
                        onSearchListener.onSearch(
                                searchViewWhat.getEditableText().toString(),
                                searchViewWhere.getEditableText().toString(),
                                suggester
                        );
                    }
                    updateWhatWhere(
                            searchViewWhat.getEditableText().toString(),
                            searchViewWhere.getEditableText().toString()
                    );
                    collapse();
                    return true;
                }
                return false;
            }
        });
        searchViewWhere.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Suggestion suggestion = whereSuggesterAdapter.getItem(position);
                // The type is set before onSearch so the listener gets the pick's type. The
                // setText inside the following updateWhatWhere fires the where watcher, which sets
                // it back to NOT_SUGGESTED.
                if (suggestion.isTouristicZone()) {
                    suggester = Suggestion.Type.TOURISTIC_ZONE;
                } else {
                    suggester = Suggestion.Type.SUGGESTED;
                }
                if (onSearchListener != null) {
                    onSearchListener.onSearch(
                            searchViewWhat.getEditableText().toString(),
                            suggestion.getName(),
                            suggester
                    );
                }
                updateWhatWhere(
                        searchViewWhat.getEditableText().toString(),
                        suggestion.getName()
                );
                collapse();
            }
        });
    }

    /**
     * Decides from both fields' current focus, not from the event's view. If either is focused the
     * where field is shown; if neither is, it is hidden.
     */
    private void onWhatWhereFocusChanged() {
        boolean hasFocusWhat = searchViewWhat.hasFocus();
        boolean hasFocusWhere = searchViewWhere.hasFocus();
        if (!hasFocusWhat && !hasFocusWhere) {
            hideSearchViewWhere();
        } else {
            showSearchViewWhere();
        }
    }

    private void showSearchViewWhere() {
        // isShown also requires every ancestor to be visible, so nothing happens while the view is
        // off screen, unless a hide is still running: it is stopped, and the field shown again.
        boolean hiding = hideAnimatorSet != null && hideAnimatorSet.isRunning();
        if (hiding) {
            // Listeners are removed before the cancel because cancelling an AnimatorSet also
            // dispatches onAnimationEnd. That end handler would otherwise set the field GONE and
            // write the summary over the show.
            hideAnimatorSet.removeAllListeners();
            hideAnimatorSet.cancel();
        }
        if (!searchViewWhere.isShown() || hiding) {
            searchViewWhere.setVisibility(VISIBLE);
            // The field becomes visible but transparent at wrap height, so the pre-draw pass below
            // can read its full measured height.
            searchViewWhere.setAlpha(0.0f);
            // This runs after VISIBLE, so isExpanded is true and the fields get the stored what
            // and where instead of the summary.
            updateWhatWhere(what, where);
            searchViewWhere.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            searchViewWhere.requestLayout();

            // At pre-draw the measured height is known. Returning false skips drawing this frame,
            // so the field is never drawn once at full height before the animation sets it to 0.
            searchViewWhere.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    searchViewWhere.getViewTreeObserver().removeOnPreDrawListener(this);

                    final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(searchViewWhere,
                            View.ALPHA, searchViewWhere.getAlpha(), 1.0f);
                    alphaAnimator.setDuration(DURATION_ALPHA);

                    // Example: if wrap content measures 120 px, the height goes from 0 to 120 over
                    // 200 ms with the interpolator, and only then does the alpha go from 0 to 1
                    // over 100 ms.
                    final ValueAnimator heightAnimator = ValueAnimator.ofInt(0, searchViewWhere.getHeight());
                    heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            final int val = (int) animation.getAnimatedValue();
                            final ViewGroup.LayoutParams layoutParams = searchViewWhere.getLayoutParams();
                            layoutParams.height = val;
                            searchViewWhere.requestLayout();
                        }
                    });
                    heightAnimator.setDuration(DURATION_EXPAND);
                    heightAnimator.setInterpolator(new FastOutSlowInInterpolator());

                    final AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playSequentially(heightAnimator, alphaAnimator);
                    animatorSet.start();
                    return false;
                }
            });
            // Any edit to the where text, typed or set in code, marks it as not suggested.
            // Added once, at the first show.
            if (!whereWatcherAdded) {
                whereWatcherAdded = true;
                searchViewWhere.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        suggester = Suggestion.Type.NOT_SUGGESTED;
                    }
                });
            }
        }
    }

    private void hideSearchViewWhere() {
        // isShown is false while this view or any ancestor is hidden. In that case no animation
        // runs and the field keeps its visibility, but the keyboard is hidden either way.
        if (searchViewWhere.isShown()) {
            // The fade starts from the current alpha, so a hide that begins during a show's
            // fade-in starts from the partly faded value.
            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(searchViewWhere,
                    View.ALPHA, searchViewWhere.getAlpha(), 0f);
            alphaAnimator.setDuration(DURATION_ALPHA);

            final ValueAnimator heightAnimator =
                    ValueAnimator.ofInt(searchViewWhere.getHeight(), 0);
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final int val = (int) animation.getAnimatedValue();
                    final ViewGroup.LayoutParams layoutParams = searchViewWhere.getLayoutParams();
                    layoutParams.height = val;
                    searchViewWhere.requestLayout();
                }
            });
            heightAnimator.setDuration(DURATION_EXPAND);
            heightAnimator.setInterpolator(new FastOutSlowInInterpolator());
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE makes isExpanded false before updateWhatWhere runs, so that call writes
                    // the summary into the what field.
                    searchViewWhere.setVisibility(GONE);
                    updateWhatWhere(what, where);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animatorSet.playSequentially(alphaAnimator, heightAnimator);
            animatorSet.start();
            // Kept after the hide ends. isRunning is then false, so a later show does not cancel
            // it.
            hideAnimatorSet = animatorSet;
        }
        hideKeyboard();
    }

    /**
     * Stays true for the whole hide animation, until the end listener sets the where field GONE.
     */
    public boolean isExpanded() {
        return searchViewWhere.getVisibility() == VISIBLE;
    }

    /**
     * Only clears focus. The focus listeners then see neither field focused and start the hide.
     */
    public void collapse() {
        searchViewWhat.clearFocus();
        searchViewWhere.clearFocus();
    }

    /**
     * Each adapter is detached around setText so that setting the text does not filter suggestions
     * or open the dropdown, and is reattached afterwards.
     */
    public void updateWhatWhere(String what, String where) {
        this.what = what;
        this.where = where;
        if (isExpanded()) {
            searchViewWhat.setAdapter(null);
            searchViewWhat.setHint(R.string.main_view_search_what_text);
            searchViewWhat.setText(what);
            // Puts the cursor after the last character of the restored text.
            searchViewWhat.setSelection(searchViewWhat.getText().length());
            searchViewWhat.setAdapter(whatSuggesterAdapter);

            searchViewWhere.setAdapter(null);
            searchViewWhere.setText(where);
            searchViewWhere.setSelection(searchViewWhere.getText().length());
            searchViewWhere.setAdapter(whereSuggesterAdapter);
        } else {
            // While collapsed the what adapter stays detached, so the summary never triggers
            // suggestions; the expanded branch reattaches it. The where field is left as it is.
            searchViewWhat.setAdapter(null);
            searchViewWhat.setHint(R.string.dashBoardButtonSearch);
            searchViewWhat.setText(prepareCombinedText());
        }
    }

    /**
     * Examples: what "cook" with an empty where gives "cook", both empty gives "", and both set
     * fills the format resource with what and then where.
     */
    private String prepareCombinedText() {
        if (StringHelper.isNullOrEmpty(what) && StringHelper.isNullOrEmpty(where)) {
            return "";
        } else if (StringHelper.isNullOrEmpty(what)) {
            return where;
        } else if (StringHelper.isNullOrEmpty(where)) {
            return what;
        } else {
            return String.format(getContext().getString(R.string.search_jobs_recent_row_with_where), what, where);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state in a Bundle under "superState", next to the two stored
        // strings.
        Bundle stateBundle = new Bundle();
        stateBundle.putParcelable("superState", super.onSaveInstanceState());
        stateBundle.putString(KEY_WHAT, what);
        stateBundle.putString(KEY_WHERE, where);
        return stateBundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any other state object passes through to super unchanged. Restoring sets only the stored
        // values; the fields change at the next updateWhatWhere.
        if (state instanceof Bundle) {
            Bundle stateBundle = (Bundle) state;
            what = stateBundle.getString(KEY_WHAT);
            where = stateBundle.getString(KEY_WHERE);
            // super must receive its own saved state, not the wrapping Bundle.
            state = stateBundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Null is allowed: every onSearch call site checks for a listener first.
     */
    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the what field's window token. HIDE_NOT_ALWAYS leaves open a keyboard that was
        // forced open.
        imm.hideSoftInputFromWindow(searchViewWhat.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
