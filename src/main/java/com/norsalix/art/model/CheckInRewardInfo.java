package com.norsalix.art.model;

/**
 * The running daily check-in: the time of the last check-in (0 for never), the reward day reached and whether every
 * day's reward is taken.
 * LoganSquare reads and writes it through CheckInRewardInfo$$JsonObjectMapper.
 */
public class CheckInRewardInfo {
    public long lastCheckInTimestamp;
    public int rewardDay;
    public boolean finishAll;

    public long getLastCheckInTimestamp() {
        return this.lastCheckInTimestamp;
    }

    public int getRewardDay() {
        return this.rewardDay;
    }

    public boolean getFinishAll() {
        return this.finishAll;
    }
}
