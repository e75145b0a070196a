package com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case

import androidx.recyclerview.widget.DefaultItemAnimator

/** Animates the VIP member's rows as they change. */
class VipItemAnimator : DefaultItemAnimator()
