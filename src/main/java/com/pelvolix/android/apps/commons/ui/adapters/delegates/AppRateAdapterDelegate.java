/*
 * Drives a single dismissible app-rate card on the homescreen, hidden until setVisible(true).
 * While visible, getItems yields the one shared AppRateItem. Each bind wires the rate button to
 * report RATE and the dismiss button to report DISMISS, and a swipe arriving through onDismiss
 * also reports DISMISS. Reports go to the OnActionListener with no payload. The card never hides
 * itself; only a later setVisible(false) removes it.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.adapters.DismissibleAdapter;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.RateAction;

import java.util.Collections;
import java.util.List;

/**
 * The app-rate card of the homescreen: rate reports RATE, "no thanks" or a swipe reports DISMISS.
 */
public class AppRateAdapterDelegate extends HomescreenAdapterDelegate
        implements DismissibleAdapter<RateAction, Void> {

    /** The item of the app-rate card. */
    public static class AppRateItem {
    }

    private final Context context;
    /**
     * One item instance is reused, so the list holds the same object each time the card is
     * visible.
     */
    private final AppRateItem item = new AppRateItem();
    /**
     * Starts false, so the card is hidden until setVisible(true).
     */
    private boolean visible;
    private OnActionListener<RateAction, Void> listener;

    public AppRateAdapterDelegate(Context context) {
        this.context = context;
    }

    public void setVisible(boolean visible) {
        // Only a real change notifies, so repeated calls with the same value cause no refresh.
        if (this.visible != visible) {
            this.visible = visible;
            notifyItemsChanged();
        }
    }

    @Override
    public void setOnActionListener(OnActionListener<RateAction, Void> listener) {
        this.listener = listener;
    }

    @Override
    public List<?> getItems() {
        return visible ? Collections.singletonList(item) : Collections.emptyList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_app_rate, parent, false);
        return new AppRateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, int position, RecyclerView.ViewHolder holder) {
        // Click listeners are set anew on every bind, replacing those a recycled holder still
        // carries.
        holder.itemView.findViewById(R.id.app_rate_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        report(RateAction.RATE);
                    }
                });
        holder.itemView.findViewById(R.id.app_rate_dismiss).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        report(RateAction.DISMISS);
                    }
                });
    }

    @Override
    public boolean isDismissible(RecyclerView.ViewHolder holder) {
        // Any AppRateViewHolder counts, since getItems yields at most one card here.
        return holder instanceof AppRateViewHolder;
    }

    @Override
    public void onDismiss(RecyclerView.ViewHolder holder) {
        report(RateAction.DISMISS);
    }

    private void report(RateAction action) {
        // Without a listener the action is dropped; the payload is always null, matching the Void
        // type.
        if (listener != null) {
            listener.onAction(action, null);
        }
    }

    static class AppRateViewHolder extends RecyclerView.ViewHolder {
        AppRateViewHolder(View itemView) {
            super(itemView);
        }
    }
}
