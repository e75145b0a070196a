package com.zalvara.android.feature.matches.revamp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.tracking.metadata.TAB;
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants;
import java.util.Map;
import journey.EventJourney;

/**
 * A screen of the matches area that tells its tracking context: the journey it raises events
 * under, the list type, screen and tab, and extra event fields.
 */
public interface MatchesRevampView {

    @NonNull
    EventJourney getEventJourney();

    @NonNull
    Map<String, Object> getExtras();

    @Nullable
    ProfileTypeConstants getProfileType();

    @NonNull
    SCREEN getScreenID();

    @Nullable
    TAB getTabID();
}
