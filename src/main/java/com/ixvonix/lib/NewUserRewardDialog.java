package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.norsalix.art.R;

/**
 * The new user's launch reward: claim it doubled (ViewClickAction 0) or close (1).
 */
public class NewUserRewardDialog extends DialogFragment {
    /** Hints the launch reward gives, doubled when claimed here. */
    public static final int REWARD_HINTS = 2;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int[] texts = {R.string.new_user_reward_double, R.string.card_event_unlock_close};
        for (int mode = 0; mode < texts.length; mode++) {
            Button button = new Button(requireContext());
            button.setText(texts[mode]);
            ViewClickAction action = new ViewClickAction(this, mode);
            button.setOnClickListener(action::invoke);
            root.addView(button);
        }
        dialog.setContentView(root);
        return dialog;
    }

    /** Adds the doubled reward to the user's hints and closes the dialog. */
    public static void claimDoubleReward(NewUserRewardDialog dialog) {
        AppHelper.putIntPref(AppHelper.getPrefs().getInt("prefRewardHintCount", 0) + REWARD_HINTS * 2, "prefRewardHintCount");
        dialog.dismissAllowingStateLoss();
    }
}
