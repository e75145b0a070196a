/*
 * Hosts the photo album screen. On creation it attaches an AlbumFragment, reusing one the fragment
 * manager restored, and passes itself to it as the NudgeActionHandler. The toolbar home button,
 * back press and the fragment's close click all end in showNudgeOnBoarding, which returns the
 * profile id in the launching intent with RESULT_CANCELED and finishes. CTA results from the
 * fragment are forwarded to CtaResultSender together with this activity's intent, setResult and
 * finish.
 */
package com.zalvara.android.feature.profile.photo_album.v2

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import profile.nudge.CtaResultSender
import profile.nudge.NudgeActionHandler
import apiresult.ApiResult
import com.muslimshaadi.android.R
import com.zalvara.android.feature.custom.ZoomImageViewPager
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.feature.photo.common.ImagePagerProvider
import com.zalvara.android.tracking.metadata.SCREEN
import ctaresult.ActionResult
import databinding.ActivityAlbum2Binding
import nudge.NudgeOnBoardingLauncher

class AlbumActivity : BaseActivity(), NudgeActionHandler, ImagePagerProvider {

    private lateinit var binding: ActivityAlbum2Binding
    private var fragment: AlbumFragment? = null
    override val screenID: SCREEN = SCREEN.PROFILE_PHOTO

    /**
     * Throws while no fragment is attached or after onDestroy has cleared it, so read it only
     * while the album is showing.
     */
    override val imagePager: ZoomImageViewPager
        get() = fragment?.imagePager
            ?: throw UnsupportedOperationException("Fragment should not be null")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_2)
        attachAlbumFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                closeAlbum()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() = closeAlbum()

    /**
     * Does nothing when the fragment is missing or has no profile id. Otherwise it finishes
     * through showNudgeOnBoarding and replaces the exit animation with a scale-out fade.
     */
    private fun closeAlbum() {
        fragment?.profileId?.let {
            showNudgeOnBoarding(it)
            overridePendingTransition(0, R.anim.animate_scale_out_fade_out)
        }
    }

    private fun attachAlbumFragment() {
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // and only its callback is set again, because that callback is a plain field and is not
        // saved. Adding a new fragment here would stack a second one in the container.
        val restored = supportFragmentManager
            .findFragmentById(binding.fragmentContainer.id) as? AlbumFragment
        if (restored != null) {
            restored.attachCallback(this)
            this.fragment = restored
            return
        }
        val fragment = AlbumFragment.newInstance(intent.extras ?: Bundle()).apply {
            attachCallback(this@AlbumActivity)
        }
        this.fragment = fragment
        supportFragmentManager.beginTransaction().apply {
            add(binding.fragmentContainer.id, fragment)
            commitAllowingStateLoss()
        }
    }

    override fun handleCtaResult(
        result: ApiResult<ActionResult>,
        profileId: String,
        nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    ) {
        CtaResultSender(
            intent = intent,
            setResult = this::setResult,
            finish = this::finish
        ).sendResult(
            result = result,
            profileId = profileId,
            nudgeOnBoardingLauncher = nudgeOnBoardingLauncher
        )
    }

    override fun showNudgeOnBoarding(profileId: String) {
        intent.apply {
            putExtra("profile_id", profileId)
        }
        // The result is the launching intent itself, which now also carries profile_id.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onDestroy() {
        fragment = null
        super.onDestroy()
    }
}
