/*
 * Drives the search screen under Robolectric against a local test server, then reads each outcome
 * back from the one state label. The server's address reaches the API client through a system
 * property that is set before the activity is built. setUp also resets the shared search state to
 * an error result, so each test starts from a state that lets a search run. Each test first waits
 * for the initial load of the users' works to report twelve results, and only then types a query
 * and taps search.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.SearchViewModel;
import com.norsalix.art.R;
import com.norsalix.art.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        // The property is set before the activity is built, so requests from the screen's first
        // load go to this server.
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
        PaintingTaskManager.getSearchStateA().liveData.setValue(AppHelper.createErrorResult(null, "reset"));
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppServer.stop();
        // Clearing the property as well as stopping the server keeps later tests from reaching an
        // address that no longer answers.
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    /**
     * Reads the single label where the screen reports loading, errors and found results.
     */
    private String state() {
        return ((TextView) activity.findViewById(R.id.tv_search_state)).getText().toString();
    }

    /**
     * Types into the query field and taps the search button, as a user would.
     */
    private void search(String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        activity.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void theUsersWorksLoadThenTheFieldSearchesOneAtATime() throws Exception {
        UgcGalleryActivityTest.await(() -> state().startsWith(activity.getString(R.string.search_found, 12)));
        // The first load must report 12 before any query is typed, and searchItems is still empty
        // afterwards.
        assertTrue(activity.searchItems.isEmpty());
        search("fox");
        // A found state is the count line followed by one name per line, so "fox" matching one
        // work gives the count for 1, a newline, then Fox.
        UgcGalleryActivityTest.await(() -> state().equals(activity.getString(R.string.search_found, 1) + "\nFox"));

        // One loading: skipped.
        PaintingTaskManager.getSearchStateA().liveData.setValue(AppHelper.createLoadingResult(null));
        // With the state set to loading and the server down, a direct search for owl must leave
        // the label on the loading text; a search that ran would have shown a connection error
        // instead.
        AppServer.stop();
        SearchViewModel.search("owl", new ArrayList());
        // Idling the main looper delivers the LiveData change to the label before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.search_loading), state());

        // Resetting to an error lets the next search run; with the server stopped it fails, and
        // the label shows the error text with the connection message.
        PaintingTaskManager.getSearchStateA().liveData.setValue(AppHelper.createErrorResult(null, "reset"));
        search("owl");
        UgcGalleryActivityTest.await(() -> state().startsWith(activity.getString(R.string.search_error, "Failed to connect")));
    }

    // L11 search result: a task found opens the painting screen, told it came from the search (ClickRouter's
    // default kind).
    @Test
    public void aTaskFoundOpensAsASearchClick() throws Exception {
        // The users' works load first and are searched with an empty query; a search during it is skipped.
        UgcGalleryActivityTest.await(() -> state().startsWith(activity.getString(R.string.search_found, 12)));
        search("fox");
        UgcGalleryActivityTest.await(() -> state().equals(activity.getString(R.string.search_found, 1) + "\nFox"));
        androidx.recyclerview.widget.RecyclerView results = activity.findViewById(R.id.rv_search_result);
        // The list has no real window here, so it is measured and laid out by hand; only then does
        // position 0 have a view holder to click.
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1080);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts the painting screen from the activity, so it is the next start recorded
        // by the activity's shadow.
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("search", intent.getStringExtra("from"));
    }
}
