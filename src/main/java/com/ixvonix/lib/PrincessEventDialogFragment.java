package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.R;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PrincessEventInfo;

import java.time.LocalDate;
import java.time.ZoneId;

import retrofit2.Callback;

/**
 * The princess event dialog; AppHelper.newEventDetailDialog creates it with its arguments. Its buttons (get hearts,
 * unlock, buy) go through PrincessEventClickListener, which they ignore while isBusy. As it opens, the event's
 * pictures, which Unlock chooses among, come from the server as a card event's do.
 */
public class PrincessEventDialogFragment extends DialogFragment {
    public boolean isBusy;
    public UnlockTask unlockTask;
    public BillingViewModel billingViewModel;
    public TextView heartView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.billingViewModel = new ViewModelProvider(requireActivity()).get(BillingViewModel.class);
        PrincessEventInfo info = PrincessEventInfo.Companion.getPrincessEventInfo();
        Bundle arguments = requireArguments();
        info.startTime = millis(arguments.getString("extra_start_date"), 0);
        info.endTime = millis(arguments.getString("extra_end_date"), 1);
        String key = arguments.getString("extra_key");
        LiveData<ResourceState<?>> event = (LiveData) PaintingTaskManager.getCardEventLiveData(key);
        event.observe(this, state -> {
            if (state.status == LoadState.SUCCESS && state.data != null) {
                info.taskIdList.clear();
                for (PaintingTaskBrief task : ((CardEventInfo) state.data).resList) {
                    info.taskIdList.add(task.getId());
                }
            }
        });
        if (event.getValue() == null) {
            ApiClientHolder.INSTANCE.getCommonApi().getCardEvent(key)
                    .enqueue((Callback) new MultiCallback(PaintingTaskStore.cardEventMap.get(key), 2));
        }
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        this.heartView = new TextView(requireContext());
        root.addView(this.heartView);
        int[] texts = {R.string.princess_event_get_hearts, R.string.princess_event_unlock, R.string.princess_event_buy};
        for (int action = 0; action < texts.length; action++) {
            Button button = new Button(requireContext());
            button.setText(texts[action]);
            button.setOnClickListener(new PrincessEventClickListener(this, requireActivity(), action));
            root.addView(button);
        }
        dialog.setContentView(root);
        refreshUi();
        return dialog;
    }

    /** The start of the given day (yyyy-MM-dd) plus days, in milliseconds; 0 without a date. */
    private static long millis(String date, int days) {
        return date == null ? 0L : LocalDate.parse(date).plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Shows the hearts collected. */
    public void refreshUi() {
        this.heartView.setText(getString(R.string.princess_event_hearts, PrincessEventInfo.Companion.getPrincessEventInfo().getHeartCount()));
    }

    /** A task has been unlocked: the dialog shows it. */
    public void onTaskUnlocked(String taskId) {
        refreshUi();
        Toast.makeText(requireContext(), getString(R.string.princess_event_unlocked, taskId), Toast.LENGTH_SHORT).show();
    }
}
