/*
 * Declares a callback contract with two kinds of methods: bind methods that each take one model,
 * and inject methods that each take an activity or bottom sheet instance.
 */
package app.astro.settings

import com.zalvara.android.feature.astro_settings_v2.ui.AstroPrivacySettingsBottomSheet
import com.zalvara.android.feature.astro_settings_v2.ui.AstroSettingsV2Activity
import app.dradevex.SelectBannerEpoxyModel
import app.dradevex.SelectBannerModel
import app.dradevex.DradeVexEpoxyModel
import app.dradevex.DradeVexItemModel
import menulink.MenuEditProfileLinkModel

interface AstroSettingsV2Listener {
    /**
     * This and the next method take different banner model types, so implementers must handle
     * both.
     */
    fun bindSelectBannerFromModel(selectBannerEpoxyModel: SelectBannerModel)
    fun bindSelectBanner(selectBannerEpoxyModel: SelectBannerEpoxyModel)
    fun bindMenuEditProfileLink(menuEditProfileLinkModel: MenuEditProfileLinkModel)
    /**
     * This and the next method likewise split between an epoxy model and an item model.
     */
    fun bindDradeVex(dradeVexEpoxyModel: DradeVexEpoxyModel)
    fun bindDradeVexItem(dradeVexEpoxyModel: DradeVexItemModel)
    fun injectAstroSettingsV2(astroSettingsV2: AstroSettingsV2Activity)
    fun injectPrivacySettingsSheet(astroPrivacySettingsBottomSheet: AstroPrivacySettingsBottomSheet)
}
