package com.zalvara.android.data.preference.persistable_preferences;

/**
 * Preferences that outlive a session (they are kept across logout): the matches-stack demo
 * animation state and how often the notification permission was denied.
 */
public interface IPersistablePreferencesHelper {

    MatchesSwipeDemoAnimationData getMatchesSwipeDemoAnimationData();

    void setMatchesSwipeDemoAnimationData(MatchesSwipeDemoAnimationData data);

    int getNotificationPermissionDeniedCount();

    void setNotificationPerimissionDeniedCount(int count);
}
