package com.zalvara.android.feature.profile_details

import insets.d_2

// Enables only the third inset type flag; the nested block enables the second flag
object InsetterConfigurator : Function1<d_2, Unit> {

    override fun invoke(builder: d_2) {
        // Same flag positions as InsetterConfiguratorB; keep the two in step when changing either.
        builder.d(false, false, true, false, false, false, false, false) {
            e(false, true, false, false, false, false, false)
        }
    }


}
