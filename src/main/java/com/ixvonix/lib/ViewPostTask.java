package com.ixvonix.lib;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.view.GalleryRecyclerView;

/**
 * Work a screen posts to run once its views are laid out: kinds 19 and 20 paint the title of the
 * promotion and of the hint store with a gold gradient from top to bottom; kind 21 brings a loaded
 * gallery to its middle, so it scrolls both ways.
 */
public final class ViewPostTask implements Runnable {
    public final Object target;
    public final int kind;

    public ViewPostTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 19:
                paintTitle(((HalloweenPromotionActivity) this.target).tvTopTitle);
                return;
            case 20:
                paintTitle(((HalloweenPromotionStoreActivity) this.target).topTitle);
                return;
            default:
                GalleryRecyclerView gallery = (GalleryRecyclerView) this.target;
                gallery.scrollToPosition(gallery.getAdapter().getItemCount() / 2);
        }
    }

    private static void paintTitle(TextView title) {
        float height = title.getHeight();
        title.getPaint().setShader(new LinearGradient(0f, 0f, 0f, height, 0xFFFFE8A3, 0xFFE0A526, Shader.TileMode.CLAMP));
        title.invalidate();
    }
}
