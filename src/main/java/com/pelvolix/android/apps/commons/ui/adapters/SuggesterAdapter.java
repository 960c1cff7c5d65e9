/*
 * Base drop-down adapter for a text field. getFilter returns a Filter whose performFiltering, run
 * by the Filter off the UI thread, calls the subclass's suggest with the trimmed text. Its
 * publishResults, on the UI thread, swaps in the new list and notifies the list. suggestions is
 * reassigned only there, so getCount, getItem and getView read one whole list. Subclasses supply
 * only suggest.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of a search field: asks the API for suggestions of the typed text (from the
 * filtering thread) and lists their names.
 */
public abstract class SuggesterAdapter extends BaseAdapter implements Filterable {

    /** Suggestions are asked for from this many typed characters on. */
    private static final int MIN_CHARS = 2;

    protected final Context context;
    /**
     * Not final: replaced whole in publishResults, never changed in place.
     */
    private List<Suggestion> suggestions = new ArrayList<>();

    public SuggesterAdapter(Context context) {
        this.context = context;
    }

    /** Asks the API, blocking, for the suggestions of the text. */
    protected abstract List<Suggestion> suggest(String text);

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Suggestion getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_suggestion, parent, false));
        row.setText(getItem(position).getName());
        return row;
    }

    @Override
    public Filter getFilter() {
        // A new Filter on each call; its results reach this adapter only through publishResults.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<Suggestion> found = new ArrayList<>();
                // Example: "  a " trims to "a", one character, so no request is made and the list
                // becomes empty; "ab" calls suggest("ab").
                if (constraint != null && constraint.toString().trim().length() >= MIN_CHARS) {
                    try {
                        // A blocking call, which performFiltering may make because it runs off the
                        // UI thread.
                        List<Suggestion> answer = suggest(constraint.toString().trim());
                        // A null answer counts as no suggestions.
                        if (answer != null) {
                            found.addAll(answer);
                        }
                    } catch (RuntimeException e) {
                        // No suggestions when the API cannot be reached.
                        found.clear();
                    }
                }
                // found may be empty but is never null.
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Falls back to an empty list when results or its values are null.
                suggestions = results != null && results.values != null
                        ? (List<Suggestion>) results.values : new ArrayList<Suggestion>();
                // When empty, the data set is marked invalid so the drop-down has nothing to show;
                // otherwise the rows are redrawn.
                if (suggestions.isEmpty()) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Picking a suggestion puts its name into the field.
                return ((Suggestion) resultValue).getName();
            }
        };
    }
}
