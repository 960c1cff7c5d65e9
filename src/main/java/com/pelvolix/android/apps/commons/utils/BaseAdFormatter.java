package com.pelvolix.android.apps.commons.utils;

import android.content.Context;
import android.text.Html;

/** Base of the verticals' ad text formatters. */
public abstract class BaseAdFormatter {

    /**
     * Adds one "<b>Label:</b> value<br>" line of HTML for a detail of the ad; an empty value
     * adds nothing.
     */
    protected void addDetail(Context context, StringBuilder builder, String value, int labelResId) {
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        builder.append("<b>").append(Html.escapeHtml(context.getString(labelResId)))
                .append(":</b> ").append(Html.escapeHtml(value.trim())).append("<br>");
    }

    /** A count detail; zero or less means the ad does not say it. */
    protected void addDetail(Context context, StringBuilder builder, int value, int labelResId) {
        if (value > 0) {
            addDetail(context, builder, String.valueOf(value), labelResId);
        }
    }
}
