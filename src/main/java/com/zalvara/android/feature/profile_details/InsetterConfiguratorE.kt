package com.zalvara.android.feature.profile_details

import dev.chrisbanes.insetter.InsetterDsl

// Enables only the third inset type flag; the nested block applies the second flag through c()
object InsetterConfiguratorE : Function1<InsetterDsl, Unit> {

    override fun invoke(builder: InsetterDsl) {
        builder.type(false, false, true, false, false, false, false, false) {
            // Differs from the other configurators only by applying margin rather than padding here.
            margin(false, true, false, false, false, false, false)
        }
    }


}
