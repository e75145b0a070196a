package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * A profile-page section (about, basic details, contact, hobbies, ...) as sent by the backend;
 * the name most callers use for [Section].
 */
typealias Section2 = Section
