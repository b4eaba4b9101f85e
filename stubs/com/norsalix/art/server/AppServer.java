// Stand-in for the app's server (https://api.app.example/): a small HTTP server on loopback that answers the app's
// requests from the data it holds. Point the app at it with System.setProperty("painting.api.url", AppServer.url()).
package com.norsalix.art.server;

import com.google.gson.Gson;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.CardEventResponse;
import com.norsalix.art.model.DailyBadgeInfo;
import com.norsalix.art.model.DailyBadgeList;
import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventItemResponse;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.SearchQuery;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SupportSearchResult;
import com.norsalix.art.request.CountryConfigResponse;
import com.norsalix.art.request.ResultData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class AppServer {
    /** The event reports the app has posted, oldest first. */
    public static final List<EventReport> reports = new CopyOnWriteArrayList<>();
    /** The likes of each news item, by its key. */
    public static final Map<String, Integer> newsLikes = new ConcurrentHashMap<>();
    /** The user's saved game as the app has sent it: the value of each type. */
    public static final Map<String, String> savedGame = new ConcurrentHashMap<>();
    /** Modules a test adds: their pictures by key, served as given ahead of the gallery's pictures of that key. */
    public static final Map<String, List<PaintingTaskBrief>> modules = new ConcurrentHashMap<>();

    private static final Gson GSON = new Gson();
    private static final String[] TITLES = {"Pumpkin", "Black Cat", "Haunted House", "Ghost", "Witch Hat", "Bat",
            "Fox", "Owl", "Hedgehog", "Deer", "Squirrel", "Bear"};
    /** The themes, three tasks each. */
    private static final String[] THEMES = {"pumpkins", "spooky", "forest", "woodland"};
    /** The countries of the country configuration. */
    private static final List<String> COUNTRIES = Arrays.asList("US", "GB", "DE", "FR", "JP", "BR");

    private static HttpServer server;
    private static List<PaintingTaskBrief> gallery;
    private static List<EventItem> events;
    private static List<PaintingTaskBrief> ugc;

    private AppServer() {
    }

    /** Starts the server on 127.0.0.1 at a free port, with its gallery of 12 tasks and 4 events. */
    public static synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gallery = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            PaintingTaskBrief brief = new PaintingTaskBrief();
            brief.id = String.format("task%02d", i + 1);
            brief.title = TITLES[i];
            brief.moduleKey = i < 6 ? "halloween" : "animals";
            brief.preview = url() + "image/" + brief.id + ".png";
            brief.previewFinish = url() + "image/" + brief.id + "_finish.png";
            // Dated nine days apart back from today; three tasks to a theme.
            brief.date = LocalDate.now().minusDays(i * 9L).toString();
            brief.themeKey = THEMES[i / 3];
            brief.themeName = THEMES[i / 3].substring(0, 1).toUpperCase(Locale.ROOT) + THEMES[i / 3].substring(1);
            gallery.add(brief);
        }
        // The community's works: likes and times apart, the third and sixth the user's own.
        ugc = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            PaintingTaskBrief brief = new PaintingTaskBrief();
            brief.id = String.format("ugc%02d", i + 1);
            brief.title = "Work " + (i + 1);
            brief.isUgc = true;
            brief.ugcOwn = i == 2 || i == 5;
            brief.likes = (i * 37) % 50;
            brief.createdAt = 1700000000000L - i * 3600000L;
            brief.previewFinish = gallery.get(i).previewFinish;
            ugc.add(brief);
        }
        events = List.of(event("card_halloween", 1, 2), event("puzzle_pumpkin", 2, 5), event("badge_autumn", 3, 20),
                event("princess_rose", 4, 3));
        server.createContext("/", AppServer::answer);
        server.start();
    }

    /** The server's address, ending in "/". */
    public static synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        reports.clear();
        newsLikes.clear();
        savedGame.clear();
        modules.clear();
    }

    /** An event of the given type that started daysAgo days ago and lasts 30 days. */
    private static EventItem event(String id, int type, int daysAgo) {
        EventItem item = new EventItem(id, type);
        item.startAt = System.currentTimeMillis() / 1000 - daysAgo * 86400L;
        item.startDate = LocalDate.now().minusDays(daysAgo).toString();
        item.endDate = LocalDate.now().minusDays(daysAgo).plusDays(30).toString();
        return item;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Object data;
        if (path.startsWith("/save/")) {
            answerSave(exchange, path, query.get("type"));
            return;
        }
        switch (path) {
            case "/ugc/popular":
            case "/ugc/list": {
                // The community's works, most liked or newest first, paged like the task list.
                List<PaintingTaskBrief> list = new ArrayList<>(ugc);
                list.sort(path.equals("/ugc/popular") ? (a, b) -> Integer.compare(b.likes, a.likes)
                        : (a, b) -> Long.compare(b.createdAt, a.createdAt));
                PaintingTaskBriefList result = new PaintingTaskBriefList();
                result.fullList = page(list, query);
                data = result;
                break;
            }
            case "/ugc/mine": {
                PaintingTaskBriefList result = new PaintingTaskBriefList();
                result.fullList = new ArrayList<>();
                for (PaintingTaskBrief brief : ugc) {
                    if (brief.ugcOwn) {
                        result.fullList.add(brief);
                    }
                }
                data = result;
                break;
            }
            case "/task/list": {
                // The empty key is the whole gallery, another key the tasks of that module.
                String key = query.getOrDefault("key", "");
                List<PaintingTaskBrief> list = new ArrayList<>();
                for (PaintingTaskBrief brief : gallery) {
                    if (key.isEmpty() || key.equals(brief.moduleKey)) {
                        list.add(brief);
                    }
                }
                PaintingTaskBriefList result = new PaintingTaskBriefList();
                result.fullList = page(list, query);
                if (key.equals("animals")) {
                    // The animals' list links out at its second place, to the first animal's coloured picture.
                    result.transferImg = url() + "image/task07_finish.png";
                    result.transferUrl = result.transferImg;
                    result.transferIndex = 2;
                }
                data = result;
                break;
            }
            case "/module/content": {
                // The dated pictures of a module or of a theme, paged like the task list.
                String key = query.getOrDefault("key", "");
                List<PaintingTaskBrief> list = new ArrayList<>(modules.getOrDefault(key, List.of()));
                for (PaintingTaskBrief brief : gallery) {
                    if (key.equals(brief.moduleKey) || key.equals(brief.themeKey)) {
                        list.add(brief);
                    }
                }
                ModuleContentItems result = new ModuleContentItems();
                result.items = page(list, query);
                data = result;
                break;
            }
            case "/task/recommend": {
                // Every task but the finished one, those of its module first, paged like the task list.
                String id = query.getOrDefault("id", "");
                String moduleKey = null;
                for (PaintingTaskBrief brief : gallery) {
                    if (brief.id.equals(id)) {
                        moduleKey = brief.moduleKey;
                    }
                }
                List<PaintingTaskBrief> list = new ArrayList<>();
                for (PaintingTaskBrief brief : gallery) {
                    if (!brief.id.equals(id)) {
                        list.add(brief);
                    }
                }
                String finishedModule = moduleKey;
                list.sort((a, b) -> Boolean.compare(!a.moduleKey.equals(finishedModule), !b.moduleKey.equals(finishedModule)));
                RecTaskBriefList result = new RecTaskBriefList();
                result.fullList = page(list, query);
                data = result;
                break;
            }
            case "/user/data":
                data = new ServerData();
                break;
            case "/event/all": {
                int type = Integer.parseInt(query.getOrDefault("type", "0"));
                EventAllItemList result = new EventAllItemList();
                for (EventItem item : events) {
                    if (type == 0 || item.type == type) {
                        result.eventItemList.add(item);
                    }
                }
                data = result;
                break;
            }
            case "/event/recommend": {
                EventItemResponse result = new EventItemResponse();
                for (EventItem item : events) {
                    if (item.id.equals(query.get("id"))) {
                        result.eventItem = item;
                    }
                }
                data = result;
                break;
            }
            case "/event/card": {
                // A card event collects the first six tasks of the gallery, the princess event the next three.
                CardEventResponse result = new CardEventResponse();
                for (EventItem item : events) {
                    if ((item.type == 1 || item.type == 4) && item.id.equals(query.get("key"))) {
                        result.cardEventInfo = new CardEventInfo();
                        result.cardEventInfo.id = item.id;
                        result.cardEventInfo.resList = item.type == 1 ? gallery.subList(0, 6) : gallery.subList(6, 9);
                    }
                }
                data = result;
                break;
            }
            case "/badge/daily": {
                // Three daily badges of two tasks each, opened a day ago, an hour ago and in a day; paged by badge.
                List<DailyBadgeInfo> badges = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    DailyBadgeInfo badge = new DailyBadgeInfo();
                    badge.id = "daily" + (i + 1);
                    badge.minOpenTimeStamp = System.currentTimeMillis() + (i == 0 ? -86400000L : i == 1 ? -3600000L : 86400000L);
                    badge.allPaintList = gallery.subList(6 + 2 * i, 8 + 2 * i);
                    badges.add(badge);
                }
                DailyBadgeList result = new DailyBadgeList();
                result.dailyBadgeList = page(badges, query);
                data = result;
                break;
            }
            case "/search": {
                // The tasks of the type asked for (0 for all) whose titles hold the keywords, in any case;
                // empty keywords find every task. Paged like the task list.
                SearchQuery search = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                        SearchQuery.class);
                String keywords = search.keywords.trim().toLowerCase(Locale.ROOT);
                int type = Integer.parseInt(query.getOrDefault("type", "0"));
                List<PaintingTaskBrief> list = new ArrayList<>();
                for (PaintingTaskBrief brief : gallery) {
                    if ((type == 0 || brief.taskType == type) && brief.title.toLowerCase(Locale.ROOT).contains(keywords)) {
                        list.add(brief);
                    }
                }
                SearchResult result = new SearchResult(search.keywords);
                result.searchList = page(list, query);
                data = result;
                break;
            }
            case "/search/support": {
                SupportSearchResult result = new SupportSearchResult();
                result.result = 1;
                data = result;
                break;
            }
            case "/news/like":
                data = newsLikes.merge(query.getOrDefault("key", ""), 1, Integer::sum);
                break;
            case "/country/config": {
                CountryConfigResponse result = new CountryConfigResponse();
                result.countryCodes = COUNTRIES;
                data = result;
                break;
            }
            case "/event/report":
                reports.add(GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                        EventReport.class));
                data = null;
                break;
            default:
                answerImage(exchange, path);
                return;
        }
        ResultData<Object> result = new ResultData<>();
        result.data = data;
        send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    /** The page of the list that the query's page (from 1) and size (20 unless given) ask for; empty past its end. */
    private static <T> List<T> page(List<T> list, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "20"));
        int from = (int) Math.min((long) Math.max(page - 1, 0) * size, list.size());
        return list.subList(from, (int) Math.min((long) from + size, list.size()));
    }

    /**
     * The save-game API: save/data answers the stored value of the type (empty when none); any other save/ request
     * stores its value (a form field, or a file part) under the type.
     */
    private static void answerSave(HttpExchange exchange, String path, String type) throws IOException {
        if (path.equals("/save/data")) {
            send(exchange, 200, "application/json; charset=UTF-8", savedGame.getOrDefault(type, "").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        savedGame.put(type, contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                ? query(body).getOrDefault("value", "") : body);
        send(exchange, 200, "application/json; charset=UTF-8", "{}".getBytes(StandardCharsets.UTF_8));
    }

    /** A task's picture: /image/ID.png its outline, /image/ID_finish.png the coloured one. */
    private static void answerImage(HttpExchange exchange, String path) throws IOException {
        for (int i = 0; i < gallery.size(); i++) {
            String id = gallery.get(i).id;
            boolean finished = path.equals("/image/" + id + "_finish.png");
            if (finished || path.equals("/image/" + id + ".png")) {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(Color.WHITE);
                graphics.fillRect(0, 0, 64, 64);
                graphics.setColor(finished ? Color.getHSBColor(i / (float) gallery.size(), 0.6f, 0.95f) : Color.GRAY);
                if (finished) {
                    graphics.fillOval(8, 8, 48, 48);
                } else {
                    graphics.drawOval(8, 8, 48, 48);
                }
                graphics.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                send(exchange, 200, "image/png", png.toByteArray());
                return;
            }
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
