package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import com.norsalix.art.R;

/**
 * The painting screen's guide: a line telling how to colour, shown once the picture is there.
 */
public final class TaskGuide {
    public View view;

    public void attach(Activity activity) {
        this.view = activity.findViewById(R.id.tv_painting_guide);
    }

    public void show() {
        this.view.setVisibility(View.VISIBLE);
    }
}
