/*
 * A two-field job search card that switches between a compact collapsed layout and an expanded
 * layout showing the "where" field. Margins, heights, icon choices and flags are read once from
 * XML attributes, and applied as the collapsed layout before any listeners are attached. A shared
 * focus listener expands the card with animations when either field gains focus, and collapses it
 * when neither field has focus. The injected presenter is told about form edits, location requests
 * and searches, and calls back through the HomescreenFormViewer methods to update fields, the
 * result-count button, a locating dialog and snackbars. Searches go to the registered
 * OnSearchListener as a query the presenter builds.
 */
package com.pelvolix.android.apps.jobs.ui.widgets.homescreen;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.listener.OnCountryChangedListener;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.HtmlFragmentDialog;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.ui.presenters.homescreen.HomescreenFormPresenter;
import com.pelvolix.android.apps.jobs.utils.homescreen.HomescreenFormViewer;

import javax.inject.Inject;

public class SearchFormCardView extends BaseSearchFormCardView<JobsQuery>
      implements HomescreenFormViewer {

   /**
    * Default dimensions in dp, used only when the matching XML attribute is absent; setupConstants
    * converts each one to pixels with UnitConverter.dpToPx.
    */
   private static final int HEIGHT_SEARCH_COLLAPSED_DP_DEFAULT = 40;
   private static final int MARGIN_CARD_COLLAPSED_DP_DEFAULT = 8;
   private static final int MARGIN_SEARCH_COLLAPSED_DP_DEFAULT = 16;
   private static final int MARGIN_CARD_EXTENDED_DP_DEFAULT = 8;
   private static final int MARGIN_SEARCH_EXTENDED_DP_DEFAULT = 16;
   private static final int MARGIN_SEARCH_TOP_EXTENDED_DP_DEFAULT = 8;
   /**
    * Both values are milliseconds. Expanding delays the fade by ANIM_DELAY and collapsing delays
    * the bounds change by it, so expansion resizes first and fades in second, while collapse fades
    * first and then resizes.
    */
   private static final int ANIM_DELAY = 150;
   private static final int ANIM_DURATION = 300;
   private static final int MARGIN_SEARCH_TOP_COLLAPSED_DP_DEFAULT = 0;

   /**
    * Pixel values filled by setupConstants. The collapsed set is applied in layoutWithConstants
    * and collapseInternal, and the expanded set in expandOnly and expandInternal.
    */
   private int marginCardCollapsedLeft;
   private int marginCardCollapsedRight;
   private int marginSearchCollapsedLeft;
   private int marginSearchCollapsedRight;
   private int marginCardExpanded;
   private int marginSearchExpandedLeft;
   private int marginSearchExpandedRight;
   private int marginWhatContainerExpandedTop;
   private int marginWhatContainerCollapsedTop;

   private int heightSearchCollapsed;
   /**
    * Each pair of IfCollapsed/IfExpanded flags decides, per icon, whether the icon is shown in
    * that state. The pair also picks which fade expandInternal and collapseInternal give the icon.
    */
   private boolean iconWhatRightIfCollapsed;
   private boolean iconWhatLeftIfCollapsed;
   private boolean iconWhereLeftIfCollapsed;
   private boolean iconWhatRightIfExpanded;
   private boolean iconWhatLeftIfExpanded;
   private boolean iconWhereLeftIfExpanded;
   private boolean iconLocationIfExpanded;
   private boolean iconLocationIfCollapsed;
   /**
    * When true, the card is laid out expanded once in setupViews and collapseInternal becomes a
    * no-op, so losing focus never shrinks it.
    */
   private boolean isOnlyExpanded;

   /**
    * Drawable resource ids read from attributes. setupViews skips setting the what icons and the
    * where-left icon when their id is 0.
    */
   int whereIconLocationResId;
   int whatIconResId;
   int whatIconRightResId;
   int whereIconLeftResId;
   /**
    * Last known focus of the what field and the where field. Each is updated only by the focus
    * events of its own field and read together by the delayed check in focusChangeListener.
    */
   private boolean searchViewFocus = false;
   private boolean searchViewBottomFocus = false;
   private boolean isCardView = true;
   /**
    * Created once in setupViews and shown or dismissed by showLocatingUser and hideLocationUser.
    */
   private ProgressDialog locatingUserDialog;

   @BindView(R.id.form_background) ViewGroup cardBackground;
   @BindView(R.id.searchForm) ViewGroup formLayout;

   @BindView(R.id.what1) AutoCompleteTextView whatSearchView;
   @BindView(R.id.where1) AutoCompleteTextView whereSearchView;
   @BindView(R.id.dashboard_search_what_container) View whatContainer;
   @BindView(R.id.where_container) ViewGroup whereContainer;

   @BindView(R.id.form_margin_top) View marginTop;

   @BindView(R.id.form_what_icon_left) ImageView whatIconLeft;
   @BindView(R.id.form_what_icon_right) ImageView whatIconRight;
   @BindView(R.id.form_where_icon_left) ImageView whereIconLeft;
   @BindView(R.id.form_where_icon_right) ImageView whereIconLocation;
   @BindView(R.id.what_error) TextView whatError;
   @BindView(R.id.where_error) TextView whereError;

   @BindView(R.id.form_button) LoadingButton searchButton;

   @Inject WhereSuggesterAdapter geoSuggesterAdapter;
   @Inject WhatSuggesterAdapter whatSuggesterAdapter;
   @Inject StringHelper stringHelper;
   @Inject HomescreenFormPresenter presenter;

   /**
    * Both listeners may stay null. performSearch and changeState check for null before calling
    * them.
    */
   private OnSearchListener searchListener;
   private OnStateChangeListener onStateChangeListener;

   /**
    * Holds the what text seen after the previous edit. It starts null so the very first edit never
    * reports a form change.
    */
   private CharSequence lastText = null;
   /**
    * Passed to the presenter with each query. It is 0 after any typing in either field and 1 after
    * a where suggestion is picked.
    */
   private int suggester = 0;
   /**
    * Previous result total, handed to the button together with the new total so it can show the
    * change.
    */
   private int lastTotal = 0;

   /**
    * Shared by both fields, so s may come from either field, while lastText always stores the what
    * text.
    */
   private TextWatcher searchTextWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
         // formChange is reported only when a previous value exists, the text changed and the new
         // text has at least two characters. Example: lastText "d" and s "de" report a change;
         // typing the first letter with lastText null does not.
         if (!s.toString().equals(lastText) && lastText != null && s.length() > 1) {
            presenter.formChange();
         }
         lastText = getWhat();
         // Any edit clears both empty-field errors and drops the "picked from suggestions" marker.
         whatError.setVisibility(GONE);
         whereError.setVisibility(GONE);
         suggester = 0;
      }

      @Override public void afterTextChanged(Editable s) {
      }
   };

   private TextView.OnEditorActionListener editorActionListener =
         new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
               boolean handled = false;
               // Reacts to the keyboard's search action or to a hardware Enter key; event is null
               // for many soft-keyboard actions, hence the null check.
               if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                     event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                  // While the presenter has disabled the button (zero results), Enter only closes
                  // the keyboard instead of searching.
                  if (searchButton.isButtonEnabled()) {
                     performSearch(getWhat(), getWhere(), suggester);
                     handled = false;
                  } else {
                     hideKeyboard();
                  }
               }
               return handled;
            }
         };

   private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
      // A focus event only updates the flag of the field that fired it. The other flag keeps its
      // earlier value.
      @Override public void onFocusChange(View v, boolean hasFocus) {
         searchViewBottomFocus = (whereSearchView == v) ? hasFocus : searchViewBottomFocus;
         searchViewFocus = (whatSearchView != v) ? searchViewFocus : hasFocus;
         // The 20 ms delay lets the loss event of one field and the gain event of the other both
         // run before the check when focus moves between the two fields. Without it the card would
         // collapse and re-expand on such a move.
         new Handler().postDelayed(new Runnable() {
            @Override public void run() {
               // State changes only on a real transition: expand when some field has focus and the
               // form is not visible, collapse when neither has focus and it is visible.
               // changeState then tells the listener.
               if (searchViewFocus || searchViewBottomFocus) {
                  if (!isExpanded()) {
                     expandInternal();
                     changeState(true);
                  }
               } else {
                  if (isExpanded()) {
                     collapseInternal();
                     changeState(false);
                  }
               }
            }
         }, 20);
      }
   };

   /**
    * In the layout editor's edit mode init is skipped, since injection needs the context to be an
    * Injector and the presenter to be available.
    */
   public SearchFormCardView(Context context, final AttributeSet attrs) {
      super(context, attrs);
      if (!isInEditMode()) {
         init(attrs);
      }
   }

   public SearchFormCardView(Context context, AttributeSet attrs, int defStyleAttr){
      super(context, attrs, defStyleAttr);
      if (!isInEditMode()) {
         init(attrs);
      }
   }

   /**
    * Reads every styleable attribute, falling back to the dp defaults or to built-in drawables.
    * The TypedArray is recycled in finally even if a read throws.
    */
   private void setupConstants(AttributeSet attrs) {
      TypedArray typedArray =
            getContext().obtainStyledAttributes(attrs, R.styleable.SearchFormCardView);
      try {

         marginCardCollapsedLeft = typedArray.getDimensionPixelSize(R.styleable.SearchFormCardView_sfcv_23_marginCardCollapsedLeft,
               UnitConverter.dpToPx(getContext(), MARGIN_CARD_COLLAPSED_DP_DEFAULT));
         marginCardCollapsedRight = typedArray.getDimensionPixelSize(R.styleable.SearchFormCardView_sfcv_24_marginCardCollapsedRight,
               UnitConverter.dpToPx(getContext(), MARGIN_CARD_COLLAPSED_DP_DEFAULT));

         marginCardExpanded = typedArray.getDimensionPixelSize(R.styleable.SearchFormCardView_sfcv_25_marginCardExpanded,
               UnitConverter.dpToPx(getContext(), MARGIN_CARD_EXTENDED_DP_DEFAULT));

         marginSearchCollapsedLeft = typedArray.getDimensionPixelSize(R.styleable.SearchFormCardView_sfcv_26_marginSearchCollapsedLeft,
               UnitConverter.dpToPx(getContext(), MARGIN_SEARCH_COLLAPSED_DP_DEFAULT));
         marginSearchCollapsedRight = typedArray.getDimensionPixelSize(R.styleable.SearchFormCardView_sfcv_27_marginSearchCollapsedRight,
               UnitConverter.dpToPx(getContext(), MARGIN_SEARCH_COLLAPSED_DP_DEFAULT));

         marginSearchExpandedLeft = typedArray.getDimensionPixelSize(R.styleable.SearchFormCardView_sfcv_29_marginSearchExpandedLeft,
               UnitConverter.dpToPx(getContext(), MARGIN_SEARCH_EXTENDED_DP_DEFAULT));
         marginSearchExpandedRight = typedArray.getDimensionPixelSize(R.styleable.SearchFormCardView_sfcv_30_marginSearchExpandedRight,
               UnitConverter.dpToPx(getContext(), MARGIN_SEARCH_EXTENDED_DP_DEFAULT));

         marginWhatContainerExpandedTop = typedArray.getDimensionPixelSize(R.styleable.SearchFormCardView_sfcv_31_marginWhatContainerExpandedTop,
               UnitConverter.dpToPx(getContext(), MARGIN_SEARCH_TOP_EXTENDED_DP_DEFAULT));
         marginWhatContainerCollapsedTop = typedArray.getDimensionPixelSize(R.styleable.SearchFormCardView_sfcv_28_marginWhatContainerCollapsedTop,
               UnitConverter.dpToPx(getContext(), MARGIN_SEARCH_TOP_COLLAPSED_DP_DEFAULT));

         heightSearchCollapsed = typedArray.getDimensionPixelSize(R.styleable.SearchFormCardView_sfcv_15_heightSearchCollapsed,
               UnitConverter.dpToPx(getContext(), HEIGHT_SEARCH_COLLAPSED_DP_DEFAULT));

         iconWhatLeftIfCollapsed = typedArray.getBoolean(R.styleable.SearchFormCardView_sfcv_07_iconWhatLeftIfCollapsed, false);
         iconWhatLeftIfExpanded = typedArray.getBoolean(R.styleable.SearchFormCardView_sfcv_08_iconWhatLeftIfExpanded, false);
         iconWhatRightIfCollapsed = typedArray.getBoolean(R.styleable.SearchFormCardView_sfcv_09_iconWhatRightIfCollapsed, false);
         iconWhatRightIfExpanded = typedArray.getBoolean(R.styleable.SearchFormCardView_sfcv_10_iconWhatRightIfExpanded, false);
         iconWhereLeftIfCollapsed = typedArray.getBoolean(R.styleable.SearchFormCardView_sfcv_11_iconWhereLeftIfCollapsed, false);
         iconWhereLeftIfExpanded = typedArray.getBoolean(R.styleable.SearchFormCardView_sfcv_12_iconWhereLeftIfExpanded, false);
         iconLocationIfCollapsed = typedArray.getBoolean(R.styleable.SearchFormCardView_sfcv_03_iconLocationIfCollapsed, false);
         iconLocationIfExpanded = typedArray.getBoolean(R.styleable.SearchFormCardView_sfcv_04_iconLocationIfExpanded, false);

         whatIconResId = typedArray.getResourceId(R.styleable.SearchFormCardView_sfcv_19_whatIcon, R.drawable.ic_search_gray_24dp);
         whatIconRightResId = typedArray.getResourceId(R.styleable.SearchFormCardView_sfcv_20_whatIconRight, R.drawable.vector_ic_location);

         whereIconLocationResId = typedArray.getResourceId(R.styleable.SearchFormCardView_sfcv_17_whereIconLocation, R.drawable.vector_ic_location);
         whereIconLeftResId = typedArray.getResourceId(R.styleable.SearchFormCardView_sfcv_22_whereIconLeft, R.drawable.ic_place_gray_24dp);

         isOnlyExpanded = typedArray.getBoolean(R.styleable.SearchFormCardView_sfcv_32_isOnlyExpanded, false);
         isCardView = typedArray.getBoolean(R.styleable.SearchFormCardView_sfcv_00_isCardView, true);
      } finally {
         typedArray.recycle();
      }
   }

   /**
    * Order matters: injection supplies the adapters and presenter; the constants must exist before
    * layoutWithConstants; the layout must be inflated and bound before any view is touched;
    * presenter.init runs last, when the view is fully set up.
    */
   private void init(AttributeSet attrs) {
      ((Injector) getContext()).inject(this);
      setupConstants(attrs);

      inflate(getContext(), R.layout.view_card_search_form, this);
      ButterKnife.bind(this);

      layoutWithConstants();
      setupViews();

      presenter.init(this);
   }

   /**
    * Applies the collapsed margins, the collapsed container height and the collapsed icon
    * visibility. The existing layout params are changed in place, so requestLayout is needed for
    * them to take effect.
    */
   private void layoutWithConstants() {
      MarginLayoutParams cardLayoutParams = (MarginLayoutParams) cardBackground.getLayoutParams();
      cardLayoutParams.leftMargin = marginCardCollapsedLeft;
      cardLayoutParams.rightMargin = marginCardCollapsedRight;
      cardBackground.requestLayout();

      MarginLayoutParams whatLayoutParams = (MarginLayoutParams) whatSearchView.getLayoutParams();
      whatLayoutParams.leftMargin = marginSearchCollapsedLeft;
      whatLayoutParams.rightMargin = marginSearchCollapsedRight;
      whatSearchView.requestLayout();

      MarginLayoutParams whereLayoutParams = (MarginLayoutParams) whereSearchView.getLayoutParams();
      whereLayoutParams.leftMargin = marginSearchCollapsedLeft;
      whereLayoutParams.rightMargin = marginSearchCollapsedRight;
      whereSearchView.requestLayout();

      MarginLayoutParams searchContainerParams =
            (MarginLayoutParams) whatContainer.getLayoutParams();
      searchContainerParams.height = heightSearchCollapsed;
      whatContainer.requestLayout();

      //widget icons
      whatIconLeft.setVisibility(iconWhatLeftIfCollapsed ? View.VISIBLE : View.GONE);
      whatIconRight.setVisibility(iconWhatRightIfCollapsed ? View.VISIBLE : View.GONE);
      whereIconLeft.setVisibility(iconWhereLeftIfCollapsed ? View.VISIBLE : View.GONE);
      whereIconLocation.setVisibility(iconLocationIfCollapsed ? View.VISIBLE : View.GONE);
   }

   private void setupViews() {
      // no card background unless shown as a card
      if (!isCardView) {
         cardBackground.setBackgroundResource(0);
      }
      //icons
      if (whatIconResId != 0) {
         whatIconLeft.setImageResource(whatIconResId);
      }
      if (whatIconRightResId != 0) {
         whatIconRight.setImageResource(whatIconRightResId);
      }
      if (whereIconLeftResId != 0) {
         whereIconLeft.setImageResource(whereIconLeftResId);
      }

      whereIconLocation.setImageResource(whereIconLocationResId);
      // Tapping the location icon asks the presenter to find the user's location. Its result comes
      // back through showLocatingUser, setLocation, showPermissionsDenied or cannotGetLocation.
      whereIconLocation.setOnClickListener(new OnClickListener() {
         @Override public void onClick(View v) {
            presenter.locateMe();
         }
      });

      // what
      whatSearchView.setAdapter(whatSuggesterAdapter);
      whatSearchView.setOnEditorActionListener(editorActionListener);
      // Replaces the typed text with the suggestion name and moves the cursor to the end. The
      // setText fires searchTextWatcher like normal typing.
      whatSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            hideKeyboard();
            Suggestion suggestion = whatSuggesterAdapter.getItem(pos);
            whatSearchView.setText(suggestion.getName());
            whatSearchView.setSelection(whatSearchView.getText().length());
         }
      });
      whatSearchView.addTextChangedListener(searchTextWatcher);
      whatSearchView.setOnFocusChangeListener(focusChangeListener);
      // A tap released on the what field while the card is collapsed is reported to the presenter.
      // Returning false lets the field still handle the touch normally (focus, cursor).
      whatSearchView.setOnTouchListener(new OnTouchListener() {
         @Override public boolean onTouch(View v, MotionEvent event) {
            if (event != null) {
               if (event.getAction() == MotionEvent.ACTION_UP && isCollapsed()) {
                  presenter.searchBoxClick();
               }
            }
            return false;
         }
      });

      // where
      whereSearchView.setAdapter(geoSuggesterAdapter);
      whereSearchView.setOnEditorActionListener(editorActionListener);
      whereSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            Suggestion suggestion = geoSuggesterAdapter.getItem(pos);
            // setText triggers searchTextWatcher, which resets suggester to 0, so suggester = 1
            // must come after it to survive.
            whereSearchView.setText(suggestion.getName());
            whereSearchView.setSelection(whereSearchView.getText().length());
            suggester = 1;
         }
      });
      whereSearchView.addTextChangedListener(searchTextWatcher);
      whereSearchView.setOnFocusChangeListener(focusChangeListener);
      searchButton.setOnButtonClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            performSearch(getWhat(), getWhere(), suggester);
         }
      });
      // Expand-only cards get their expanded layout right away, without animation.
      if (isOnlyExpanded) {
         expandOnly();
      }
      setupLocatingUserDialog();
   }

   /**
    * searchPerformed is reported before validation, so it fires even when the search is then
    * refused. A query goes out only if a listener is set and at least one field has text. Example:
    * what "" and where "Madrid" still search.
    */
   private void performSearch(String what, String where, int suggester) {
      presenter.searchPerformed();
      if (searchListener != null &&
            (!TextUtils.isEmpty(what) || !TextUtils.isEmpty(where))) {
         searchListener.onSearch(presenter.prepareQuery(what, where, suggester));
         hideKeyboard();
      } else {
         // Reached when both fields are empty or no listener is set. An empty what shows its error
         // and stops there, so the where error only appears when what has text.
         if (TextUtils.isEmpty(what)) {
            setWhatEmptyError();
            return;
         }
         if (TextUtils.isEmpty(where)) {
            setWhereEmptyError();
         }
      }
   }

   private void changeState(boolean expanded) {
      if (onStateChangeListener != null) {
         onStateChangeListener.onStateChanged(expanded);
      }
   }

   /**
    * The presenter's lifetime follows window attachment: started here and destroyed on detach, so
    * a view re-attached later starts it again.
    */
   @Override protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      presenter.start();
   }

   @Override protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      presenter.destroy();
   }

   private void setupLocatingUserDialog() {
      locatingUserDialog = new ProgressDialog(getContext());
      locatingUserDialog.setMessage(getContext().getString(R.string.loading_dialog_location));
   }

   //--------------------------------------------------------------------------------
   // HomescreenFormViewer implementation
   //--------------------------------------------------------------------------------

   @Override public boolean isExpanded() {
      return formLayout.getVisibility() == View.VISIBLE;
   }

   @Override public boolean isCollapsed() {
      return formLayout.getVisibility() == View.GONE;
   }

   /**
    * Expanded layout without animation: shows the form and container backgrounds, shows icons
    * flagged for the expanded state, and sets expanded margins through setLayoutParams. It hides
    * no icon, so icons visible when collapsed stay visible.
    */
   private void expandOnly() {
      whatContainer.setBackgroundResource(R.drawable.shape_box_bg);
      whereContainer.setBackgroundResource(R.drawable.shape_box_bg);
      formLayout.setVisibility(View.VISIBLE);

      // icons
      if (iconWhatLeftIfExpanded) {
         whatIconLeft.setVisibility(View.VISIBLE);
      }

      if (iconWhatRightIfExpanded) {
         whatIconRight.setVisibility(View.VISIBLE);
      }
      if (iconLocationIfExpanded) {
         whereIconLocation.setVisibility(View.VISIBLE);
      }
      if (iconWhereLeftIfExpanded) {
         whereIconLeft.setVisibility(View.VISIBLE);
      }

      MarginLayoutParams cardLayoutParams = (MarginLayoutParams) cardBackground.getLayoutParams();
      cardLayoutParams.leftMargin = marginCardExpanded;
      cardLayoutParams.rightMargin = marginCardExpanded;
      cardBackground.setLayoutParams(cardLayoutParams);

      MarginLayoutParams whatLayoutParams = (MarginLayoutParams) whatSearchView.getLayoutParams();
      whatLayoutParams.leftMargin = marginSearchExpandedLeft;
      whatLayoutParams.rightMargin = marginSearchExpandedRight;
      whatSearchView.setLayoutParams(whatLayoutParams);

      MarginLayoutParams whereLayoutParams = (MarginLayoutParams) whereSearchView.getLayoutParams();
      whereLayoutParams.leftMargin = marginSearchExpandedLeft;
      whereLayoutParams.rightMargin = marginSearchExpandedRight;
      whereSearchView.setLayoutParams(whereLayoutParams);
   }

   /**
    * Animated expansion. For each icon, shown only when expanded means it is made visible and
    * faded 0 to 1, shown only when collapsed means it is faded 1 to 0, and any other pair keeps it
    * at 1 to 1.
    */
   private void expandInternal() {
      SearchFormAnimations.AlphaBuilder alphaBuilder = new SearchFormAnimations.AlphaBuilder() //
            .form(formLayout, 0f, 1f);
      whatContainer.setBackgroundResource(R.drawable.shape_box_bg);
      whereContainer.setBackgroundResource(R.drawable.shape_box_bg);
      formLayout.setVisibility(View.VISIBLE);

      // icons
      if (iconWhatLeftIfExpanded && !iconWhatLeftIfCollapsed) {
         whatIconLeft.setVisibility(View.VISIBLE);
         alphaBuilder.iconWhatLeft(whatIconLeft, 0f, 1f);
      } else if (!iconWhatLeftIfExpanded && iconWhatLeftIfCollapsed) {
         alphaBuilder.iconWhatLeft(whatIconLeft, 1f, 0f);
      } else {
         alphaBuilder.iconWhatLeft(whatIconLeft, 1f, 1f);
      }

      if (iconWhatRightIfExpanded && !iconWhatRightIfCollapsed) {
         whatIconRight.setVisibility(View.VISIBLE);
         alphaBuilder.iconWhatRight(whatIconRight, 0f, 1f);
      } else if (!iconWhatRightIfExpanded && iconWhatRightIfCollapsed) {
         alphaBuilder.iconWhatRight(whatIconRight, 1f, 0f);
      } else {
         alphaBuilder.iconWhatRight(whatIconRight, 1f, 1f);
      }

      if (iconWhereLeftIfExpanded && !iconWhereLeftIfCollapsed) {
         whereIconLeft.setVisibility(View.VISIBLE);
         alphaBuilder.iconWhereLeft(whereIconLeft, 0f, 1f);
      } else if (!iconWhereLeftIfExpanded && iconWhereLeftIfCollapsed) {
         alphaBuilder.iconWhereLeft(whereIconLeft, 1f, 0f);
      } else {
         alphaBuilder.iconWhereLeft(whereIconLeft, 1f, 1f);
      }

      if (iconLocationIfExpanded && !iconLocationIfCollapsed) {
         whereIconLocation.setVisibility(View.VISIBLE);
         alphaBuilder.iconLocation(whereIconLocation, 0f, 1f);
      } else if (!iconLocationIfExpanded && iconLocationIfCollapsed) {
         alphaBuilder.iconLocation(whereIconLocation, 1f, 0f);
      } else {
         alphaBuilder.iconLocation(whereIconLocation, 1f, 1f);
      }

      // The fade starts ANIM_DELAY after the bounds change, which starts at once; both run
      // ANIM_DURATION.
      Animator alphaAnim = SearchFormAnimations.changeAlpha(alphaBuilder);
      alphaAnim.setInterpolator(new FastOutSlowInInterpolator());
      alphaAnim.setDuration(ANIM_DURATION);
      alphaAnim.setStartDelay(ANIM_DELAY);
      alphaAnim.start();

      // Animates the card, both fields and the what container to the expanded margins and top
      // margin. The builder also receives formLayout.
      Animator bounds = SearchFormAnimations.changeBounds( //
            new SearchFormAnimations.BoundsBuilder() //
                  .card(cardBackground, marginCardExpanded, marginCardExpanded) //
                  .whatView(whatSearchView, marginSearchExpandedLeft, marginSearchExpandedRight) //
                  .whereView(whereSearchView, marginSearchExpandedLeft, marginSearchExpandedRight) //
                  .searchContainer(whatContainer, marginWhatContainerExpandedTop) //
                  .form(formLayout));
      bounds.setInterpolator(new FastOutSlowInInterpolator());
      bounds.setDuration(ANIM_DURATION);

      bounds.start();
   }

   /**
    * Mirror of expandInternal: icons shown only when expanded fade 1 to 0, icons shown only when
    * collapsed are made visible and fade 0 to 1. Only the what error is hidden here.
    */
   private void collapseInternal() {
      if (!isOnlyExpanded) {
         whatError.setVisibility(View.GONE);
         SearchFormAnimations.AlphaBuilder alphaBuilder = new SearchFormAnimations.AlphaBuilder() //
               .form(formLayout, 1f, 0f);
         whatContainer.setBackground(null);
         whereContainer.setBackground(null);
         // The form is set to GONE before the animations start, so isCollapsed is true
         // immediately.
         formLayout.setVisibility(View.GONE);

         // icons
         if (iconWhatLeftIfExpanded && !iconWhatLeftIfCollapsed) {
            alphaBuilder.iconWhatLeft(whatIconLeft, 1f, 0f);
         } else if (!iconWhatLeftIfExpanded && iconWhatLeftIfCollapsed) {
            whatIconLeft.setVisibility(View.VISIBLE);
            alphaBuilder.iconWhatLeft(whatIconLeft, 0f, 1f);
         } else {
            alphaBuilder.iconWhatLeft(whatIconLeft, 1f, 1f);
         }

         if (iconWhatRightIfExpanded && !iconWhatRightIfCollapsed) {
            alphaBuilder.iconWhatRight(whatIconRight, 1f, 0f);
         } else if (!iconWhatRightIfExpanded && iconWhatRightIfCollapsed) {
            whatIconRight.setVisibility(View.VISIBLE);
            alphaBuilder.iconWhatRight(whatIconRight, 0f, 1f);
         } else {
            alphaBuilder.iconWhatRight(whatIconRight, 1f, 1f);
         }

         if (iconWhereLeftIfExpanded && !iconWhereLeftIfCollapsed) {
            alphaBuilder.iconWhereLeft(whereIconLeft, 1f, 0f);
         } else if (!iconWhereLeftIfExpanded && iconWhereLeftIfCollapsed) {
            whereIconLeft.setVisibility(View.VISIBLE);
            alphaBuilder.iconWhereLeft(whereIconLeft, 0f, 1f);
         } else {
            alphaBuilder.iconWhereLeft(whereIconLeft, 1f, 1f);
         }

         if (iconLocationIfExpanded && !iconLocationIfCollapsed) {
            alphaBuilder.iconLocation(whereIconLocation, 1f, 0f);
         } else if (!iconLocationIfExpanded && iconLocationIfCollapsed) {
            whereIconLocation.setVisibility(View.VISIBLE);
            alphaBuilder.iconLocation(whereIconLocation, 0f, 1f);
         } else {
            alphaBuilder.iconLocation(whereIconLocation, 1f, 1f);
         }

         Animator alphaAnim = SearchFormAnimations.changeAlpha(alphaBuilder);
         alphaAnim.setInterpolator(new FastOutSlowInInterpolator());
         alphaAnim.setDuration(ANIM_DURATION);

         // In collapse the fade starts at once, and the bounds change waits ANIM_DELAY.
         alphaAnim.start();

         Animator bounds = SearchFormAnimations.changeBounds( //
               new SearchFormAnimations.BoundsBuilder() //
                     .card(cardBackground, marginCardCollapsedLeft, marginCardCollapsedRight) //
                     .whatView(whatSearchView, marginSearchCollapsedLeft, marginSearchCollapsedRight) //
                     .whereView(whereSearchView, marginSearchCollapsedLeft,
                           marginSearchCollapsedRight) //
                     .searchContainer(whatContainer, marginWhatContainerCollapsedTop) //
                     .form(formLayout));
         bounds.setInterpolator(new FastOutSlowInInterpolator());
         bounds.setDuration(ANIM_DURATION);
         bounds.setStartDelay(ANIM_DELAY);
         bounds.start();
      }
   }

   /**
    * Collapse and expand only move focus; the actual layout change is done by
    * focusChangeListener's delayed check.
    */
   @Override public void collapse() {
      whatSearchView.clearFocus();
      whereSearchView.clearFocus();
   }

   @Override public void expand() {
      whatSearchView.requestFocus();
   }

   @Override public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
      this.onStateChangeListener = onStateChangeListener;
   }

   @Override public void setOnSearchListener(OnSearchListener searchListener) {
      this.searchListener = searchListener;
   }

   @Override public void focusWhat() {
      whatSearchView.requestFocus();
   }

   /**
    * The query is handed to the presenter, which is responsible for putting its values into the
    * fields.
    */
   @Override public void setQuery(JobsQuery query) {
      presenter.setJobsQuery(query);
   }

   @Override public void locateMe() {
      presenter.locateMe();
   }

   @Override public View getSearchView() {
      return whatSearchView;
   }

   /**
    * Both error setters show the same string resource; only the target TextView differs.
    */
   public void setWhatEmptyError() {
      whatError.setVisibility(View.VISIBLE);
      whatError.setText(getContext().getResources().getString(R.string.searchbox_geo_field_empty));
   }

   public void setWhereEmptyError() {
      whereError.setVisibility(View.VISIBLE);
      whereError.setText(getContext().getResources().getString(R.string.searchbox_geo_field_empty));
   }

   /**
    * null becomes an empty field with the cursor at 0. dismissDropDown closes the suggestion list
    * that the new text may open.
    */
   @Override public void setLocation(String location) {
      whereSearchView.setText(location == null ? "" : location);
      whereSearchView.setSelection(location == null ? 0 : location.length());
      whereSearchView.dismissDropDown();
      hideKeyboard();
   }

   @Override public void showLocatingUser() {
      locatingUserDialog.show();
   }

   @Override public void showPermissionsDenied() {
      // Casts the context to AppCompatActivity to find its content view and fragment manager. The
      // "learn more" action opens the permissions dialog only while the activity is not finishing.
      final AppCompatActivity context = (AppCompatActivity) getContext();
      Snackbar.make(context.findViewById(android.R.id.content),
            R.string.permissions_denied,
            Snackbar.LENGTH_LONG).setActionTextColor(ContextCompat.getColor(getContext(),
            R.color.logo_orange)).setAction(R.string.permissions_learn_more, new OnClickListener() {
         @Override public void onClick(View view) {
            if (!context.isFinishing()) {
               HtmlFragmentDialog.newInstanceForPermissions()
                     .show(context.getSupportFragmentManager(), HtmlFragmentDialog.TAG);
            }
         }
      }).show();
   }

   @Override public void loadingTotalResults(boolean loading) {
      searchButton.setLoading(loading);
   }

   /**
    * The button is enabled only for a positive total. Example: lastTotal 12 and total 0 disable
    * it, pass (12, 0) to setButtonText, and store 0.
    */
   @Override public void updateTotalResults(int total) {
      searchButton.setButtonEnabled(total > 0);
      searchButton.setButtonText(lastTotal, total);
      lastTotal = total;
   }

   /**
    * Clears the count state: the button is re-enabled with its default label and lastTotal goes
    * back to 0, so the next update counts from 0.
    */
   @Override public void cleanTotalResults() {
      searchButton.setButtonEnabled(true);
      searchButton.setButtonText(R.string.dashBoardButtonSearch);
      lastTotal = 0;
   }

   @Override public void hideLocationUser() {
      locatingUserDialog.dismiss();
   }

   /**
    * Long snackbar on the activity content view, with an accent colour set but no action.
    */
   @Override public void cannotGetLocation() {
      AppCompatActivity context = (AppCompatActivity) getContext();
      Snackbar.make(context.findViewById(android.R.id.content),
            R.string.alert_location_problemswithlocation,
            Snackbar.LENGTH_LONG).setActionTextColor(ContextCompat.getColor(getContext(),
            R.color.logo_orange)).show();
   }

   @Override public void setSearchHint(String hint) {
      whereSearchView.setHint(hint);
   }

   @Override public void setCountryListener(OnCountryChangedListener listener) {

   }

   /**
    * Returns the live field text, which is empty but never null.
    */
   @Override public String getWhat() {
      return whatSearchView.getText().toString();
   }

   /**
    * null is treated as empty text. The cursor goes to the end, and the keyboard is hidden.
    */
   @Override public void setWhat(String what) {
      whatSearchView.setText(what == null ? "" : what);
      whatSearchView.setSelection(what == null ? 0 : what.length());
      hideKeyboard();
   }

   @Override public String getWhere() {
      return whereSearchView.getText().toString();
   }

   @Override public int getSuggester() {
      return suggester;
   }

   @Override public void showLoading() {

   }

   @Override public void hideLoading() {

   }
}
