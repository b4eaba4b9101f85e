package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ResourceStatus;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The painting tasks' stored state, by task id: how far each task has been executed and the
 * status of its resources. It also holds what PaintingTaskManager has loaded: resources, lists and
 * events by key, each made on first request, and the app-wide lists, each made on first use.
 */
public class PaintingTaskStore {
    /** One task's execute state. */
    public static final class ExecuteRecord {
        public final long id;
        public String executedData;
        public ExecuteStatus status;
        public int sectionCount;
        public int lastSection;
        public boolean needLockColor;

        ExecuteRecord(long id) {
            this.id = id;
        }
    }

    public static final Map<String, ExecuteRecord> executeRecords = new HashMap<>();
    public static final Map<String, ResourceStatus> resourceStatuses = new HashMap<>();
    private static long lastRecordId;

    public static final HashMap<String, PaintingTaskResource> taskResourceMap = new HashMap<>();
    public static final HashMap<String, TaskListLoader> taskListMap = new HashMap<>();
    public static final HashMap<String, ModuleLoader> moduleMap = new HashMap<>();
    public static final HashMap<String, BadgeResource> badgeMap = new HashMap<>();
    public static final HashMap<String, BadgeEventResource> keyEventMap = new HashMap<>();
    public static final HashMap<String, CardEventResource> cardEventMap = new HashMap<>();
    public static final HashMap<String, PuzzleEventResource> puzzleEventMap = new HashMap<>();
    public static final HashMap<String, Object> calendarEventMap = new HashMap<>();
    public static final HashMap<String, RecTaskResource> recListMap = new HashMap<>();
    public static final HashMap<Integer, SimilarRepository> similarMap = new HashMap<>();
    public static final HashMap<String, TaskState> taskStates = new HashMap<>();
    /** The tasks opened through deep links, once that feed is loaded. */
    public static DeeplinkHistoryResource deepLinkFeed;

    public static final Lazy<PagedTaskRepository> resultFlowLazy = LazyKt.lazy(PagedTaskRepository::new);
    public static final Lazy<PagedTaskRepository> altResultFlowLazy = LazyKt.lazy(PagedTaskRepository::new);
    public static final Lazy<TaskListFlow> badgeDailyStateLazy = LazyKt.lazy(TaskListFlow::new);
    public static final Lazy<TaskListFlow> badgeFlowLazy = LazyKt.lazy(TaskListFlow::new);
    public static final Lazy<TaskListFlow> puzzleFlowLazy = LazyKt.lazy(TaskListFlow::new);
    public static final Lazy<TaskListFlow> puzzleStateLazy = LazyKt.lazy(TaskListFlow::new);
    public static final Lazy<SearchRepository> searchStateALazy = LazyKt.lazy(SearchRepository::new);
    public static final Lazy<SearchRepository> searchStateBLazy = LazyKt.lazy(SearchRepository::new);
    public static final Lazy<NewsRepository> newsLazy = LazyKt.lazy(NewsRepository::new);
    public static final Lazy<BadgeDailyRepository> badgeDailyLazy = LazyKt.lazy(BadgeDailyRepository::new);

    /** The type of each task list by key, as the server sent it (1: no ad rows). */
    public static final HashMap<String, Integer> taskTypes = new HashMap<>();
    /** The list states of the library's gallery pages: the first page's, and that of the page shown after it. */
    public static final InvalidateState mainListState = new InvalidateState();
    public static final InvalidateState subListState = new InvalidateState();
    /** The ids of the tasks being saved or synced, and what each holds until its work ends. */
    public static final TaskIdHolder holder = new TaskIdHolder();
    public static final HashMap<String, CacheOwner> taskCache = new HashMap<>();
    /** The caches that hold task briefs, refreshed when one of their tasks changes. */
    public static final HashMap<String, TaskListLoader> entryCache = taskListMap;
    public static final HashMap similarCache = similarMap;
    public static final HashMap stateCache = new HashMap();
    public static final HashMap<String, Object> newsCache = new HashMap<>();
    public static final HashMap shopCache = new HashMap();
    public static final HashMap recordCache = new HashMap();
    public static final HashMap playerCache = new HashMap();
    public static final HashMap extraCache = new HashMap();
    public static final HashMap badgeCache = new HashMap();
    public static DeepLinkHandler deepLinkHandler;
    public static final PaintingTaskManager taskManager = PaintingTaskManager.SESSION_LOGGER;
    public static final Lazy<TaskListFlow> taskManagerLazy = puzzleFlowLazy;
    public static final Lazy<TaskListFlow> puzzleLazy = puzzleStateLazy;
    public static final Lazy<PagedTaskRepository> resultLazy = resultFlowLazy;
    public static final Lazy<PagedTaskRepository> altResultLazy = altResultFlowLazy;

    protected PaintingTaskStore() {
    }

    public static synchronized void updateResourceStatus(String taskId, ResourceStatus status) {
        resourceStatuses.put(taskId, status);
    }

    /** The task's execute record, or null while it has never been executed. */
    public static synchronized ExecuteRecord getExecuteRecord(String taskId) {
        return executeRecords.get(taskId);
    }

    /** Reads back the execute states that the app's database keeps, as the app starts. */
    public static synchronized void loadExecuteRecords() {
        for (ExecuteState state : PaintingDataBase.getInstance().executeStateDao().getAll()) {
            ExecuteRecord record = new ExecuteRecord(state.id);
            record.executedData = state.executedData;
            record.status = ExecuteStatus.valueOf(state.status);
            record.sectionCount = state.sectionCount;
            record.lastSection = state.lastSection;
            record.needLockColor = state.needLockColor;
            executeRecords.put(state.taskId, record);
            lastRecordId = Math.max(lastRecordId, state.id);
        }
    }

    /**
     * Stores the task's execute state, in memory and in the app's database, creating its record on
     * the first update, and returns the record id.
     */
    public static synchronized long updateExecuteStatus(String taskId, String executedData, ExecuteStatus status,
                                                        int sectionCount, int lastSection, boolean needLockColor) {
        ExecuteRecord record = executeRecords.get(taskId);
        if (record == null) {
            record = new ExecuteRecord(++lastRecordId);
            executeRecords.put(taskId, record);
        }
        record.executedData = executedData;
        record.status = status;
        record.sectionCount = sectionCount;
        record.lastSection = lastSection;
        record.needLockColor = needLockColor;
        PaintingDataBase.getInstance().executeStateDao().insert(new ExecuteState(taskId, status.name(), record.id,
                executedData, sectionCount, lastSection, needLockColor));
        return record.id;
    }
}
