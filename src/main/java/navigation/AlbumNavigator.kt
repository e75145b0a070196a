package navigation

import android.app.Activity
import android.content.Intent
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.utils.extensions.toBundle

/**
 * Leaves the photo album for the chat with the profile it shows.
 */
object AlbumNavigator {

    /**
     * Opens the private chat with the chat launch fields in [extras] (memberlogin, display_name,
     * ...); with [closeAlbum], the album finishes behind it.
     */
    fun navigateToChatBox(activity: Activity, extras: List<Pair<String, Any>>, closeAlbum: Boolean) {
        val intent = Intent(activity, PrivateChatActivity::class.java)
        intent.putExtras(extras.toMap().toBundle())
        activity.startActivity(intent)
        if (closeAlbum) activity.finish()
    }
}
