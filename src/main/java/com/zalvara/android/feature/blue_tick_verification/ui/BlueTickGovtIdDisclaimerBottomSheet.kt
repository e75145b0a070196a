package com.zalvara.android.feature.blue_tick_verification.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Placeholder for the government-ID disclaimer of the blue-tick flow. */
class BlueTickGovtIdDisclaimerBottomSheet : BottomSheetDialogFragment()
