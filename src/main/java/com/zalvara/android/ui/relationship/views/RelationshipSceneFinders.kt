package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Picks and inflates the call-to-action scene a profile card shows for its relationship state.
 * Each [SceneFinder] handles one kind of view state.
 */
interface RelationshipSceneFinders {

    /** Inflates the scene for [viewState] under [sceneRoot], or returns null when there is none. */
    interface SceneFinder<T> {
        fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding?
    }
}
