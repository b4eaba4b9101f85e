/*
 * Tests how the daily paging source orders pictures and inserts month headers, and how it behaves
 * when loading fails. A local AppServer serves named modules of pictures, and the base URL system
 * property points the API client at it for each test. Both load paths report through callbacks
 * that flatten each page into a string of dates, month headers and page keys in the shared pages
 * list, which the tests compare in call order.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PaintDailyDataSourceTest {
    /**
     * One entry per delivered page, in call order, filled by add.
     */
    private final List<String> pages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        // The API client reads its base URL from this property, so it must be set after the server
        // has started and cleared in tearDown.
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
    }

    @After
    public void tearDown() {
        AppServer.stop();
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    /** A module of pictures with these dates, served in the order given. */
    public static String module(String key, String... dates) {
        // Each picture's id is "p" plus its date, so no picture has an empty id; add relies on
        // that to tell pictures from headers.
        List<PaintingTaskBrief> items = new ArrayList<>();
        for (String date : dates) {
            PaintingTaskBrief brief = new PaintingTaskBrief();
            brief.id = "p" + date;
            brief.date = date;
            items.add(brief);
        }
        // Registers the list with the server under the key; the same key is then passed to the
        // data source.
        AppServer.modules.put(key, items);
        return key;
    }

    /** The page as its rows: a picture's date, or "[month]" for a month header. */
    private void add(List<?> page, Object key) {
        // Header rows carry an empty id and are shown by their month; each page ends with " next "
        // and its key text.
        pages.add(page.stream().map(item -> (PaintingTaskBrief) item)
                .map(brief -> brief.getId().isEmpty() ? "[" + brief.getDateMonth() + "]" : brief.getDate())
                .collect(Collectors.joining(" ")) + " next " + key);
    }

    private void loadInitial(String key) {
        // The initial callback has two onResult overloads; the positioned one forwards to the
        // plain one so both record the same way.
        new PaintDailyDataSource(key).loadInitial(new PageKeyedDataSource.LoadInitialParams<>(20, false),
                new PageKeyedDataSource.LoadInitialCallback() {
                    @Override
                    public void onResult(List data, int position, int totalCount, Object previousPageKey, Object nextPageKey) {
                        onResult(data, previousPageKey, nextPageKey);
                    }

                    @Override
                    public void onResult(List data, Object previousPageKey, Object nextPageKey) {
                        // Initial loads record both keys as "previous/next", e.g. "0/2".
                        add(data, previousPageKey + "/" + nextPageKey);
                    }
                });
    }

    private void loadAfter(String key, int page) {
        // Asks for the page after the given one, with 20 items; the callback reports only the next
        // key.
        new PaintDailyDataSource(key).loadAfter(new PageKeyedDataSource.LoadParams<>(page, 20), new PageKeyedDataSource.LoadCallback() {
            @Override
            public void onResult(List data, Object adjacentPageKey) {
                add(data, adjacentPageKey);
            }
        });
    }

    @Test
    public void thePagesAreSortedNewestFirstWithAHeaderBeforeEachNewMonth() {
        // The first page: the newest picture stands above its month's header, which follows it when the next
        // picture shares its month; a page of one picture has no header.
        loadInitial(module("a", "2024-04-05", "2024-05-10", "2024-05-20", "2024-03-01"));
        // Sorted newest first this is 05-20, 04-05, 04-01; the month changes after the first
        // picture, so a [2024-04] header goes before 04-05, and 04-01 shares that month without a
        // new header.
        loadInitial(module("b", "2024-04-05", "2024-05-20", "2024-04-01"));
        loadInitial(module("c", "2024-05-20"));
        // A later page: its first month goes on from the page before, without a header.
        loadAfter(module("d", "2024-03-01", "2024-03-03", "2024-02-01"), 1);
        assertEquals(List.of(
                "2024-05-20 [2024-05] 2024-05-10 [2024-04] 2024-04-05 [2024-03] 2024-03-01 next 0/2",
                "2024-05-20 [2024-04] 2024-04-05 2024-04-01 next 0/2",
                "2024-05-20 next 0/2",
                "2024-03-03 2024-03-01 [2024-02] 2024-02-01 next 2"), pages);
    }

    @Test
    public void aFailedPageIsEmptyAndKeepsTheKeys() {
        // With the server down every request fails, but the page is still delivered, empty.
        AppServer.stop();
        loadInitial("a");
        loadAfter("a", 4);
        // An empty page joins to "", so a row starts with " next"; the keys still advance: 0/2 for
        // the first page and 5 after page 4.
        assertEquals(List.of(" next 0/2", " next 5"), pages);
    }
}
