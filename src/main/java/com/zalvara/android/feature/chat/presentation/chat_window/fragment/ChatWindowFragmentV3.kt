/*
 * Holds three view models (window, list and file), all built from the injected factory, and
 * exposes them and a few helpers to the ChatWindowFragmentV3 task and callback classes, which take
 * the picked image, the camera result and the list loading. onViewCreated sets up the title, a
 * RecyclerView with chat-row and file-row delegates, and the gallery and camera buttons; while the
 * view is at least STARTED it reloads the list on each sent signal and redraws it on each new chat
 * list. Camera results come back through onActivityResult to CameraIntentHelper.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ChatListActions
import app.chat.list.createChatAdapterDelegate
import app.chat.list.createChatFileAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowTracker
import com.zalvara.android.feature.chat.presentation.chat_window.viewmodel.ChatFileViewModel
import com.zalvara.android.feature.chat.presentation.chat_window.viewmodel.ChatListViewModel
import com.zalvara.android.feature.chat.presentation.chat_window.viewmodel.ChatWindowViewModel
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import di.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import matches.listing.viewmodel.ListItem

/**
 * The chat window with one member (the "memberlogin" argument, shown by "display_name"): the
 * messages the backend keeps (image rows, file rows that download and open), and a gallery and a
 * camera button that send an image within the app config's size limit.
 */
class ChatWindowFragmentV3 : Fragment(R.layout.fragment_chat_window_v3) {

    @Inject lateinit var preferenceHelper: AppPreferenceHelper
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var tracker: ChatWindowTracker

    /**
     * Each of the three view models is created on the first read of its value, through owner,
     * store and extras producers built from this fragment, and viewModelFactory is read only then,
     * so none may be read before onCreate's injection; the NONE mode takes no lock, so reads
     * belong on the main thread.
     */
    private val chatViewModel: Lazy<ChatWindowViewModel> = lazy(LazyThreadSafetyMode.NONE, ChatWindowFragmentV3FirstOwnerInitializer(ChatWindowFragmentV3FirstOwnerProducer(this))).let {
        ViewModelLazy(ChatWindowViewModel::class, ChatWindowFragmentV3FirstStoreProducer(it), { viewModelFactory }, ChatWindowFragmentV3FirstExtrasProducer(null, it))
    }
    /**
     * Built the same way as chatViewModel; its chatList feeds the adapter.
     */
    private val chatListViewModel: Lazy<ChatListViewModel> = lazy(LazyThreadSafetyMode.NONE, ChatWindowFragmentV3SecondOwnerInitializer(ChatWindowFragmentV3SecondOwnerProducer(this))).let {
        ViewModelLazy(ChatListViewModel::class, ChatWindowFragmentV3SecondStoreProducer(it), { viewModelFactory }, ChatWindowFragmentV3SecondExtrasProducer(null, it))
    }
    /**
     * Built the same way again; file rows open their files through it.
     */
    private val chatFileViewModel: Lazy<ChatFileViewModel> = lazy(LazyThreadSafetyMode.NONE, ChatWindowFragmentV3ThirdOwnerInitializer(ChatWindowFragmentV3ThirdOwnerProducer(this))).let {
        ViewModelLazy(ChatFileViewModel::class, ChatWindowFragmentV3ThirdStoreProducer(it), { viewModelFactory }, ChatWindowFragmentV3ThirdExtrasProducer(null, it))
    }

    /**
     * Lazy because requireActivity() throws before the fragment is attached; the camera result is
     * handed to ChatWindowFragmentV3CameraCallback.
     */
    private val cameraIntentHelper by lazy { CameraIntentHelper(requireActivity(), ChatWindowFragmentV3CameraCallback(this)) }

    /**
     * Registered at construction, as the Activity Result API requires before the fragment is
     * created; a cancelled pick yields null and does nothing, otherwise the uri goes to
     * ChatWindowFragmentV3PickedImageTask in the fragment's lifecycleScope.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { lifecycleScope.launch { ChatWindowFragmentV3PickedImageTask(it, this@ChatWindowFragmentV3).invoke(this) } }
    }

    /**
     * Resolved from the resources on each read, so it needs an attached fragment.
     */
    val largeImageErrorMessage: String get() = getString(R.string.chat_large_image_error_message)

    fun chatViewModel(): ChatWindowViewModel = chatViewModel.value

    fun chatListViewModel(): ChatListViewModel = chatListViewModel.value

    /**
     * Accessors like this one let the task and callback classes reach the fragment's injected and
     * lazy members.
     */
    fun chatWindowTracker(): ChatWindowTracker = tracker

    /**
     * Asks the content resolver for the uri's type, which is null when the provider reports none.
     */
    fun getMimeType(uri: Uri): String? = requireContext().contentResolver.getType(uri)

    /**
     * A plain dialog with one OK button and no action on dismiss.
     */
    fun showAlertDialog(title: String, msg: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(msg).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection here, before onViewCreated, fills the factory the view models need and the
        // tracker.
        AppComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is the display_name argument; with no arguments or no such key the TextView
        // gets null and shows nothing.
        view.findViewById<TextView>(R.id.chat_title).text = arguments?.getString("display_name")
        // Rows are drawn by two delegates: chat rows given an empty ChatListActions object, and
        // file rows whose click opens the file through ChatFileViewModel.
        val adapter = ListDelegationAdapter<List<ListItem>>(
            createChatAdapterDelegate(object : ChatListActions {}),
            createChatFileAdapterDelegate { chatFileViewModel.value.open(it) }
        )
        view.findViewById<RecyclerView>(R.id.chat_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The gallery offers any image type; its result arrives in pickImage.
        view.findViewById<View>(R.id.btn_gallery).setOnClickListener { pickImage.launch("image/*") }
        // The camera flow starts through CameraIntentHelper; its result comes back through
        // onActivityResult below.
        view.findViewById<View>(R.id.btn_camera).setOnClickListener { cameraIntentHelper.startCameraIntent(false) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collections start when the view reaches STARTED and are cancelled when it drops
            // below, so they start again each time the screen returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loaded at the start and again after each media sent, which then shows as the last row.
                launch { chatViewModel().sent.collect { ChatWindowFragmentV3ChatListTask(this@ChatWindowFragmentV3).invoke(this) } }
                // This collect never ends on its own, so it must come after the launched sent
                // collector; placed first, that collector would never start.
                chatListViewModel().chatList.collect {
                    // Each new list replaces the adapter's items whole and redraws every row.
                    adapter.items = it
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The result goes on to CameraIntentHelper, which holds the camera callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cameraIntentHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The given bundle is set as the arguments object itself.
     */
    companion object {
        /** The window for the member in [extras] (the chat launch fields: memberlogin, display_name, ...). */
        fun newInstance(extras: Bundle?): ChatWindowFragmentV3 = ChatWindowFragmentV3().apply { arguments = extras }
    }
}
