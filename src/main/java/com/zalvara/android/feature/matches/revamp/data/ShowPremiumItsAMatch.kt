package com.zalvara.android.feature.matches.revamp.data

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/** Asks for the premium "it's a match" screen after [action] on [profile]. */
data class ShowPremiumItsAMatch(val action: CtaAction, val profile: MiniProfileData)
