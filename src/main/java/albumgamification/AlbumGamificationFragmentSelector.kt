package albumgamification

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.PhotoListSheet

/**
 * Shows a profile's album in the gamified form (the member is asked to add photos of their own
 * first); the photos are listed in a plain sheet.
 */
class AlbumGamificationFragmentSelector {
    fun show(fragmentManager: FragmentManager, name: String, images: List<String>) {
        PhotoListSheet.newInstance(name, images).show(fragmentManager, "AlbumGamification")
    }
}
