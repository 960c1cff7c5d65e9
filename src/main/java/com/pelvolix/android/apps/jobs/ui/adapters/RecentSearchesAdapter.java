/*
 * Backs the recent-searches list with a list of Search entries and draws each row as a title and a
 * relative date. Rows are recycled through a ViewHolder stored in the view's tag, so a new row is
 * inflated only when no view is offered for reuse. updateSearches replaces the list and
 * removeSearch deletes by index, and each is followed by a change notice that redraws the list.
 */
package com.pelvolix.android.apps.jobs.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelvolix.android.apps.commons.dagger.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.entities.Search;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecentSearchesAdapter extends BaseAdapter {

    static class ViewHolder {
        @InjectView(R.id.search_title_text) TextView searchTitle;
        @InjectView(R.id.search_date_text) TextView searchPostDateText;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private final Context activityContext;
    private final LayoutInflater layoutInflater;

    private final StringHelper stringHelper;

    private List<Search> recentSearches = new ArrayList<>();

    @Inject
    public RecentSearchesAdapter(@ForActivityContext Context activityContext, LayoutInflater layoutInflater,
                                 StringHelper stringHelper) {
        this.activityContext = activityContext;
        this.layoutInflater = layoutInflater;
        this.stringHelper = stringHelper;
    }

    public void updateSearches(List<Search> recentSearches){
        // Keeps the caller's list object itself, so a later removeSearch removes from that same
        // list.
        this.recentSearches = recentSearches;

        notifyDataSetChanged();
    }

    public void removeSearch(int position) {
        // Positions after the removed one shift down by one. For example, removing index 1 from
        // [A, B, C] leaves C at index 1.
        recentSearches.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return recentSearches.size();
    }

    @Override
    public Search getItem(int position) {
        return recentSearches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change after a removal.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means there is no row to recycle. One is inflated without attaching
        // it to the parent, and its holder is kept in the tag for reuse.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_recent_search, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Search recentSearch = getItem(position);

        String title = getTitle(recentSearch);
        holder.searchTitle.setText(title);

        // Passes the search's date-time with plural resources for months down to seconds, and
        // StringHelper chooses the wording.
        String dateText = stringHelper.formatDateTime(recentSearch.getDateTime(),
                R.plurals.time_month, R.plurals.time_week, R.plurals.time_day, R.plurals
                        .time_hour, R.plurals.time_minute, R.plurals.time_second);

        holder.searchPostDateText.setText(dateText);

        return convertView;
    }

    private String getTitle(Search search){
        String title;
        String what = search.getWhat();
        String where = search.getWhere();

        // With no where, the title is just the trimmed what. With no what, the template gets an
        // empty string in its place, and the result is trimmed to drop the spacing left around it.
        // Otherwise both values fill the template.
        if (StringHelper.isNullOrEmpty(where)) {
            title = what.trim();
        } else if (StringHelper.isNullOrEmpty(what)) {
            title = String.format(activityContext.getString(R.string.search_jobs_recent_row_with_where), "", where).trim();
        } else {
            title = String.format(activityContext.getString(R.string.search_jobs_recent_row_with_where), what, where).trim();
        }

        return title;
    }
}
