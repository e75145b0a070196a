/*
 * Declares the chat feature's component contract: it extends seven other component interfaces and
 * adds entry points that take chat fragments, chat list views and the account and connection
 * managers to have their dependencies filled in, plus an accessor that hands out a ChatRouter.
 * Callers hold a ChatComponent and call the matching inject method with an instance they already
 * built. Each inject method takes exactly one target type.
 */
package galvivio

import com.zalvara.android.feature.chat.chat.data.account.AccountManager
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.meet.di.ZalvaraMeetComponent
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView

import injection.InjectionComponent
import injection.InjectionSubcomponent

import common.CoreComponent

import provision.ProvisionComponent

import dependency.DependencyComponent

import bindings.BindingComponent

import chatrouting.ChatRouter

/**
 * Anything that holds a ChatComponent also reaches every member inherited from these seven
 * parents.
 */
interface ChatComponent : CoreComponent,
    ZalvaraMeetComponent,
    ProvisionComponent,
    InjectionComponent,
    DependencyComponent,
    InjectionSubcomponent,
    BindingComponent {

    fun injectChatWindow(chatWindowFragmentV3: ChatWindowFragmentV3)
    fun injectAccountManager(accountManager: AccountManager)
    fun injectRecentChatFragment(recentChatUpdatedFragment: RecentChatUpdatedFragment)
    fun injectChatList(chatListView: ChatListView)
    /**
     * The only member here that returns a value rather than filling in a passed instance.
     */
    fun getRouter(): ChatRouter
    fun injectVoipItem(profileChatListVOIPItemView: ProfileChatListVOIPItemView)
    fun injectConnectionManager(connectionManager: ConnectionManager)
    fun injectCarousel(recentMyMatchesCarouselView: RecentMyMatchesCarouselView)
    /**
     * Takes the older list item view; ProfileChatListVOIPItemView has its own entry point above.
     */
    fun injectProfileItem(view: ProfileChatListItemView)
    fun injectActiveChatFragment(activeChatsRecentList: ActiveChatFragment)
}
