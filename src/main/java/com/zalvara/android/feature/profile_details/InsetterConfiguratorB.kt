package com.zalvara.android.feature.profile_details

import dev.chrisbanes.insetter.InsetterDsl

// Enables only the third inset type flag; the nested block enables the second flag
object InsetterConfiguratorB : Function1<InsetterDsl, Unit> {

    override fun invoke(builder: InsetterDsl) {
        // Matches InsetterConfigurator exactly, so a change here likely belongs there too.
        builder.type(false, false, true, false, false, false, false, false) {
            padding(false, true, false, false, false, false, false)
        }
    }


}
