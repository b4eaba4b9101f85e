/*
 * Passes the spinner's selected item, as text, to DialogHelper.applySelection for the
 * DeveloperActivity, and passes an empty string when nothing is selected.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.AdapterView;

import com.norsalix.art.activity.DeveloperActivity;

public final class DeveloperSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final DeveloperActivity activity;

    public DeveloperSpinnerListener(DeveloperActivity developerActivity)
    {
        activity = developerActivity;
    }

    @Override
    public final void onItemSelected(AdapterView opt, View view, int position, long id)
    {
        Object val;
        if (opt != null)
        {
            val = opt.getItemAtPosition(position);
        }
        else
        {
            val = null;
        }
        // String.valueOf turns a null parent or a null item into the text "null", not an empty
        // string.
        String selection = String.valueOf(val);
        DialogHelper.applySelection(this.activity, selection);
    }

    @Override
    public final void onNothingSelected(AdapterView parent)
    {
        DialogHelper.applySelection(activity, "");
    }
}
