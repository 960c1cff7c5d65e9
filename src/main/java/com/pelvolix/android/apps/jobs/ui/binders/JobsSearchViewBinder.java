/*
 * Fills a saved-search list row. The title is built from the query's what and where values plus
 * the search name. The subtitle is a relative time taken from the search metadata. A new-ads badge
 * is capped at 99, and the push toggle mirrors the query. The base SearchViewBinder receives the
 * context and calls bindInternal; the formatters and helpers are supplied through the constructor.
 */
package com.pelvolix.android.apps.jobs.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;

public class JobsSearchViewBinder extends SearchViewBinder<JobsQuery> {

    private final Context context;
    private final SearchFormatter searchFormatter;
    private final DateFormatter dateFormatter;
    private final StringHelper stringHelper;
    private final DigitsFormatter digitsFormatter;

    public JobsSearchViewBinder(Context context, SearchFormatter searchFormatter,
                                DateFormatter dateFormatter, StringHelper stringHelper,
                                DigitsFormatter digitsFormatter) {
        super(context);
        this.context = context;
        this.searchFormatter = searchFormatter;
        this.dateFormatter = dateFormatter;
        this.stringHelper = stringHelper;
        this.digitsFormatter = digitsFormatter;
    }

    @Override
    public void bindInternal(Search<JobsQuery> search, SearchListItemView view) {
        String searchTitle = searchFormatter.parseTitle(
                search.getQuery().getWhat(),
                search.getQuery().getWhere(),
                search.getName());

        // Stays empty when the metadata or its datetime is null, so those searches get a blank
        // subtitle.
        String searchDate = "";

        if(search.getSearchMetadata() != null && search.getSearchMetadata().getDatetime() != null) {
            searchDate = dateFormatter.formatDateTime(
                    search.getSearchMetadata().getDatetime(),
                    R.plurals.time_month,
                    R.plurals.time_week,
                    R.plurals.time_day,
                    R.plurals.time_hour,
                    R.plurals.time_minute,
                    R.plurals.time_second);
        }

        view.setTitle(searchTitle);
        view.setSubtitle(searchDate);

        // Counts of zero or below clear the badge to an empty string.
        if(search.getQuery().getNewAdsCount() > 0) {
            // Large counts are capped: 250 new ads shows the text "+99", with plural quantity 99.
            if(search.getQuery().getNewAdsCount() > 99) {
                view.setNewAds(stringHelper.getFormattedString(99, "+99", R.plurals.new_ads));
            }

            else {
                // For 1 to 99 the count is formatted by DigitsFormatter, and the same count picks
                // the plural form; 5 gives the digits for 5 with the plural form for 5.
                String digits = digitsFormatter.format(search.getQuery().getNewAdsCount());
                view.setNewAds(stringHelper.getFormattedString(search.getQuery().getNewAdsCount(), digits, R.plurals.new_ads));
            }
        }

        else {
            view.setNewAds("");
        }

        view.setPushEnabled(search.getQuery().isPushEnabled());
    }
}
