/*
 * Builds two animators that switch a search card between layouts. changeBounds reads the current
 * margins of the card, the "what" view and its container, along with the card's height. It returns
 * a ValueAnimator that moves each of these values toward the targets held in a BoundsBuilder and
 * writes them back into the views' layout params on every frame. changeAlpha applies the start
 * alphas of a form and four icons at once, then returns an AnimatorSet that fades all five to
 * their targets together. Neither animator is started here, so the caller sets the duration and
 * starts it.
 */
package com.pelvolix.android.apps.jobs.ui.widgets.homescreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class SearchFormAnimations {

    /**
     * These keys name each PropertyValuesHolder inside one ValueAnimator so the update listener
     * can read each value back with getAnimatedValue. A plain ValueAnimator has no target object,
     * so the keys need not match any setter.
     */
    private static final String MARGIN_CARD_LEFT = "marginCardValuesLeft";
    private static final String MARGIN_CARD_RIGHT = "marginCardValuesRight";
    private static final String MARGIN_WHAT_LEFT = "marginWhatValuesLeft";
    private static final String MARGIN_WHAT_RIGHT = "marginWhatValuesRight";
    private static final String MARGIN_CONTAINER_TOP = "marginContainerValuesTop";
    private static final String HEIGHT_CARD = "heightCardValues";

    /**
     * Collects the views and target margins for changeBounds. Every view field must be set before
     * that call, because changeBounds dereferences card, whatView, whereView, whatContainer and
     * form without null checks.
     */
    public static class BoundsBuilder {

        private View card;
        private View whatView;
        private View whatContainer;
        private View whereView;
        private View form;

        private int marginCardNewLeft;
        private int marginCardNewRight;

        /**
         * Target horizontal margins that the update listener writes into both the what view and
         * the where view on each frame.
         */
        private int marginSearchNewLeft;
        private int marginSearchNewRight;

        private int marginContainerNewTop;

        public BoundsBuilder card(View card, int newLeftMargin, int newRightMargin) {
            this.card = card;
            this.marginCardNewLeft = newLeftMargin;
            this.marginCardNewRight = newRightMargin;
            return this;
        }

        public BoundsBuilder whatView(View whatView, int newLeftMargin, int newRightMargin) {
            this.whatView = whatView;
            this.marginSearchNewLeft = newLeftMargin;
            this.marginSearchNewRight = newRightMargin;
            return this;
        }

        /**
         * Writes the same marginSearch fields as whatView, so whichever of the two is called later
         * sets the target margins for both views.
         */
        public BoundsBuilder whereView(View whereView, int newLeftMargin, int newRightMargin) {
            this.whereView = whereView;
            this.marginSearchNewLeft = newLeftMargin;
            this.marginSearchNewRight = newRightMargin;
            return this;
        }

        public BoundsBuilder searchContainer(View whatContainer, int newTopMargin) {
            this.whatContainer = whatContainer;
            this.marginContainerNewTop = newTopMargin;
            return this;
        }

        public BoundsBuilder form(View form) {
            this.form = form;
            return this;
        }
    }

    /**
     * Start values come from the views' current layout params and sizes, so the card should
     * already be laid out. Before layout, getWidth and getHeight return 0, so the form is measured
     * at zero width and the height tween starts at zero.
     */
    public static ValueAnimator changeBounds(final SearchFormAnimations.BoundsBuilder builder) {
        // Saved before the form is forced VISIBLE below, so the end listener can restore the
        // visibility the form had when this was called.
        final int formVisibility = builder.form.getVisibility();
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) builder.card.getLayoutParams();

        final int marginCardLeftFrom = layoutParams.leftMargin;
        final int marginCardRightFrom = layoutParams.rightMargin;

        ViewGroup.MarginLayoutParams layoutParamsWhat =
                (ViewGroup.MarginLayoutParams) builder.whatView.getLayoutParams();

        final int marginContainerTopFrom = ((ViewGroup.MarginLayoutParams) builder.whatContainer.getLayoutParams()).topMargin;
        final int marginWhatLeftFrom = layoutParamsWhat.leftMargin;
        final int marginWhatRightFrom = layoutParamsWhat.rightMargin;

        // The form's height at the card's width, as WRAP_CONTENT would give it.
        builder.form.measure(
                View.MeasureSpec.makeMeasureSpec(builder.card.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int heightForm = 0;

        // A GONE form adds nothing to the target height, so the card shrinks to just the what
        // view. For example, with the card at 300 px, the what view at 56 px and the form GONE,
        // the height animates 300 → 56. A visible form measuring 200 px instead gives 300 → 256.
        if (builder.form.getVisibility() != View.GONE) {
            heightForm = builder.form.getMeasuredHeight();
        }

        int heightFrom = builder.card.getHeight();
        int heightTo = heightForm + builder.whatView.getHeight();

        final int[] heightValues = {heightFrom, heightTo};

        // Kept visible for the whole animation so the form's contents show while the card resizes.
        // Its original visibility comes back only in onAnimationEnd.
        builder.form.setVisibility(View.VISIBLE);

        final ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt(MARGIN_CARD_LEFT, marginCardLeftFrom,
                        builder.marginCardNewLeft),
                PropertyValuesHolder.ofInt(MARGIN_CARD_RIGHT, marginCardRightFrom,
                        builder.marginCardNewRight),
                PropertyValuesHolder.ofInt(MARGIN_CONTAINER_TOP, marginContainerTopFrom,
                        builder.marginContainerNewTop),
                PropertyValuesHolder.ofInt(MARGIN_WHAT_LEFT, marginWhatLeftFrom,
                        builder.marginSearchNewLeft),
                PropertyValuesHolder.ofInt(MARGIN_WHAT_RIGHT, marginWhatRightFrom,
                        builder.marginSearchNewRight),
                PropertyValuesHolder.ofInt(HEIGHT_CARD, heightValues));

        // Runs on every frame. It reads the six interpolated ints, writes them into the layout
        // params of the card, what, where and container views, and requests layout so the new
        // margins and height take effect. The params are fetched fresh each frame, so edits made
        // elsewhere between frames are overwritten.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                final int leftMarginCard = (Integer) animation.getAnimatedValue(MARGIN_CARD_LEFT);
                final int rightMarginCard =
                        (Integer) animation.getAnimatedValue(MARGIN_CARD_RIGHT);
                final int topMarginContainer =
                        (Integer) animation.getAnimatedValue(MARGIN_CONTAINER_TOP);
                final int leftMarginWhat = (Integer) animation.getAnimatedValue(MARGIN_WHAT_LEFT);
                final int rightMarginWhat = (Integer) animation.getAnimatedValue(MARGIN_WHAT_RIGHT);
                final int cardHeight = (Integer) animation.getAnimatedValue(HEIGHT_CARD);

                ViewGroup.MarginLayoutParams layoutParamsCard =
                        (ViewGroup.MarginLayoutParams) builder.card.getLayoutParams();
                layoutParamsCard.leftMargin = leftMarginCard;
                layoutParamsCard.rightMargin = rightMarginCard;
                layoutParamsCard.height = cardHeight;

                builder.card.setLayoutParams(layoutParamsCard);

                ViewGroup.MarginLayoutParams layoutParamsWhat =
                        (ViewGroup.MarginLayoutParams) builder.whatView.getLayoutParams();
                layoutParamsWhat.leftMargin = leftMarginWhat;
                layoutParamsWhat.rightMargin = rightMarginWhat;

                ViewGroup.MarginLayoutParams layoutParamsWhere =
                        (ViewGroup.MarginLayoutParams) builder.whereView.getLayoutParams();
                // The where view reuses the what view's interpolated margins, so both fields stay
                // aligned throughout the animation.
                layoutParamsWhere.leftMargin = leftMarginWhat;
                layoutParamsWhere.rightMargin = rightMarginWhat;

                ViewGroup.MarginLayoutParams layoutParamsContainer =
                        (ViewGroup.MarginLayoutParams) builder.whatContainer.getLayoutParams();
                layoutParamsContainer.topMargin = topMarginContainer;

                builder.whatView.setLayoutParams(layoutParamsWhat);
                builder.whereView.setLayoutParams(layoutParamsWhere);
                builder.whatContainer.setLayoutParams(layoutParamsContainer);
                builder.card.requestLayout();
                builder.whatView.requestLayout();
            }
        });

        // onAnimationEnd also runs after cancel(), so the form's visibility and the card's
        // WRAP_CONTENT height are restored even if the animation is interrupted.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                builder.form.setVisibility(formVisibility);

                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) builder.card.getLayoutParams();

                // Drops the fixed pixel height left by the last frame so the card sizes itself to
                // its content again afterward.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                builder.card.setLayoutParams(layoutParams);
                builder.card.requestLayout();
            }
        });

        return animator;
    }

    /**
     * Holds the start and end alpha for the form and four icons. All five views must be set,
     * because changeAlpha calls setAlpha on each of them.
     */
    public static class AlphaBuilder {

        private View form;
        private float alphaFormFrom;
        private float alphaFormTo;

        private View iconWhatLeft;
        private float alphaIconWhatLeftFrom;
        private float alphaIconWhatLeftTo;

        private View iconWhatRight;
        private float alphaIconWhatRightFrom;
        private float alphaIconWhatRightTo;

        private View iconWhereLeft;
        private float alphaIconWhereLeftFrom;
        private float alphaIconWhereLeftTo;

        private View iconLocation;
        private float alphaIconLocationFrom;
        private float alphaIconLocationTo;

        public AlphaBuilder form(View form, float alphaFrom, float alphaTo) {
            this.form = form;
            this.alphaFormFrom = alphaFrom;
            this.alphaFormTo = alphaTo;
            return this;
        }

        public AlphaBuilder iconWhatLeft(View iconWhatLeft, float alphaFrom, float alphaTo) {
            this.iconWhatLeft = iconWhatLeft;
            this.alphaIconWhatLeftFrom = alphaFrom;
            this.alphaIconWhatLeftTo = alphaTo;
            return this;
        }

        public AlphaBuilder iconWhatRight(View iconWhatRight, float alphaFrom, float alphaTo) {
            this.iconWhatRight = iconWhatRight;
            this.alphaIconWhatRightFrom = alphaFrom;
            this.alphaIconWhatRightTo = alphaTo;
            return this;
        }

        public AlphaBuilder iconWhereLeft(View iconWhereLeft, float alphaFrom, float alphaTo) {
            this.iconWhereLeft = iconWhereLeft;
            this.alphaIconWhereLeftFrom = alphaFrom;
            this.alphaIconWhereLeftTo = alphaTo;
            return this;
        }

        public AlphaBuilder iconLocation(View iconLocation, float alphaFrom, float alphaTo) {
            this.iconLocation = iconLocation;
            this.alphaIconLocationFrom = alphaFrom;
            this.alphaIconLocationTo = alphaTo;
            return this;
        }
    }

    /**
     * Start alphas are applied as soon as this is called, not when the set starts, so the views
     * jump to their start state immediately.
     */
    public static Animator changeAlpha(final SearchFormAnimations.AlphaBuilder builder) {

        builder.form.setAlpha(builder.alphaFormFrom);
        builder.iconWhatLeft.setAlpha(builder.alphaIconWhatLeftFrom);
        builder.iconWhatRight.setAlpha(builder.alphaIconWhatRightFrom);
        builder.iconWhereLeft.setAlpha(builder.alphaIconWhereLeftFrom);
        builder.iconLocation.setAlpha(builder.alphaIconLocationFrom);

        // Given a single value, ObjectAnimator takes the view's alpha at start time as its start.
        // That is the value set above, unless something changes it before the set starts.
        final ObjectAnimator animatorForm =
                ObjectAnimator.ofFloat(builder.form, "alpha", builder.alphaFormTo);

        final ObjectAnimator animatorIconWhatLeft =
                ObjectAnimator.ofFloat(builder.iconWhatLeft, "alpha", builder.alphaIconWhatLeftTo);

        final ObjectAnimator animatorIconWhatRight =
                ObjectAnimator.ofFloat(builder.iconWhatRight, "alpha",
                        builder.alphaIconWhatRightTo);

        final ObjectAnimator animatorIconWhereLeft =
                ObjectAnimator.ofFloat(builder.iconWhereLeft, "alpha",
                        builder.alphaIconWhereLeftTo);

        final ObjectAnimator animatorIconLocation =
                ObjectAnimator.ofFloat(builder.iconLocation, "alpha", builder.alphaIconLocationTo);

        // Returned unstarted. playTogether gives all five fades the same start, and a duration set
        // on the AnimatorSet applies to every child.
        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(animatorForm, animatorIconWhatLeft, animatorIconWhatRight,
                animatorIconWhereLeft, animatorIconLocation);

        return animatorSet;
    }
}
