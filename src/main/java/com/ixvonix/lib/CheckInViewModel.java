/*
 * Works out daily check-in state from a lazily created CheckInRewardInfo. getCurrentRewardDay and
 * canCheckIn compare its last check-in timestamp, reward day and finish flag with the time from
 * CrashLogger and today's local midnight.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.norsalix.art.model.CheckInRewardInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInViewModel extends ViewModel {
    public final Application application;
    /**
     * Created by CheckInRewardInitializer on the first getValue; getCheckInRewardInfo casts the
     * value and rejects null.
     */
    public final Lazy checkInRewardInfo;

    public CheckInViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.checkInRewardInfo = CollectionsUtil.lazy(new CheckInRewardInitializer(this, 4));
    }

    // Midnight of the current day, in milliseconds.
    public static long getTodayStartMillis() {
        Date date = new Date(CrashLogger.currentTimeMillis());
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Clears the time of day in the default time zone.
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    public final CheckInRewardInfo getCheckInRewardInfo() {
        Object value = this.checkInRewardInfo.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-checkInRewardInfo>(...)");
        return (CheckInRewardInfo) value;
    }

    public final int getCurrentRewardDay() {
        if (getCheckInRewardInfo().getLastCheckInTimestamp() == 0) {
            return 0;
        }
        // After all days are finished, 13 is returned for 24 hours from the last check-in.
        if (getCheckInRewardInfo().getFinishAll() && CrashLogger.currentTimeMillis() - getCheckInRewardInfo().getLastCheckInTimestamp() < TimeUnit.DAYS.toMillis(1L)) {
            return 13;
        }
        long todayStart = getTodayStartMillis();
        // This matches only when the last check-in was at yesterday's midnight to the millisecond;
        // the stored reward day is then returned as is.
        if (todayStart - getCheckInRewardInfo().getLastCheckInTimestamp() == TimeUnit.DAYS.toMillis(1L)) {
            return getCheckInRewardInfo().getRewardDay();
        }
        if (todayStart - getCheckInRewardInfo().getLastCheckInTimestamp() >= TimeUnit.DAYS.toMillis(1L) || getCheckInRewardInfo().getRewardDay() == 0) {
            return 0;
        }
        // Last check-in after yesterday's midnight gives one less than the stored day; for
        // example, a check-in earlier today with rewardDay 4 gives 3.
        return getCheckInRewardInfo().getRewardDay() - 1;
    }

    /**
     * Measured as more than 24 hours since the last check-in, not from midnight, so a check-in at
     * 22:00 allows the next one only after 22:00 the following day.
     */
    public final boolean canCheckIn() {
        return getCheckInRewardInfo().getLastCheckInTimestamp() == 0 || CrashLogger.currentTimeMillis() - getCheckInRewardInfo().getLastCheckInTimestamp() > TimeUnit.DAYS.toMillis(1L);
    }
}
