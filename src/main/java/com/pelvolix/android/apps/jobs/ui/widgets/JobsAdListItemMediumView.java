/*
 * Renders one job ad as a medium list item. During construction it reads style attributes,
 * inflates the card layout and binds child views through the generated
 * JobsAdListItemMediumView_ViewBinding; the setters then fill those views. Click handling is
 * rebuilt from a list of AdAction values, and each click is reported through the inherited
 * actionListener. In layout-editor mode the layout is only inflated, so no view field is bound and
 * the setters must not be called there.
 */
package com.pelvolix.android.apps.jobs.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdField;
import com.pelvolix.android.apps.commons.ui.widgets.FavoriteAnimatedView;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;
import com.pelvolix.android.apps.jobs.R;

import java.util.List;

public class JobsAdListItemMediumView extends SnippetView {

    // Views are bound by JobsAdListItemMediumView_ViewBinding
    View adSponsoredLayout;

    TextView adTitle;

    TextView adSubtitle;

    TextView adNew;

    TextView adExpired;

    TextView adPostDate;

    FavoriteAnimatedView adFavoriteImage;

    View adVisitedView;

    TextView adLocation;

    LinearLayout adLocationContainer;

    public JobsAdListItemMediumView(Context context) {
        super(context);
        init(null);
    }

    public JobsAdListItemMediumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public JobsAdListItemMediumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void setDescription(final Spanned description) {

    }

    public void setShortDescription(String description) {

    }

    /**
     * Both listeners are cleared first, so an action missing from the list stops responding. When
     * several favorite actions are given, the last one in the list sets the icon's listener.
     */
    @Override
    public void setClickActions(List<AdAction> actions) {
        this.setOnClickListener(null);
        this.adFavoriteImage.setOnClickListener(null);
        for (AdAction action : actions) {
            if (action.equals(AdAction.OPEN)) {
                this.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The OPEN action is reported with a null payload, as are the two favorite
                        // actions.
                        actionListener.onAction(AdAction.OPEN, null);
                    }
                });
            } else if (action.equals(AdAction.FAVORITE)) {
                adFavoriteImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onAction(AdAction.FAVORITE, null);
                    }
                });
            } else if (action.equals(AdAction.UNFAVORITE)) {
                adFavoriteImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onAction(AdAction.UNFAVORITE, null);
                    }
                });
            }
        }
    }

    public void setTitle(String title) {
        adTitle.setText(title);
    }

    public void setSubtitle(String subtitle) {
        // The guard keeps this setter from dereferencing an unbound subtitle field.
        if (adSubtitle != null) {
            adSubtitle.setText(subtitle);
            adSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        }
    }

    public void setLocation(Spanned location) {
        // A null or empty location hides the whole container rather than only the text. For
        // example, a location of "" sets the container to GONE.
        if(adLocation == null || location == null || location.toString().equals("")){
            adLocationContainer.setVisibility(GONE);
        } else {
            adLocationContainer.setVisibility(VISIBLE);
            this.adLocation.setText(location);
        }
    }

    public void setDate(String date) {
        adPostDate.setText(date);
    }

    public void setLabels(boolean isNew, boolean isExpired) {

        // Expiry wins over newness: isNew=true and isExpired=true shows only the expired label.
        adNew.setVisibility(isNew && !isExpired ? VISIBLE : GONE);
        adExpired.setVisibility(isExpired ? VISIBLE : GONE);
    }

    public void setIsSponsored(boolean sponsored) {
        adSponsoredLayout.setVisibility(sponsored ? VISIBLE : GONE);
    }

    public void setIsFavorite(boolean favorite) {
        // forbiddenFields comes from SnippetView. A forbidden favorite icon stays hidden whatever
        // the favorite state.
        if (forbiddenFields.contains(AdField.FAVORITE_ICON)) {
            adFavoriteImage.setVisibility(GONE);
        } else {
            adFavoriteImage.setIsFavorite(favorite);
            // The icon is shown only for favorites. A non-favorite ad hides it after its state is
            // set.
            adFavoriteImage.setVisibility(favorite ? VISIBLE : GONE);
        }
    }

    /**
     * A visited ad gets the white_trans_66 tint; otherwise gray_3_trans_3 is used. The mask shows
     * if either flag is true, so isVisited=false with isAllowed=true shows the gray tint.
     */
    public void setOverlay(boolean isVisited, boolean isAllowed) {
        adVisitedView.setBackgroundColor(ContextCompat.getColor(getContext(),
                isVisited ? R.color.white_trans_66 : R.color.gray_3_trans_3));
        adVisitedView.setVisibility(isVisited || isAllowed ? VISIBLE : GONE);
    }

    private void init(AttributeSet attributeSet) {

        // In edit mode no attributes are read and nothing is bound. The view fields stay null and
        // mode and viewType stay 0.
        if (!isInEditMode()) {
            initFromAttrs(attributeSet);
            injectViews();
        } else {
            inflate(getContext(), R.layout.list_item_medium_ad_card, this);
        }
    }

    /**
     * The TIGHT mode and the card view type come from R.styleable.AdListItemMediumView, defaulting
     * to NORMAL and VIEW_TYPE_NORMAL. They must be set before the layout is adjusted and before
     * forceSingleLine is called.
     */
    private void initFromAttrs(AttributeSet attrs) {
        TypedArray a =
                getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AdListItemMediumView, 0, 0);

        try {
            int layoutResId = R.layout.list_item_medium_ad_card;

            mode = a.getInteger(R.styleable.AdListItemMediumView_amv_2_mode, NORMAL);
            viewType = a.getInteger(R.styleable.AdListItemMediumView_amv_1_viewType, VIEW_TYPE_NORMAL);
            a.getResourceId(R.styleable.AdListItemMediumView_amv_0_background, android.R.color.white);

            // Inflation must happen here, before findViewById and before injectViews binds the
            // children.
            inflate(getContext(), layoutResId, this);

            CardView layout = (CardView) findViewById(R.id.layout_ad_container);
            // Only TIGHT changes the card's layout: its params are replaced by WRAP_CONTENT with
            // 4dp top and bottom margins, converted to pixels for this context.
            if (mode == TIGHT) {
                FrameLayout.LayoutParams params;
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                params.setMargins(0, UnitConverter.dpToPx(getContext(), 4), 0, UnitConverter.dpToPx(getContext(), 4));
                layout.setLayoutParams(params);
            }

        } finally {
            // The recycle sits in finally, so the TypedArray is released even if inflation or the
            // cast above throws.
            a.recycle();
        }
    }

    private void injectViews() {
        // ButterKnife.bind finds the generated JobsAdListItemMediumView_ViewBinding for this class
        // and fills the package-private view fields.
        ButterKnife.bind(this);
    }

    public void forceSingleLine(boolean singleLine) {
        // A card view type forces one line whatever is passed. The non-short-circuit `|` evaluates
        // both operands, which gives the same result here.
        if (singleLine | viewType == VIEW_TYPE_CARD) {
            adTitle.setSingleLine(true);
            adTitle.setMaxLines(1);
        } else {
            adTitle.setSingleLine(false);
            adTitle.setMaxLines(2);
        }
    }

    /**
     * viewType is assigned only in initFromAttrs and is compared with VIEW_TYPE_NORMAL or
     * VIEW_TYPE_CARD.
     */
    private int viewType;

    protected static final int VIEW_TYPE_NORMAL = 0;
    protected static final int VIEW_TYPE_CARD = 1;
    /**
     * mode holds NORMAL, TIGHT or TIGHTER, and only TIGHT changes the layout.
     */
    private int mode;
    protected static final int NORMAL = 0;
    protected static final int TIGHT = 1;
    protected static final int TIGHTER = 2;
}
