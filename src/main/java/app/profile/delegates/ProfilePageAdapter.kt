/*
 * Shows a profile page as a RecyclerView list of ListItem values, handing each item to the
 * registered adapter delegate that accepts it, while AsyncListDiffer compares each submitted list
 * with the current one off the main thread. DIFF_CALLBACK decides row identity and content
 * equality and, for profile-detail rows, builds a payload of only the changed parts for partial
 * updates. Constructor arguments are not kept as fields; init only forwards them into delegates,
 * in an order that matters. Items no delegate claims fall to a fallback that binds nothing.
 */
package app.profile.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import adtracking.AdBannerTracking
import app.ads.usecase.AdBannerUseCase
import executors.AppExecutors
import payments.PaymentsFlowLauncher
import actionstate.ActionStateListener
import app.profile.detail.ProfilePageContract
import app.profile.detail.ProfilePageContract.State.ProfilePageState.ProfileDetails
import matches.listing.viewmodel.ListItem
import app.profile.sections.AdBannerDelegates
import app.profile.sections.HobbiesDelegateFactory
import app.profile.sections.LoadingDelegateFactory
import app.profile.sections.ProfileAboutDelegates
import app.profile.sections.ProfileOptionData2
import app.profile.sections.ProfileRequestDelegateFactory
import app.profile.sections.ProfileSectionDelegateFactory
import app.profile.sections.ProfileSectionDelegates
import app.profile.sections.ProfileSectionDelegates2
import app.profile.sections.createSectionDelegate
import app.profile.sections.sectionAdapterDelegate
import app.tracking3.EventTracker
import app.tracking.EventJourney
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.coroutines.flow.Flow

/**
 * Items arrive through the inherited setItems, which passes the list to an AsyncListDiffer using
 * DIFF_CALLBACK; a submitted list must not be mutated afterwards.
 */
class ProfilePageAdapter(
    appExecutors: AppExecutors,
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    eventStream: Flow<ProfilePageContract.Event>,
    profileTypeConstants: ProfileTypeConstants,
    eventJourney: EventJourney,
    adBannerTracking: AdBannerTracking,
    usecase: AdBannerUseCase,
    paymentsFlowLauncher: PaymentsFlowLauncher,
    iPreferenceHelper: IPreferenceHelper,
    iTrackProfileID: EventTracker?,
    parentLifecycleScope: LifecycleCoroutineScope
) : AsyncListDifferDelegationAdapter<ListItem>(DIFF_CALLBACK) {

    /**
     * DIFF_CALLBACK sits in the companion because it feeds the superclass constructor, where no
     * instance member is reachable yet; being stateless, it is shared by all adapters.
     */
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {
            // Two ProfileDetails are one row when profile.id matches and two Sections when section
            // matches, whatever else changed; any other pair, such as a ProfileDetails against a
            // Section, only when equals holds. Example: a profile with id 7 before and after an
            // income change keeps its row, so its contents are compared next.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return if (oldItem is ProfileDetails && newItem is ProfileDetails) {
                    oldItem.profile.id == newItem.profile.id
                } else if (oldItem is Section && newItem is Section) {
                    oldItem.section == newItem.section
                } else {
                    oldItem == newItem
                }
            }

            // Called only for pairs already judged the same row. ProfileDetails and Section pairs
            // use equals; every other pair returns false, so such rows are reported changed and
            // rebound on each submitted list even when equal.
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                if (oldItem !is ProfileDetails || newItem !is ProfileDetails) {
                    if (oldItem is Section && newItem is Section) {
                        return oldItem == newItem
                    }

                    return false
                }
                return oldItem == newItem
            }

            // Collects the changed parts of a profile so its views can be updated partially.
            override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
                // Holds the new value of each differing part in the order checked below; nothing
                // marks which field an element came from, and a part that became null adds a null
                // element.
                val payload: MutableList<Any?> = ArrayList<Any?>()
                // DiffUtil asks for a payload only when items are the same row but their contents
                // differ. Example: if only income and blueTick changed, the result is [new income,
                // new blueTick]; if the items differ only in something not checked here, it is an
                // empty list, not null.
                if (oldItem is ProfileDetails && newItem is ProfileDetails) {
                    if (oldItem.profile.basicInfo != newItem.profile.basicInfo) {
                        payload.add(newItem.profile.basicInfo)
                    }
                    if (oldItem.profile.briefInfo != newItem.profile.briefInfo) {
                        payload.add(newItem.profile.briefInfo)
                    }
                    if (oldItem.profile.accountInfo != newItem.profile.accountInfo) {
                        payload.add(newItem.profile.accountInfo)
                    }
                    if (oldItem.profile.income != newItem.profile.income) {
                        payload.add(newItem.profile.income)
                    }
                    if (oldItem.profile.chatDetails != newItem.profile.chatDetails) {
                        payload.add(newItem.profile.chatDetails)
                    }
                    if (oldItem.profile.otherInfo != newItem.profile.otherInfo) {
                        payload.add(newItem.profile.otherInfo)
                    }
                    if (oldItem.profile.relationshipActions != newItem.profile.relationshipActions) {
                        payload.add(newItem.profile.relationshipActions)
                    }
                    if (oldItem.profile.sections != newItem.profile.sections) {
                        payload.add(newItem.profile.sections)
                    }
                    if (oldItem.profile.verification != newItem.profile.verification) {
                        payload.add(newItem.profile.verification)
                    }
                    if (oldItem.profile.invitationData != newItem.profile.invitationData) {
                        payload.add(newItem.profile.invitationData)
                    }
                    if (oldItem.profile.invitationDetails != newItem.profile.invitationDetails) {
                        payload.add(newItem.profile.invitationDetails)
                    }
                    if (oldItem.profile.horoscope != newItem.profile.horoscope) {
                        payload.add(newItem.profile.horoscope )
                    }
                    if (oldItem.profile.photoDetails != newItem.profile.photoDetails) {
                        payload.add(newItem.profile.photoDetails)
                    }
                    if (oldItem.profile.flags != newItem.profile.flags) {
                        payload.add(newItem.profile.flags)
                    }
                    if (oldItem.profile.highlightInfo != newItem.profile.highlightInfo) {
                        payload.add(newItem.profile.highlightInfo)
                    }
                    if (oldItem.profile.blueTick != newItem.profile.blueTick) {
                        payload.add(newItem.profile.blueTick)
                    }
                    if (oldItem.profile.videoMeet != newItem.profile.videoMeet) {
                        payload.add(newItem.profile.videoMeet)
                    }
                    if (oldItem.profile.audioMeet != newItem.profile.audioMeet) {
                        payload.add(newItem.profile.audioMeet)
                    }
                    // These last two parts are read from the ProfileDetails item itself, not from
                    // its profile.
                    if (oldItem.photoRequestViewState != newItem.photoRequestViewState) {
                        payload.add(newItem.photoRequestViewState)
                    }
                    if (oldItem.alneLixTagVisibility != newItem.alneLixTagVisibility) {
                        payload.add(newItem.alneLixTagVisibility)
                    }
                    return payload
                }
                // Section pairs and all other pairs return null, so RecyclerView rebinds the whole
                // row instead of doing a partial update.
                return null
            }
        }
    }

    /**
     * adapterdelegates4 gives each added delegate the next view type and, for an item, picks the
     * first delegate in that order whose check accepts it, so when two delegates could take the
     * same item the earlier one wins; reordering these calls can change a row's layout.
     */
    init {
        // The only delegate given eventStream, profileTypeConstants and parentLifecycleScope.
        delegatesManager.addDelegate(
            ProfileMenuDelegate(
                parentActionListener,
                eventStream,
                profileTypeConstants,
                eventJourney,
                parentLifecycleScope
            )
        )
        delegatesManager.addDelegate(ProfileSectionDelegateFactory.createDelegate(parentActionListener))
        delegatesManager.addDelegate(createAdapterDelegate())
        delegatesManager.addDelegate(ProfileRequestDelegateFactory.createProfileRequestDelegate(parentActionListener))
        delegatesManager.addDelegate(ProfileAboutDelegates.createAboutDelegate(parentActionListener,eventJourney))
        delegatesManager.addDelegate(ProfileSectionDelegates.createAboutDelegate(parentActionListener, eventJourney))
        delegatesManager.addDelegate(ProfileSectionDelegates.createFooterDelegate(parentActionListener))
        // iTrackProfileID may be null and reaches this delegate alone.
        delegatesManager.addDelegate(sectionAdapterDelegate(iTrackProfileID, parentActionListener))
        delegatesManager.addDelegate(
            ProfileOptionData2.createDelegate()
        )
        delegatesManager.addDelegate(
            createSectionDelegate(
                appExecutors,
                parentActionListener
            )
        )
        delegatesManager.addDelegate(
            AdBannerDelegates.createAdBannerDelegate(
                adBannerTracking,
                usecase,
                paymentsFlowLauncher,
                iPreferenceHelper
            )
        )
        delegatesManager.addDelegate(
            ProfileSectionDelegates2.createPartnerPreferencesDelegate(
                parentActionListener, eventJourney
            )
        )
        delegatesManager.addDelegate(LoadingDelegateFactory.createDelegate())
        delegatesManager.addDelegate(HobbiesDelegateFactory.createDelegate())
        // Serves any item that no delegate above accepts; without a fallback, adapterdelegates4
        // throws on such an item. It inflates profile_page_redundant_section and is typed for
        // Section items.
        delegatesManager.setFallbackDelegate(
            adapterDelegateLayoutContainer<Section, ListItem>(
                R.layout.profile_page_redundant_section,
                MatchingDataPredicate,
                block = DelegateConfigBlock,
                layoutInflater = RedundantSectionViewCreator
            )
        )

    }

    /**
     * Accepts only a Section whose section is exactly "matchingData", ignoring the list and
     * position; any other name or item type gives false. More names can be added to the listOf.
     */
    private object MatchingDataPredicate :
        (ListItem, List<ListItem>, Int) -> Boolean {
        override fun invoke(
            item: ListItem,
            items: List<ListItem>,
            position: Int
        ): Boolean {
            return item is Section && item.section in listOf("matchingData")
        }
    }

    /**
     * The DSL runs this once as each view holder is created; since it registers no bind callback,
     * binding leaves the inflated layout unchanged.
     */
    private object DelegateConfigBlock : (AdapterDelegateLayoutContainerViewHolder<Section>) -> Unit {
        override fun invoke(adapterDelegate: AdapterDelegateLayoutContainerViewHolder<Section>) {
            // Nothing to bind for this section.
        }
    }

    /**
     * Passing parent lets the root's layout params resolve against it, while attachToRoot=false is
     * required because RecyclerView adds the item view itself and rejects one that already has a
     * parent.
     */
    private object RedundantSectionViewCreator : (ViewGroup, Int) -> View {
        override fun invoke(parent: ViewGroup, layoutRes: Int): View {
            return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    }
}
