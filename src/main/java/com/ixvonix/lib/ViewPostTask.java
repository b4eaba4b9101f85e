package com.ixvonix.lib;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.norsalix.art.activity.HalloweenPromotionActivity;

/**
 * Work a promotion screen posts to run once its views are laid out: kind 19 paints the title
 * with a gold gradient from top to bottom.
 */
public final class ViewPostTask implements Runnable {
    public final HalloweenPromotionActivity activity;
    public final int kind;

    public ViewPostTask(HalloweenPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        float height = this.activity.tvTopTitle.getHeight();
        this.activity.tvTopTitle.getPaint().setShader(
                new LinearGradient(0f, 0f, 0f, height, 0xFFFFE8A3, 0xFFE0A526, Shader.TileMode.CLAMP));
        this.activity.tvTopTitle.invalidate();
    }
}
