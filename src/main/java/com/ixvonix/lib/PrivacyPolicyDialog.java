package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.norsalix.art.R;

/**
 * Asks the user to accept the privacy policy. Accepting is remembered, so the dialog is not asked
 * again; the listener learns the answer.
 */
public final class PrivacyPolicyDialog extends DialogFragment {
    public PrivacyPolicyListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy_policy, container, false);
        view.findViewById(R.id.btn_agree).setOnClickListener(v -> answer(true));
        view.findViewById(R.id.btn_disagree).setOnClickListener(v -> answer(false));
        return view;
    }

    private void answer(boolean agreed) {
        if (agreed) {
            AppHelper.putBooleanPrefCompat(requireContext(), "prefPrivacyPolicyDialogAgreed", true);
        }
        dismiss();
        if (this.listener != null) {
            this.listener.onResult(agreed);
        }
    }
}
