package albumpremiumisation

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.PhotoListSheet

/**
 * Shows a profile's album with the premium offer; the photos are listed in a plain sheet.
 */
class PhotoAlbumPremiumisationFragmentSelector {
    fun show(fragmentManager: FragmentManager, name: String, images: List<String>) {
        PhotoListSheet.newInstance(name, images).show(fragmentManager, "PhotoAlbumPremiumisation")
    }
}
