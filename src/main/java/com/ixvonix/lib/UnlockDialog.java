/*
 * Builds the unlock prompt in code: a vertical column holding the message and two buttons, each
 * with its own UnlockDialogClickListener that carries this fragment and an action number.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norsalix.art.R;

/**
 * Asks whether to unlock a card event's task: continue (action 0) or close (1), both through
 * UnlockDialogClickListener.
 */
public class UnlockDialog extends DialogFragment {
    public CardEventListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws unless the fragment is attached, so this runs only while it is
        // shown.
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(requireContext());
        message.setText(R.string.card_event_unlock_message);
        root.addView(message);
        root.addView(button(R.string.card_event_unlock_continue, 0));
        root.addView(button(R.string.card_event_unlock_close, 1));
        dialog.setContentView(root);
        return dialog;
    }

    /**
     * The action number (0 continue, 1 close) is the only thing that tells the listener which
     * button was pressed.
     */
    private Button button(int text, int action) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(new UnlockDialogClickListener(this, action));
        return button;
    }
}
