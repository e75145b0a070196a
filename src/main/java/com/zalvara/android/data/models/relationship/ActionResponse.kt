package com.zalvara.android.data.models.relationship

/**
 * The payload of a relationship action result: the profile the action was taken on and which
 * action it was.
 */
data class ActionResponse(
    val profileId: String,
    val actions: ACTIONS
)
