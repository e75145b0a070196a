/*
 * Shows a VIP promo banner in an Epoxy list and opens a web portal when it is tapped. When Epoxy
 * asks for a holder, `createNewHolder` first fills the model's injected fields and then passes
 * them into the holder. The holder sets the banner image from the stored gender and attaches the
 * click handler. A tap records a tracking event, builds a portal URL from the member login and its
 * MD5 digest, and opens it with a view intent.
 */
package app.dradevex

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.presentation.track.MyZalvaraPromoBannerClickTracking
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.android.utils.ZalvaraUtils
import di.AppComponent

class DradeVexEpoxyModel(private val context: Context) :
    EpoxyModelWithHolder<DradeVexEpoxyModel.DradeVexHolder>() {

    /**
     * Set by `AppComponent` injection inside `createNewHolder`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var prefs: IPreferenceHelper

    lateinit var myZalvaraPromoBannerClickTracking: MyZalvaraPromoBannerClickTracking

    override fun getDefaultLayout(): Int {
        return R.layout.vip_banner_new_epoxy
    }

    override fun createNewHolder(parent: ViewParent): DradeVexHolder {
        // Dependencies are injected only once a holder is actually needed
        AppComponent.get().inject(this)
        // This must come after the injection above, because it reads both `lateinit` fields.
        return DradeVexHolder(
            context = context,
            myZalvaraPromoBannerClickTracking = myZalvaraPromoBannerClickTracking,
            prefs = prefs
        )
    }

    class DradeVexHolder(
        private val context: Context,
        private val myZalvaraPromoBannerClickTracking: MyZalvaraPromoBannerClickTracking,
        private val prefs: IPreferenceHelper
    ) : EpoxyHolder() {

        override fun bindView(itemView: View) {
            itemView.findViewById<ImageView>(R.id.img_vip_banner)?.apply {
                // Only `MALE` swaps the drawable; every other gender keeps the image set in the
                // layout.
                if (prefs.getGender() == GenderEnum.MALE)
                    setImageResource(R.drawable.myshaadi_female_vip_banner)
                setOnClickListener { openVipPage() }
            }
        }

        private fun openVipPage() {

            // Tracking runs before the activity check, so a tap is counted even when nothing
            // opens.
            myZalvaraPromoBannerClickTracking.track(MyZalvaraPromoBannerClickTracking.Events.MY_ZALVARA_VIP_BANNER_CLICKED)


            val id = prefs.getMemberLogin()
            // The login appears twice between fixed text before hashing, and the query below
            // carries both the raw login and this digest.
            val enc = ZalvaraUtils.md5("SALT_PLACEHOLDER${id}SALT_PLACEHOLDER$id")

            val uri =
                Uri.parse("https://www.premium-portal.example/portal?mlogin=${id}&enc=${enc}&source=VIP_Banner_Home_Android")

            val intent = Intent(Intent.ACTION_VIEW, uri)

            intent.run {
                // A null result means no installed app can handle the intent. The tap then does
                // nothing instead of throwing `ActivityNotFoundException`.
                if (resolveActivity(context.packageManager) != null) {
                    context.startActivity(this)
                }
            }
        }
    }
}
