/*
 * Shows a dialog with a name field prefilled from the query passed to newInstance. On the save
 * button it stores that query, renamed, through the injected SearchesRepository; cancel stores
 * nothing.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.EditText;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.injections.Injector;

import javax.inject.Inject;

/**
 * Asks for a name and stores the search of the results screen under it.
 */
public class SaveSearchDialogFragment extends DialogFragment {

    public static final String TAG = "SaveSearchDialogFragment";

    @Inject SearchesRepository searchesRepository;

    public static SaveSearchDialogFragment newInstance(JobsQuery query) {
        SaveSearchDialogFragment fragment = new SaveSearchDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("query", query);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity must implement Injector, because the repository is injected here by
     * casting it. Injection happens before the dialog is built, so the repository is set by the
     * time the save button can be pressed.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ((Injector) getActivity()).inject(this);
        final JobsQuery query = (JobsQuery) getArguments().getSerializable("query");
        final EditText nameView = new EditText(getActivity());
        // A query without a stored name falls back to getWhat for the prefilled text.
        nameView.setText(query.getName() != null ? query.getName() : query.getWhat());
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.save_search_title)
                .setView(nameView)
                .setPositiveButton(R.string.save_search_ok, (dialog, which) -> {
                    // Surrounding spaces are trimmed, so "  Berlin  " is saved as "Berlin"; an
                    // all-blank entry is saved with an empty name.
                    query.setName(nameView.getText().toString().trim());
                    searchesRepository.addSearch(query);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
