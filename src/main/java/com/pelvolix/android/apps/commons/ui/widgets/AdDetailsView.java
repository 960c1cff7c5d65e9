package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvolix.android.apps.commons.ui.widgets.snippet.IconicSnippetDetailView;

import java.util.List;

/**
 * Body of an ad page: the vertical's top block, then its detail rows, one under the other. A
 * vertical with photos names their container with getImageContainerId.
 */
public abstract class AdDetailsView extends LinearLayout {

    public AdDetailsView(Context context) {
        super(context);
        init();
    }

    public AdDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        View topDetails = getTopDetails();
        if (topDetails != null) {
            topDetails.setBackgroundResource(getMainColor());
            addView(topDetails, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
        List<View> details = getAllDetails();
        if (details != null) {
            for (View detail : details) {
                addView(detail, new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
            }
        }
        List<IconicSnippetDetailView> iconicDetails = getIconicDetails();
        if (iconicDetails != null) {
            for (IconicSnippetDetailView detail : iconicDetails) {
                addView(detail);
            }
        }
    }

    /** A row with an empty title hides; otherwise it shows the title. */
    protected void setTitleToIconed(String title, IconedDetailView iconedDetailView) {
        if (TextUtils.isEmpty(title)) {
            iconedDetailView.setVisibility(GONE);
        } else {
            iconedDetailView.setTitle(title);
            iconedDetailView.setVisibility(VISIBLE);
        }
    }

    /** A row with an empty text hides; otherwise it shows the text under its title. */
    protected void setTextToIconed(Spanned text, IconedDetailView iconedDetailView) {
        if (text == null || TextUtils.isEmpty(text.toString().trim())) {
            iconedDetailView.setVisibility(GONE);
        } else {
            iconedDetailView.setDescription(text);
            iconedDetailView.setVisibility(VISIBLE);
        }
    }

    /** Shows or hides the photo container, if the vertical has one. */
    public void enablePhotosSlider(boolean enabled) {
        int id = getImageContainerId();
        View photos = id != 0 ? findViewById(id) : null;
        if (photos != null) {
            photos.setVisibility(enabled ? VISIBLE : GONE);
        }
    }

    protected abstract View getTopDetails();

    protected abstract List<View> getAllDetails();

    /** A colour resource for the top block's background. */
    protected abstract int getMainColor();

    protected abstract List<IconicSnippetDetailView> getIconicDetails();

    public abstract int getImageContainerId();
}
