package com.zalvara.android.feature.main

import android.content.Intent
import com.zalvara.android.feature.main.pay2stay.PayToStayActivity
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.dashboard.menu.MyZalvaraMenuAction
import app.dradevex.DradeVexEpoxyModel
import app.menu.getOptionIcon
import app.menu.getOptionTitle
import app.menu.getOptionTrackingEvent
import app.menu.getSubHeaderTitle
import app.profile.cache2.ProfilePagingCache
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.tabs.TabLayout
import com.muslimshaadi.android.R
import com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraSubHeaderType
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentTab
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.PremiumBottomNavContainerFragment
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmEventJourney
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.profile_details.ProfileDetailLauncher
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import di.AppComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import profilepager.ProfilePagerUseCaseImpl

/**
 * The launcher: without a stored session it opens the sign-in screen; with one it shows the
 * matches section (my matches in the matches switcher, more matches as the recently-joined list,
 * the daily recommendations in the profile pager) and the My Zalvara menu in a side drawer. A
 * profile tapped in a list opens the profile pager over the tab.
 */
class MainActivity : AppCompatActivity(), IMainActivity, ProfileDetailLauncher, ICanProvideCurrentTab {

    private lateinit var drawer: DrawerLayout
    private lateinit var tabs: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = AppComponent.get()
        if (component.authCredentialRepo.get().getMemberLogin().isNullOrEmpty()) {
            startActivity(Intent(this, NewLoginActivity::class.java))
            finish()
            return
        }
        // The app's launch steps for the signed-in member, when the sign-in has not just run them.
        if (savedInstanceState == null && !intent.getBooleanExtra(NewLoginActivity.EXTRA_LAUNCHED, false)) component.launchTask.get()()
        setContentView(R.layout.activity_main)
        drawer = findViewById(R.id.main_drawer)
        tabs = findViewById(R.id.main_sub_tabs)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeActionContentDescription(R.string.main_open_menu)
        // Daily is the first tab (its MATCHES_SUB_TABS ordinal); the screen opens on My Matches.
        tabs.addTab(tabs.newTab().setText(R.string.main_tab_daily).setTag(AppConstants.MATCHES_SUB_TABS.DAILY10), false)
        tabs.addTab(tabs.newTab().setText(R.string.main_tab_my_matches).setTag(AppConstants.SUBTAB.MY_MATCHES), true)
        tabs.addTab(tabs.newTab().setText(R.string.main_tab_more_matches).setTag(AppConstants.SUBTAB.MORE_MATCHES))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showSubTab(tab.tag!!)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        onMenuAction(MyZalvaraMenuAction.Start)
        if (savedInstanceState == null) showSubTab(AppConstants.SUBTAB.MY_MATCHES)
        // Right after a sign-in, the digital-ID stoppage's check decides once whether it opens over the tab.
        if (savedInstanceState == null && intent.getBooleanExtra(NewLoginActivity.EXTRA_LAUNCHED, false) &&
            component.digitalIdStoppageChecker.get()() == digitalid.stoppage.StoppageShown
        ) startActivity(Intent(this, com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity.RegDigitalIdVerificationActivity::class.java))
        // The launch data asks for the pay-to-stay stop page; Skip comes back to this tab.
        if (savedInstanceState == null && component.prefSaverOld.get().getAppData()?.payToStay != null) startActivity(Intent(this, PayToStayActivity::class.java))
    }

    /** Selects the sub-tab; there is no search screen in this build, so SEARCH stays where it is. */
    override fun selectSubTab(subTab: AppConstants.SUBTAB) {
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.tag == subTab }
        if (tab == null) Log.i(TAG, "No $subTab tab in this build") else tab.select()
    }

    /** Opens the profile pager with the list's launch parameters; back returns to the list. */
    override fun launch(params: Parcelable) {
        val fragment = ProfileDetailsListFragment.newInstance(params as ProfileDetailsListFragment.Companion.LaunchParams)
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit()
    }

    /** Shows a sub-tab (an [AppConstants.SUBTAB], or [AppConstants.MATCHES_SUB_TABS.DAILY10]). */
    private fun showSubTab(subTab: Any) {
        TabsAndBottomHelperSingleton.getInstance().setCurrentSelectedTab(tabs.selectedTabPosition)
        val host = SubTabHostFragment()
        supportFragmentManager.beginTransaction().replace(R.id.main_container, host).commitNow()
        if (subTab == AppConstants.MATCHES_SUB_TABS.DAILY10) {
            host.lifecycleScope.launchWhenStarted { showIn(host, dailyRecommendations()) }
            return
        }
        val fragment: Fragment = when (subTab) {
            AppConstants.SUBTAB.MORE_MATCHES -> MatchesListingFragment().apply {
                arguments = Bundle().apply { putString("profile_type", ProfileTypeConstants.recently_joined.toString()) }
            }
            else -> MatchesSwitcherFragment()
        }
        showIn(host, fragment)
    }

    private fun showIn(host: SubTabHostFragment, fragment: Fragment) {
        host.childFragmentManager.beginTransaction().replace(R.id.main_sub_tab_content, fragment).commitNow()
        fragment.userVisibleHint = true
    }

    /** The profile pager over the daily recommendations (all their pages), picked afresh each time the tab opens. */
    private suspend fun dailyRecommendations(): Fragment {
        val type = ProfileTypeConstants.daily_recommendations
        val pager = ProfilePagerUseCaseImpl(AppComponent.get().profileRepository.get())
        pager.start(type, null)
        pager.reload()
        // Then its later pages, so that the pager holds every recommendation; a page that does not come stops it.
        var page = 0
        while (ProfilePagingCache.hasNextPage(type) && ProfilePagingCache.getCurrentPage(type) > page) {
            page = ProfilePagingCache.getCurrentPage(type)
            pager.loadNextPage()
        }
        val ids = pager.getProfileIdsForSpecifiedType().first().filterIsInstance<ProfileId>()
        return ProfileDetailsListFragment.newInstance(
            ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds(type, null, ids, KmmEventJourney(profileType = type))
        )
    }

    /** The daily email page sent the member's address (259 with `is_from_dr`): the daily pager moves on. */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == 259 && data?.getBooleanExtra("is_from_dr", false) == true) {
            findViewById<ViewPager2?>(R.id.profile_details_pager)?.let { it.currentItem += 1 }
        }
    }

    override fun getCurrentTab(): TabLayout.Tab? = tabs.getTabAt(tabs.selectedTabPosition)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            drawer.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Carries out what the My Zalvara menu asks; the other options open no screen. */
    private fun onMenuAction(action: MyZalvaraMenuAction) {
        when (action) {
            MyZalvaraMenuAction.Start -> buildMenu()
            MyZalvaraMenuAction.CloseNavigationMenu -> drawer.closeDrawer(GravityCompat.START)
            is MyZalvaraMenuAction.OnMenuOptionSelected -> {
                action.optionKey.getOptionTrackingEvent()?.let {
                    AppComponent.get().menuScreenTracker.get().trackMenuEvent(it)
                }
                if (action.optionKey == MyZalvaraOptionKey.MATCHES) selectSubTab(AppConstants.SUBTAB.MY_MATCHES)
                if (action.optionKey == MyZalvaraOptionKey.ACCOUNT_SETTINGS) startActivity(Intent(this, AccountSettingsActivity::class.java))
                if (action.optionKey == MyZalvaraOptionKey.RENEW_PREMIUM || action.optionKey == MyZalvaraOptionKey.UPGRADE_TO_PREMIUM) supportFragmentManager.beginTransaction().replace(R.id.main_container, PremiumBottomNavContainerFragment()).addToBackStack(null).commit()
                onMenuAction(MyZalvaraMenuAction.CloseNavigationMenu)
            }
            else -> Log.i(TAG, "$action is not in this build")
        }
    }

    /** The options of the menu, the member's premium option first, then the two groups. */
    private fun buildMenu() {
        val menu = findViewById<LinearLayout>(R.id.my_zalvara_menu)
        val premium = if (AppComponent.get().preferenceHelper.get().isMemberPremium()) {
            MyZalvaraOptionKey.RENEW_PREMIUM
        } else {
            MyZalvaraOptionKey.UPGRADE_TO_PREMIUM
        }
        menu.addView(EpoxyRecyclerView(this).apply { setModels(listOf(DradeVexEpoxyModel(this@MainActivity).id("vip"))) })
        listOf(MyZalvaraOptionKey.VIEW_AND_EDIT_PROFILE, MyZalvaraOptionKey.DOWNLOAD_AND_SHARE_PROFILE, premium)
            .forEach { menu.addView(optionRow(it)) }
        MENU_GROUPS.forEach { (header, keys) ->
            menu.addView(TextView(this).apply {
                text = header.getSubHeaderTitle(this@MainActivity)
                setPadding(PADDING, PADDING * 2, PADDING, PADDING / 2)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            })
            keys.forEach { menu.addView(optionRow(it)) }
        }
    }

    private fun optionRow(key: MyZalvaraOptionKey) = TextView(this).apply {
        text = key.getOptionTitle(this@MainActivity)
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesRelativeWithIntrinsicBounds(key.getOptionIcon(), 0, 0, 0)
        compoundDrawablePadding = PADDING
        setPadding(PADDING, PADDING, PADDING, PADDING)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setOnClickListener { onMenuAction(MyZalvaraMenuAction.OnMenuOptionSelected(key)) }
    }

    private companion object {
        const val TAG = "MainActivity"
        const val PADDING = 32

        val MENU_GROUPS = listOf(
            MyZalvaraSubHeaderType.DISCOVER_YOUR_MATCHES to
                listOf(MyZalvaraOptionKey.MATCHES, MyZalvaraOptionKey.INBOX, MyZalvaraOptionKey.CHAT),
            MyZalvaraSubHeaderType.OPTIONS_AND_SETTING to listOf(
                MyZalvaraOptionKey.PARTNER_PREFERENCE, MyZalvaraOptionKey.CONTACT_FILTER,
                MyZalvaraOptionKey.ACCOUNT_SETTINGS, MyZalvaraOptionKey.HELP_AND_SUPPORT,
                MyZalvaraOptionKey.BE_SAFE_ONLINE, MyZalvaraOptionKey.RATE_THE_APP
            )
        )
    }
}
