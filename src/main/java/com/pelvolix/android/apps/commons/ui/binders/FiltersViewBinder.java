/*
 * Builds the row view for each filter type and binds a filter into it. List and sort rows show the
 * current value or the "any" text and, when tapped, open a single-choice dialog. Range rows open
 * that kind of dialog separately for their min and max ends, and option rows are a check box.
 * Every pick or toggle goes through changed, which activates or deactivates the filter from its
 * new state and then tells the OnFilterChangedListener.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.FilterType;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.R;

import java.util.List;

/**
 * Builds and binds the filter rows. A tap on a row offers its values in a single-choice dialog,
 * with "any" first; a pick updates the row and tells the listener.
 */
public class FiltersViewBinder {

    /**
     * Told after a filter's selection and active state have been updated by a pick or toggle.
     */
    public interface OnFilterChangedListener {
        void onFilterChanged(Filter filter);
    }

    /**
     * Used to inflate rows, build dialogs and read the "any" text.
     */
    private final Context context;

    public FiltersViewBinder(Context context) {
        this.context = context;
    }

    public View getView(ViewGroup parent, FilterType type) {
        int layout;
        // Any type other than RANGE or OPTION, sort included, uses the list layout.
        switch (type) {
            case RANGE:
                layout = R.layout.item_filter_range;
                break;
            case OPTION:
                layout = R.layout.item_filter_option;
                break;
            default:
                layout = R.layout.item_filter_list;
                break;
        }
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    public void bind(Filter filter, View view, OnFilterChangedListener listener) {
        // Any type other than LIST, RANGE or OPTION is cast to SortFilter.
        switch (filter.getType()) {
            case LIST:
                bindList((ListFilter) filter, view, listener);
                break;
            case RANGE:
                bindRange((RangeFilter) filter, view, listener);
                break;
            case OPTION:
                bindOption((CheckFilter) filter, view, listener);
                break;
            default:
                bindSort((SortFilter) filter, view, listener);
                break;
        }
    }

    private void bindList(final ListFilter filter, View view, final OnFilterChangedListener listener) {
        ((TextView) view.findViewById(R.id.filter_title)).setText(filter.getTitle());
        OptionFilter selected = filter.getSelectedOption();
        // Shows the selected option's name, else the raw selected value, else the "any" text.
        String shown = selected != null ? selected.getName() : filter.getSelectedValue();
        ((TextView) view.findViewById(R.id.filter_value)).setText(shown != null ? shown : anyText());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options are read when the row is tapped, not at bind time, so the dialog
                // reflects the filter's options at that moment.
                final List<OptionFilter> options = filter.getOptions();
                // Index 0 is "any" and option i sits at i + 1. Example: options A with count 5 and
                // B with count 2, B selected: labels are any, "A (5)", "B (2)" and checked is 2.
                String[] labels = new String[options.size() + 1];
                labels[0] = anyText();
                int checked = 0;
                for (int i = 0; i < options.size(); i++) {
                    OptionFilter option = options.get(i);
                    labels[i + 1] = option.getName() + " (" + option.getCount() + ")";
                    // Options without a value are never preselected.
                    if (option.getValue() != null && option.getValue().equals(filter.getSelectedValue())) {
                        checked = i + 1;
                    }
                }
                choose(filter.getTitle(), labels, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 clears the selection and leaves the filter inactive; any other
                        // index selects that option's value.
                        filter.selectOptionWithValue(which == 0 ? null : options.get(which - 1).getValue());
                        changed(filter, which != 0, listener);
                        // Single-choice items don't close the dialog themselves.
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void bindSort(final SortFilter filter, View view, final OnFilterChangedListener listener) {
        ((TextView) view.findViewById(R.id.filter_title)).setText(filter.getTitle());
        String selected = filter.getSelectedValue();
        ((TextView) view.findViewById(R.id.filter_value)).setText(selected != null ? selected : anyText());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> options = filter.getOptions();
                String[] labels = new String[options.size() + 1];
                labels[0] = anyText();
                int checked = 0;
                for (int i = 0; i < options.size(); i++) {
                    labels[i + 1] = options.get(i);
                    // Sort options are plain strings, matched against the selected value by
                    // equals.
                    if (options.get(i).equals(filter.getSelectedValue())) {
                        checked = i + 1;
                    }
                }
                choose(filter.getTitle(), labels, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same index mapping as the list dialog: 0 clears, n picks option n - 1.
                        filter.selectOptionWithValue(which == 0 ? null : options.get(which - 1));
                        changed(filter, which != 0, listener);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void bindRange(final RangeFilter filter, View view, final OnFilterChangedListener listener) {
        ((TextView) view.findViewById(R.id.filter_title)).setText(filter.getTitle());
        TextView minView = (TextView) view.findViewById(R.id.filter_min_value);
        TextView maxView = (TextView) view.findViewById(R.id.filter_max_value);
        // Each end shows its number, or the "any" text when unset.
        minView.setText(filter.getSelectedMin() != null ? String.valueOf(filter.getSelectedMin()) : anyText());
        maxView.setText(filter.getSelectedMax() != null ? String.valueOf(filter.getSelectedMax()) : anyText());
        minView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseStep(filter, true, listener);
            }
        });
        maxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseStep(filter, false, listener);
            }
        });
    }

    /**
     * Builds the dialog for one end of a range; min decides which end is read and written.
     */
    private void chooseStep(final RangeFilter filter, final boolean min, final OnFilterChangedListener listener) {
        final List<Long> options = filter.getOptions();
        // Preselects the end that was tapped.
        Long current = min ? filter.getSelectedMin() : filter.getSelectedMax();
        String[] labels = new String[options.size() + 1];
        labels[0] = anyText();
        int checked = 0;
        for (int i = 0; i < options.size(); i++) {
            labels[i + 1] = String.valueOf(options.get(i));
            if (options.get(i).equals(current)) {
                checked = i + 1;
            }
        }
        choose(filter.getTitle(), labels, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Picking "any" clears just this end.
                Long value = which == 0 ? null : options.get(which - 1);
                if (min) {
                    filter.selectMinOptionWithValue(value);
                } else {
                    filter.selectMaxOptionWithValue(value);
                }
                // The filter stays active while either end is set. Example: min picked and max
                // left at any keeps it active; clearing the min as well deactivates it.
                changed(filter, filter.getSelectedMin() != null || filter.getSelectedMax() != null, listener);
                dialog.dismiss();
            }
        });
    }

    private void bindOption(final CheckFilter filter, View view, final OnFilterChangedListener listener) {
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.filter_check);
        // Cleared first because setChecked would otherwise fire a listener left from an earlier
        // bind of the same view, changing that filter.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(filter.getTitle());
        checkBox.setChecked(filter.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                filter.setChecked(isChecked);
                // Checked activates the filter, unchecked deactivates it.
                changed(filter, isChecked, listener);
            }
        });
    }

    private void changed(Filter filter, boolean active, OnFilterChangedListener listener) {
        // The filter's state is updated before the listener sees it.
        if (active) {
            filter.activate();
        } else {
            filter.deactivate();
        }
        if (listener != null) {
            listener.onFilterChanged(filter);
        }
    }

    /**
     * The checked index preselects the current value; onPick runs on each tap.
     */
    private void choose(String title, String[] labels, int checked, DialogInterface.OnClickListener onPick) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, checked, onPick)
                .show();
    }

    private String anyText() {
        return context.getString(R.string.filter_selection_any);
    }
}
