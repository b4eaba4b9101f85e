/*
 * Checks ThemeListAdapter inside a real RecyclerView under Robolectric. list() fills the adapter
 * with themes built from (finished, total) pairs, gives the first theme two banner previews and
 * lays the list out in a plain activity, so each test can read the bound rows by index. View type
 * 1 is checked for titles, progress and clicks, and view type 2 for card colours and preview
 * loading. The AppServer started in list() serves the one preview that can load, and tearDown
 * stops it after each test.
 */
package com.ixvonix.lib;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.R;
import com.norsalix.art.model.ModuleBannerPreview;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The tall screen lets all four or five rows of these short lists be laid out at once, so
 * getChildAt reaches every theme by its position.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w480dp-h2000dp")
public class ThemeListAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @org.junit.After
    public void tearDown() {
        // Pairs with the AppServer.start() in list(), which every test calls.
        com.norsalix.art.server.AppServer.stop();
    }

    /** The adapter of these themes (finished, total) in a laid out list; the first has two banner previews. */
    private RecyclerView list(int viewType, int[][] themes) throws Exception {
        // The server is started before any preview is built, since preview(0) takes its address
        // from AppServer.url().
        com.norsalix.art.server.AppServer.start();
        ThemeListAdapter adapter = new ThemeListAdapter(app, viewType);
        for (int i = 0; i < themes.length; i++) {
            PaintingTaskBrief theme = new PaintingTaskBrief();
            theme.id = "theme" + i;
            theme.title = "Theme " + i;
            theme.completeCount = themes[i][0];
            theme.resourceTotal = themes[i][1];
            theme.themePreview = "http://127.0.0.1:9/theme.png";
            adapter.briefs.add(theme);
        }
        ((PaintingTaskBrief) adapter.briefs.get(0)).moduleBannerPreviewList = List.of(preview(0), preview(1));
        // Only the first theme, set just above, gets previews, which the rebinding check at the
        // end of the banner test relies on.
        android.app.Activity activity = org.robolectric.Robolectric.setupActivity(android.app.Activity.class);
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(adapter);
        activity.setContentView(view);
        // Runs the pending layout pass, so the rows exist as children before the tests read them.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return view;
    }

    private static ModuleBannerPreview preview(int i) {
        ModuleBannerPreview preview = new ModuleBannerPreview();
        // Preview 0 is served by the local server and loads; any other index points at an address
        // that does not answer, so its loading view stays.
        preview.previewClean = i == 0 ? com.norsalix.art.server.AppServer.url() + "image/task01.png" : "http://127.0.0.1:9/preview" + i + ".png";
        return preview;
    }

    @Test
    public void aSquareRowShowsItsTitleAndProgressOnlyWithinBoundsAndTellsItsClick() throws Exception {
        // The four themes cover one normal case and three out of range: more finished than total
        // (9 of 8), a zero total and a negative count.
        RecyclerView view = list(1, new int[][]{{3, 8}, {9, 8}, {0, 0}, {-1, 4}});
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            View row = view.getChildAt(i);
            TextView count = row.findViewById(R.id.tv_count);
            ProgressBar bar = row.findViewById(R.id.progress_bar);
            rows.add(((TextView) row.findViewById(R.id.tv_title)).getText() + " " + count.getVisibility() + " " + bar.getVisibility()
                    + (count.getVisibility() == View.VISIBLE ? " " + count.getText() + " " + bar.getProgress() : ""));
        }
        // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so only the in-bounds row shows
        // its count and bar; 3 of 8 gives progress 37, since 3 * 100 / 8 = 37.5 is cut to 37.
        assertEquals(List.of("Theme 0 0 0 3/8 37", "Theme 1 4 4", "Theme 2 4 4", "Theme 3 4 4"), rows);
        List<PaintingTaskBrief> clicked = new ArrayList<>();
        ThemeListAdapter adapter = (ThemeListAdapter) view.getAdapter();
        // The listener is set after the rows are bound, so this passes only if the click reads the
        // field at the moment it happens.
        adapter.listener = clicked::add;
        view.getChildAt(1).performClick();
        assertSame(adapter.briefs.get(1), clicked.get(0));
    }

    @Test
    public void bannerRowsLoadUpToThreePreviewsAndCycleFourCardColours() throws Exception {
        // Five themes, all with zero counts, shown in the banner layout.
        RecyclerView view = list(2, new int[5][2]);
        String[] colours = {"#D6CFFF", "#FEFBCD", "#FFCAC8", "#E7FABE", "#D6CFFF"};
        for (int i = 0; i < 5; i++) {
            // The fifth row repeats the first row's colour, so the colours cycle through four by
            // position.
            assertEquals(Color.parseColor(colours[i]), ((CardView) view.getChildAt(i)).getCardBackgroundColor().getDefaultColor());
        }
        // Two previews of the first: the loaded one's loading view goes (HideViewOnLoadListener), an unreachable one's
        // and the third stay.
        View row = view.getChildAt(0);
        await(() -> row.findViewById(R.id.animation_view1).getVisibility() == View.GONE);
        View preview2 = row.findViewById(R.id.iv_preview2);
        // Waits until the Glide request that DrawableImageViewTarget reads from the second preview
        // has stopped running, meaning its failed load is over, before checking that its loading
        // view was kept.
        await(() -> {
            com.bumptech.glide.request.Request request = new com.bumptech.glide.request.target.DrawableImageViewTarget((android.widget.ImageView) preview2).getRequest();
            return request != null && !request.isRunning();
        });
        assertEquals(View.VISIBLE, row.findViewById(R.id.animation_view2).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.animation_view3).getVisibility());
        // The row bound again to a theme without previews shows none of the first's.
        view.getAdapter().onBindViewHolder(view.getChildViewHolder(row), 1);
        // Rebinding the first row's holder to position 1, a theme without previews, must clear the
        // first preview, so a recycled row shows none of its old pictures.
        assertNull(((android.widget.ImageView) row.findViewById(R.id.iv_preview1)).getDrawable());
    }
}
