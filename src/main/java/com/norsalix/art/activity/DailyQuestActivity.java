package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.BaseActivity;
import com.norsalix.art.R;

/**
 * The daily-quest screen: the user finished today's target number of pictures (extra_count of
 * extra_target). Taking the reward adds its hints and moves the quest on to its next target
 * (prefDailyQuestLevel); the screen then ends with the hints earned as KEY_HINT_COUNT.
 */
public class DailyQuestActivity extends BaseActivity {
    /** The hints given for reaching a target. */
    public static final int HINT_REWARD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quest);
        int count = getIntent().getIntExtra("extra_count", 0);
        int target = getIntent().getIntExtra("extra_target", 0);
        ((TextView) findViewById(R.id.tv_daily_quest_progress)).setText(getString(R.string.daily_quest_progress, count, target));
        ((TextView) findViewById(R.id.tv_daily_quest_reward)).setText(getString(R.string.achievement_task_list_get_hint_animation, HINT_REWARD));
        findViewById(R.id.tv_daily_quest_claim).setOnClickListener(v -> claimReward(target));
        findViewById(R.id.iv_daily_quest_close).setOnClickListener(v -> finish());
    }

    private void claimReward(int target) {
        AppHelper.putIntPref(AppHelper.getPrefs().getInt("prefRewardHintCount", 0) + HINT_REWARD, "prefRewardHintCount");
        AppHelper.putIntPref(target, "prefDailyQuestLevel");
        setResult(RESULT_OK, new Intent().putExtra("KEY_HINT_COUNT", HINT_REWARD));
        finish();
    }
}
