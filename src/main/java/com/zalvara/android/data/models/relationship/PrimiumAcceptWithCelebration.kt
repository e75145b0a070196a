package com.zalvara.android.data.models.relationship

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import ctascene.AcceptOptionStatus

/** An accepted match to celebrate: the [action] done, the matched [profile] and the option picked. */
data class PrimiumAcceptWithCelebration(
    val action: CtaAction,
    val profile: MiniProfileData,
    val optionStatus: AcceptOptionStatus,
)
