package com.zalvara.android.feature.profile_details

import dev.chrisbanes.insetter.InsetterDsl

// Enables only the third inset type flag; the nested block enables the second flag
object InsetterConfigurator : Function1<InsetterDsl, Unit> {

    override fun invoke(builder: InsetterDsl) {
        // Same flag positions as InsetterConfiguratorB; keep the two in step when changing either.
        builder.type(false, false, true, false, false, false, false, false) {
            padding(false, true, false, false, false, false, false)
        }
    }


}
