/*
 * Fills the job-specific parts of an AdDetailsView. getTopDetails inflates a header and keeps its
 * name, time and description views; getAllDetails builds three IconedDetailView rows for date,
 * characteristics and description, in that order, and keeps them in fields. The public setters
 * then write into these kept views, so they depend on both factory methods having run first. No
 * image container or iconic details are supplied.
 */
package com.pelvolix.android.apps.jobs.ui.widgets;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvolix.android.apps.commons.ui.widgets.AdDetailsView;
import com.pelvolix.android.apps.commons.ui.widgets.IconedDetailView;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.IconicSnippetDetailView;
import com.pelvolix.android.apps.jobs.R;

import java.util.ArrayList;
import java.util.List;

public class JobsDetailsView extends AdDetailsView {

    /**
     * This field and the next two are assigned only in getTopDetails, and the setTop* methods
     * dereference them.
     */
    private TextView topNameTextView;

    private TextView topTimeTextView;

    private TextView topDescriptionTextView;

    private IconedDetailView dateDetailView;

    private IconedDetailView descriptionDetailView;

    private IconedDetailView detailsDetailView;

    public JobsDetailsView(Context context) {
        super(context);
    }

    public JobsDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JobsDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTopTitle(String name){
        topNameTextView.setText(name);
    }

    public void setTopDescription(String description){
        // A null or empty value hides the view. A non-empty value only sets the text and leaves
        // visibility unchanged.
        if(TextUtils.isEmpty(description)){
            topDescriptionTextView.setVisibility(GONE);
        }else{
            topDescriptionTextView.setText(description);
        }
    }

    public void setTopTime(String time){
        // Same rule as setTopDescription: an empty time hides the view, otherwise only the text is
        // set.
        if(TextUtils.isEmpty(time)){
            topTimeTextView.setVisibility(GONE);
        }else{
            topTimeTextView.setText(time);
        }
    }


    public void setDate(String time) {
        // The date is shown as the row's title, which is created empty in getAllDetails.
        setTitleToIconed(time, dateDetailView);
    }

    public void setDescription(Spanned description) {
        // Description and details go into the description part of their rows through the inherited
        // setTextToIconed.
        setTextToIconed(description, descriptionDetailView);
    }

    public void setDetails(Spanned details) {
        setTextToIconed(details, detailsDetailView);
    }


    //Creating and initializing views

    @Override
    protected View getTopDetails() {

        // Inflated with a null root, so the header gets no parent layout params here; the caller
        // attaches it.
        View topDetails = LayoutInflater.from(getContext()).inflate(R.layout.view_top_details, null);

        topNameTextView = (TextView) topDetails.findViewById(R.id.tv_top_name);
        topTimeTextView = (TextView) topDetails.findViewById(R.id.tv_top_time);
        topDescriptionTextView = (TextView) topDetails.findViewById(R.id.tv_top_description);

        return topDetails;
    }

    @Override
    protected List<View> getAllDetails() {

        // The list order is the row order: date, then characteristics, then description.
        List<View> allDetails = new ArrayList<>();

        //Date
        dateDetailView = new IconedDetailView(getContext());
        dateDetailView.setupIconView("\ue903", ContextCompat.getColor(getContext(), R.color.gray), 20);
        // The empty title is a placeholder that setDate fills later.
        dateDetailView.setupTitleView("", ContextCompat.getColor(getContext(), R.color.gray), 18);
        allDetails.add(dateDetailView);

        //Details
        detailsDetailView = new IconedDetailView(getContext());
        detailsDetailView.setupIconView("\ue603", ContextCompat.getColor(getContext(), R.color.gray), 20);
        detailsDetailView.setupTitleView(getResources().getString(R.string.adpage_characteristics), ContextCompat.getColor(getContext(), R.color.gray), 18);
        // The characteristics row has a fixed title and an empty description that setDetails
        // fills.
        detailsDetailView.setupDescriptionView("", ContextCompat.getColor(getContext(), R.color.gray_3), 16);
        allDetails.add(detailsDetailView);

        //Description
        descriptionDetailView = new IconedDetailView(getContext());
        descriptionDetailView.setupIconView("\ue600", ContextCompat.getColor(getContext(), R.color.gray), 20);
        descriptionDetailView.setupTitleView(getResources().getString(R.string.detail_description), ContextCompat.getColor(getContext(), R.color.gray), 18);
        // The description body starts empty and is filled by setDescription.
        descriptionDetailView.setupDescriptionView("", ContextCompat.getColor(getContext(), R.color.gray_3), 16);
        allDetails.add(descriptionDetailView);

        return allDetails;
    }

    @Override
    public int getImageContainerId() {
        return 0;
    }

    @Override
    protected int getMainColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.primary;
    }

    @Override
    protected List<IconicSnippetDetailView> getIconicDetails() {
        return null;
    }
}
