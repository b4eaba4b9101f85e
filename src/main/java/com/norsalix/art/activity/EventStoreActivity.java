package com.norsalix.art.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.EventStoreClickListener;
import com.norsalix.art.R;
import com.norsalix.art.view.EventStorePropsView;

/**
 * The event store: the weekly and monthly plans (the one picked last is subscribed to), the card-props packs and a
 * hints pack. Each row's click is EventStoreClickListener's action of the same number: 0 back, 1 privacy, 2 and 3
 * the plans, 4 to 8 the packs, 9 subscribe, 10 terms.
 */
public class EventStoreActivity extends BasePromotionActivity {
    /** Card props each of the packs 4 to 6 adds. */
    private static final int[] PROPS = {2000, 5000, 50000};
    private static final int[] TEXTS = {R.string.event_store_back, R.string.event_store_privacy, R.string.event_store_weekly,
            R.string.event_store_monthly, R.string.event_store_props_2000, R.string.event_store_props_5000,
            R.string.event_store_props_50000, R.string.event_store_props_unlimited, R.string.event_store_hints_50,
            R.string.event_store_subscribe, R.string.event_store_terms};

    public View weeklyView;
    public View monthlyView;
    public EventStorePropsView props2000View;
    public EventStorePropsView props5000View;
    public EventStorePropsView props50000View;
    public EventStorePropsView propsUnlimitedView;
    public EventStorePropsView hints50View;
    public String selectedSubscriptionSku = "6.99_weekly_subscribe";

    @Override
    public String getPageName() {
        return "EventStore";
    }

    @Override
    public void initViews() {
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        View[] views = new View[TEXTS.length];
        for (int action = 0; action < TEXTS.length; action++) {
            TextView row = action >= 4 && action <= 8 ? new EventStorePropsView(this, null) : new TextView(this);
            row.setText(TEXTS[action]);
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(new EventStoreClickListener(this, action));
            rows.addView(row);
            views[action] = row;
        }
        this.weeklyView = views[2];
        this.monthlyView = views[3];
        this.props2000View = (EventStorePropsView) views[4];
        this.props5000View = (EventStorePropsView) views[5];
        this.props50000View = (EventStorePropsView) views[6];
        this.propsUnlimitedView = (EventStorePropsView) views[7];
        this.hints50View = (EventStorePropsView) views[8];
        this.propsUnlimitedView.setPurchased(AppHelper.getBooleanPref("prefUnlimitedCardProps", false));
        this.weeklyView.setSelected(true);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
    }

    /** The weekly plan is picked (or not); the monthly one is then not. */
    public void updateWeeklySelection(boolean selected) {
        this.monthlyView.setSelected(!selected);
    }

    public void updateMonthlySelection(boolean selected) {
        this.weeklyView.setSelected(!selected);
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** A purchase has ended bought: kind 1 the subscription, 4 to 6 a card-props pack, 7 unlimited card props. */
    public void onPurchased(int kind) {
        if (kind == 7) {
            AppHelper.putBooleanPref("prefUnlimitedCardProps", true);
            this.propsUnlimitedView.setPurchased(true);
        } else if (kind >= 4) {
            AppHelper.putIntPref(AppHelper.getPrefs().getInt("prefCardProps", 0) + PROPS[kind - 4], "prefCardProps");
        }
    }
}
