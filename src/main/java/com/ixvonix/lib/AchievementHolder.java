/*
 * Holds the shared AchievementRepository, built by LazyValue from its constructor.
 */
package com.ixvonix.lib;

public final class AchievementHolder {
    public static final LazyValue<AchievementRepository> instance = new LazyValue<>(AchievementRepository::new);

    private AchievementHolder() {
    }
}
