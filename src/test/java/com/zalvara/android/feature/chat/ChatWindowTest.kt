/*
 * Tests rahul's private chat screen. The cases are: a chat he may not start leading to the payment
 * screen, an allowed chat opening, a picked image being sent or refused by size, and a PDF row
 * downloading and opening in a viewer. Each test signs in through AppUnderTest and builds
 * PrivateChatActivity with the other member in the memberlogin extra. kavyasWindow then waits for
 * her two rows. Results are checked against the backend's recorded state, the adapter's items and
 * the intents the app starts.
 */
package com.zalvara.android.feature.chat

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.chat.list.ChatMessageItem
import bubble.BubbleVariant
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.R
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.payment.pp2_modes.paytm.NewPaytmDelegate
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testing.AppUnderTest
import testing.layOut
import testing.texts
import testing.views
import testing.waitFor

/** rahul's chats, opened as a card opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatWindowTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() {
        // The backend is started first, and the FileProvider cache is cleared after it so that
        // each test's file roots are read anew.
        app.start()
        // FileProvider keeps the roots it read in a static cache, which would still name an earlier test's folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopBackend() = app.stop()

    private fun openChat(member: String): PrivateChatActivity {
        // The main activity is used only as the Context for the chat intent. Signing in first
        // means the chat opens for a signed-in member.
        val main = app.signIn("rahul")
        // The display_name extra is the title that anAllowedChatOpensTheWindow looks for.
        val intent = Intent(main, PrivateChatActivity::class.java).putExtra("memberlogin", member).putExtra("display_name", "Chat with $member")
        return Robolectric.buildActivity(PrivateChatActivity::class.java, intent).setup().get()
    }

    /** The next activity started whose intent matches [predicate]. */
    private fun started(predicate: (Intent) -> Boolean): Intent {
        var intent: Intent? = null
        // Reads the application-wide started list, so starts from any activity count. Intents that
        // fail the predicate are taken off the list and dropped while waiting.
        waitFor { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf(predicate); intent != null }
        return intent!!
    }

    /** kavya is premium, so rahul may chat with her: the window shows her image and her PDF. */
    private fun kavyasWindow(): Pair<PrivateChatActivity, RecyclerView> {
        val chat = openChat("kavya")
        var list: RecyclerView? = null
        // Waits for exactly two rows, kavya's image and her PDF. Any other count keeps the wait
        // going.
        waitFor { layOut(chat); list = chat.findViewById<RecyclerView>(R.id.chat_list)?.takeIf { it.childCount == 2 }; list != null }
        return chat to list!!
    }

    @Test
    fun aChatAFreeMemberMayNotStartGoesToThePremiumFlow() {
        val chat = openChat("asha")
        // The chat screen closes itself because asha is a chat rahul may not start.
        waitFor { chat.isFinishing }
        // The payment screen is matched by its class name, and other starts are dropped on the
        // way.
        started { it.component?.className == NewPaytmDelegate::class.java.name }
    }

    @Test
    fun anAllowedChatOpensTheWindow() {
        val (chat, list) = kavyasWindow()
        assertTrue("Chat with kavya" in texts(chat.window.decorView))
        // Only rows ending in .pdf are compared, so the image row does not count.
        assertEquals(listOf("kavya-biodata.pdf"), texts(list).filter { it.endsWith(".pdf") })
    }

    /** Picks an image file [name] of [size] bytes in the gallery the window's button opens; gives the file. */
    private fun pickImage(chat: PrivateChatActivity, name: String, size: Int): File {
        // Fills the file with a running byte pattern (toByte wraps every 256 values), so the copy
        // the backend keeps can be compared byte for byte.
        val image = File(chat.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).apply { writeBytes(ByteArray(size) { it.toByte() }) }
        chat.findViewById<View>(R.id.btn_gallery).performClick()
        // The gallery button starts an activity for result, and its intent is needed to answer
        // that same request.
        val picker = shadowOf(chat).nextStartedActivityForResult.intent
        // The picked image comes back as a content Uri from the app's FileProvider authority. This
        // is why startBackend clears that provider's cache.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(chat, "com.zalvara.android.fileprovider", image)))
        return image
    }

    @Test
    fun anImageWithinTheLimitIsSentAndShowsAsTheLastRow() {
        val (chat, list) = kavyasWindow()
        val image = pickImage(chat, "small.jpg", 2_048)

        // There are two rows before the image and three after, so the sent image adds exactly one
        // row.
        waitFor { layOut(chat); list.childCount == 3 }
        // single() fails if the backend kept no image or more than one.
        val kept = app.backend.data.state.chatImages.single()
        assertEquals(listOf("rahul", "kavya", "small.jpg", "image/jpeg"), listOf(kept.from, kept.to, kept.name, kept.mimeType))
        assertArrayEquals(image.readBytes(), kept.bytes)
        // Checks the adapter's last item rather than a view, to see the url it loads and that it
        // is drawn as outgoing.
        val last = (list.adapter as ListDelegationAdapter<List<*>>).items!!.last() as ChatMessageItem
        // The expected url is the backend base url plus chat-files/ and the id the backend gave
        // the stored image.
        assertEquals(listOf(app.backend.baseUrl + "chat-files/${kept.id}", BubbleVariant.Outgoing), listOf(last.imageUrl, last.bubbleVariant))
    }

    @Test
    fun anImageOverTheLimitIsRefusedWithTheMessage() {
        val (chat, _) = kavyasWindow()
        pickImage(chat, "large.jpg", 5_242_881)
        // The alert is awaited because it comes only after the picked result has been handled.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("Oops!", chat.getString(R.string.chat_large_image_error_message)), listOf(alert.title, alert.message))
    }

    @Test
    fun aPdfRowDownloadsAndOpensInAViewer() {
        val (chat, list) = kavyasWindow()
        views(list, TextView::class.java).first { it.text == "kavya-biodata.pdf" }.performClick()
        // Waits for a view intent, and other starts are dropped while waiting.
        val viewer = started { it.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", viewer.type)
        val downloaded = File(chat.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "kavya-biodata.pdf")
        // The downloaded copy must match, byte for byte, the file served from the backend's
        // chat_files data.
        assertArrayEquals(File("stubs/server/data/chat_files/kavya-biodata.pdf").readBytes(), downloaded.readBytes())
        // The viewer gets a content Uri for the downloaded file, built with the same authority as
        // the picked images.
        assertEquals(FileProvider.getUriForFile(chat, "com.zalvara.android.fileprovider", downloaded), viewer.data)
    }
}
