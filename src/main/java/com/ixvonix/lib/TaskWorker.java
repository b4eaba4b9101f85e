/*
 * Callable that runs one of several jobs, chosen by the type code given at construction, and casts
 * target and payload to whatever that job needs. The jobs parse a Lottie composition from a
 * stream, run a Runnable or submit a crash report, send or delete cached crash reports, delete
 * event rows by id, and read Room query results into IAB purchases, unlock records or one task
 * info row. Every database job runs inside a transaction, and each read closes its cursor before
 * the transaction ends. Query jobs hold a RoomSQLiteQuery that finalize releases. The argument
 * types must match the type code, or call throws ClassCastException.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.airbnb.lottie.LottieCompositionFactory;

import kotlin.Unit;

public final class TaskWorker implements Callable {
    /**
     * Selects the job in call, the path in sendOrDeleteReports, the entity kind in queryEntities,
     * and whether finalize releases a query.
     */
    public final /* synthetic */ int type;
    /**
     * Holds an InputStream, Runnable, Boolean, controller, TaskSource, id list or RoomSQLiteQuery,
     * depending on type.
     */
    public final /* synthetic */ Object payload;
    public final /* synthetic */ Object target;

    /**
     * Stores target and payload in the order named. The second constructor swaps them.
     */
    public TaskWorker(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                // Type 0 parses from the payload stream, with target as Lottie's cache key. Built
                // through the second constructor, TaskWorker(0, stream, key) puts the stream in
                // payload and the key in target.
                return LottieCompositionFactory.fromJsonInputStreamSync((InputStream) this.payload, (String) this.target);
            case 1:
                // Only type 1 reaches here, so the inner switch always runs the payload Runnable,
                // and the call returns null.
                switch (this.type) {
                    case 1:
                        ((Runnable) this.payload).run();
                        break;
                    default:
                        CrashReportingController.submitReport((CrashReportingController) this.payload, (String) this.target, Boolean.FALSE);
                        break;
                }
                return null;
            case 2:
                // Type 2 takes the send-or-delete branch of sendOrDeleteReports. Type 4, below,
                // reaches that method's default and builds a task with TaskHelper.createTask.
                return sendOrDeleteReports();
            case 3:
                // Only type 3 reaches here, so the inner switch takes its default. It submits a
                // report for the target string with FALSE and returns null.
                switch (this.type) {
                    case 1:
                        ((Runnable) this.payload).run();
                        break;
                    default:
                        CrashReportingController.submitReport((CrashReportingController) this.payload, (String) this.target, Boolean.FALSE);
                        break;
                }
                return null;
            case 4:
                return sendOrDeleteReports();
            case 5: {
                // Example: ids [7, 9] give "DELETE FROM events WHERE id IN (?,?)", with 7 bound at
                // index 1 and 9 at index 2. SQLite bind indices start at 1.
                StringBuilder builder = StringBuilders.create("DELETE FROM events WHERE id IN (");
                List ids = (List) this.payload;
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(")").toString();
                com.moloco.sdk.acm.db.g dao = (com.moloco.sdk.acm.db.g) this.target;
                RoomDatabase database = dao.a;
                // Room throws here on the main thread (unless main-thread queries are allowed) or
                // inside a suspending transaction, so this job must run on a background thread.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                // The statement is compiled and bound before the transaction begins, so a bad id list fails
                // before that call.
                SupportSQLiteStatement statement = database.getOpenHelper().getWritableDatabase().compileStatement(sql);
                int index = 1;
                // Each element must be a non-null Long. A null fails while unboxing, before any
                // SQL runs.
                for (Long id : (List<Long>) ids) {
                    statement.bindLong(index, id);
                    index++;
                }
                RoomDatabase transactionDb = dao.a;
                transactionDb.beginTransaction();
                // The transaction is marked successful only when the delete returns normally. Its end sits in finally, so it runs
                // even when the delete throws.
                try {
                    statement.executeUpdateDelete();
                    dao.a.setTransactionSuccessful();
                } finally {
                    transactionDb.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 6:
                return queryEntities();
            case 7: {
                TaskInfoDataSource dataSource = (TaskInfoDataSource) this.target;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.payload;
                dataSource.__db.beginTransaction();
                TaskInfo taskInfo = null;
                try {
                    // The cursor is closed in an inner finally, so it is closed before the transaction ends.
                    Cursor cursor = DBUtil.query(dataSource.__db, query, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int taskListKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_list_key");
                        int dailyTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daily_tag");
                        int isModuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_module");
                        int isUgcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_ugc");
                        // Only the first row is used. With no rows, taskInfo stays null and null
                        // is returned.
                        if (cursor.moveToFirst()) {
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            String taskListKey = cursor.isNull(taskListKeyIndex) ? null : cursor.getString(taskListKeyIndex);
                            // getInt returns 0 for a NULL column, so unset flag columns read as 0.
                            int dailyTag = cursor.getInt(dailyTagIndex);
                            int isModule = cursor.getInt(isModuleIndex);
                            int isUgc = cursor.getInt(isUgcIndex);
                            // The constructor takes the three ints first and the two strings last,
                            // which is not the column order.
                            taskInfo = new TaskInfo(dailyTag, isModule, isUgc, id, taskListKey);
                        }
                        // A missing column throws from getColumnIndexOrThrow before this line, so
                        // the transaction ends without being marked successful.
                        dataSource.__db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    dataSource.__db.endTransaction();
                }
                return taskInfo;
            }
            // Any other type, including 8, reads unlock records through the default branch of
            // queryEntities.
            default:
                return queryEntities();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only types 6, 7 and 8 hold a RoomSQLiteQuery, which is released back to Room when the
        // worker is finalized. Every other type just calls the superclass.
        switch (this.type) {
            case 6:
                ((RoomSQLiteQuery) this.payload).release();
                return;
            case 7:
                ((RoomSQLiteQuery) this.payload).release();
                return;
            case 8:
                ((RoomSQLiteQuery) this.payload).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Stores the second argument as payload and the third as target, the reverse of the first
     * constructor.
     */
    public TaskWorker(int type, Object target, String sql) {
        this.type = type;
        this.payload = target;
        this.target = sql;
    }

    /**
     * Runs the payload query in a transaction and maps every row into a list presized to
     * cursor.getCount(). An empty result gives an empty list.
     */
    public final ArrayList queryEntities() {
        int type = this.type;
        Object query = this.payload;
        ArrayList entities;
        switch (type) {
            // Type 6 maps purchase rows into IabInfo.
            case 6: {
                IabDataSource dataSource = (IabDataSource) this.target;
                dataSource.__db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(dataSource.__db, (RoomSQLiteQuery) query, false, null);
                    try {
                        int skuIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sku_id");
                        int purchaseTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_token");
                        int autoRenewingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auto_renewing");
                        int purchaseStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchase_state");
                        int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
                        entities = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // NULL text columns become null strings, not empty ones.
                            String skuId = cursor.isNull(skuIdIndex) ? null : cursor.getString(skuIdIndex);
                            String purchaseToken = cursor.isNull(purchaseTokenIndex) ? null : cursor.getString(purchaseTokenIndex);
                            int autoRenewing = cursor.getInt(autoRenewingIndex);
                            int purchaseState = cursor.getInt(purchaseStateIndex);
                            String orderId = cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex);
                            entities.add(new IabInfo(skuId, purchaseToken, autoRenewing, purchaseState, orderId));
                        }
                        dataSource.__db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    dataSource.__db.endTransaction();
                }
                return entities;
            }
            // Every type except 6 lands here and maps the id and unlock_by columns into
            // UnlockTaskInfo.
            default: {
                UnlockDataSource dataSource = (UnlockDataSource) this.target;
                dataSource.__db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(dataSource.__db, (RoomSQLiteQuery) query, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int unlockByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlock_by");
                        entities = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            String unlockBy = cursor.isNull(unlockByIndex) ? null : cursor.getString(unlockByIndex);
                            entities.add(new UnlockTaskInfo(id, unlockBy));
                        }
                        dataSource.__db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    dataSource.__db.endTransaction();
                }
                return entities;
            }
        }
    }

    /**
     * Type 2 sends or deletes cached crash reports depending on the Boolean payload. Every other
     * type delegates to TaskHelper.createTask.
     */
    public final Task sendOrDeleteReports() {
        Task forResult;
        switch (this.type) {
            case 2:
                boolean booleanValue = ((Boolean) this.payload).booleanValue();
                CrashLogger logger = CrashLogger.instance;
                if (booleanValue) {
                    logger.log("Sending cached crash reports...", null);
                    boolean booleanValue2 = ((Boolean) this.payload).booleanValue();
                    MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                    CrashReportingController crashReportingController = (CrashReportingController) multiTypeHolder.secondary;
                    DataCollectionHelper dataCollectionHelper = crashReportingController.dataCollection;
                    if (!booleanValue2) {
                        dataCollectionHelper.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // The data collection token source is completed with null before the send work
                    // is chained.
                    dataCollectionHelper.tokenSource.trySetResult(null);
                    Executor executor = ((CrashReportingController) multiTypeHolder.secondary).executors.executor;
                    // The send continuation runs on the controller's executor only if the primary
                    // Task succeeds. A failure passes through to the returned Task.
                    return ((Task) multiTypeHolder.primary).onSuccessTask(executor, new MultiTypeHolder(2, this, executor));
                }
                logger.info("Deleting cached crash reports...");
                MultiTypeHolder multiTypeHolder2 = (MultiTypeHolder) this.target;
                CrashReportingController crashReportingController2 = (CrashReportingController) multiTypeHolder2.secondary;
                // Deletes the report files matching fileFilter first, then every file in the
                // crash, session and event directories.
                for (File delete : CrashReportFiles.toList(crashReportingController2.reporter.reportDir.listFiles(CrashReportingController.fileFilter))) {
                    delete.delete();
                }
                CrashReportFiles files = ((CrashReportingController) multiTypeHolder2.secondary).storage.holder.files;
                FileDeleter.deleteAll(CrashReportFiles.toList(files.crashDir.listFiles()));
                FileDeleter.deleteAll(CrashReportFiles.toList(files.sessionDir.listFiles()));
                FileDeleter.deleteAll(CrashReportFiles.toList(files.eventDir.listFiles()));
                ((CrashReportingController) multiTypeHolder2.secondary).cachedReportsSource.trySetResult(null);
                // Returns an already-completed Task with a null result.
                forResult = Tasks.forResult(null);
                break;
            default:
                forResult = TaskHelper.createTask((TaskHelper) this.target, (TaskSource) this.payload);
                break;
        }
        return forResult;
    }
}
