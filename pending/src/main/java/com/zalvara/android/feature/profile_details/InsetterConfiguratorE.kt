package com.zalvara.android.feature.profile_details

import insets.d_2

// Enables only the third inset type flag; the nested block applies the second flag through c()
object InsetterConfiguratorE : Function1<d_2, Unit> {

    override fun invoke(builder: d_2) {
        builder.d(false, false, true, false, false, false, false, false) {
            // Differs from the other configurators only by calling c rather than e here.
            c(false, true, false, false, false, false, false)
        }
    }


}
