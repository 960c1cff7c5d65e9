package com.pelvolix.android.apps.commons.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Html;

import com.pelvolix.android.apps.commons.R;

/**
 * A dialog that shows an HTML text resource, such as why the app asks for a permission.
 */
public class HtmlFragmentDialog extends DialogFragment {

    public static final String TAG = "HtmlFragmentDialog";
    private static final String ARG_TITLE = "title_res";
    private static final String ARG_HTML = "html_res";

    /**
     * The dialog that explains the location permission.
     */
    public static HtmlFragmentDialog newInstanceForPermissions() {
        return newInstance(R.string.permissions_dialog_title, R.string.permissions_dialog_html);
    }

    public static HtmlFragmentDialog newInstance(int titleRes, int htmlRes) {
        HtmlFragmentDialog dialog = new HtmlFragmentDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, titleRes);
        args.putInt(ARG_HTML, htmlRes);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Shows it through the support fragment manager of the activity.
     */
    public void show(android.support.v4.app.FragmentManager manager, String tag) {
        show(manager.getFrameworkFragmentManager(), tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt(ARG_TITLE))
                .setMessage(Html.fromHtml(getString(args.getInt(ARG_HTML))))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
