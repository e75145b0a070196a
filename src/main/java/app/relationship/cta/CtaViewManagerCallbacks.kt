package app.relationship.cta

import album.AlbumCtaViewManager
import app.cta.CtaViewManager
import app.velvatro.profile.ProfileCardCtaViewManager
import app.cta4.ProfileCtaViewManager

/**
 * Hands each of the four CTA view managers to the implementer.
 */
interface CtaViewManagerCallbacks {
    /**
     * Each binder takes a different manager type, so the compiler rejects handing any manager to
     * the wrong method.
     */
    fun bindPdpCtaManager(profileCardCtaViewManager: ProfileCardCtaViewManager)
    fun bindAlbumCtaManager(albumCtaViewManager: AlbumCtaViewManager)
    fun bindProfileCardCtaManager(profileCtaViewManager: ProfileCtaViewManager)
    fun bindDetailPrefCtaManager(ctaViewManager: CtaViewManager)
}
