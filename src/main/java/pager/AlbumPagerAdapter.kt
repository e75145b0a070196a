package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of a photo album: one [AlbumImageFragment] per image url, in order. Only the page on
 * screen is resumed.
 */
class AlbumPagerAdapter(
    fragmentManager: FragmentManager,
    private val imageUrls: Array<String>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = imageUrls.size

    override fun getItem(position: Int): Fragment = AlbumImageFragment.newInstance(imageUrls[position])
}
