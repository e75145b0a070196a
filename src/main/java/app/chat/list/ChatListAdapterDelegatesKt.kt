/*
 * Supplies the list delegate that renders each ChatMessageItem row with an image, time label,
 * tinted bubble and a closeable section. The delegate inflates ItemChatBinding once per holder and
 * runs the bind block on every rebind. Each bind first undoes state left by an earlier item, then
 * starts a Glide load whose listener hides the loader either way. Only a successful load arms the
 * tap that opens the full-screen image screen.
 */
package app.chat.list

import actions.ChatListActions
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import bubble.createBubbleBackground
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.R
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatFullImageViewActivity
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.utils.DateUtil
import databinding.ItemChatBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import matches.listing.viewmodel.ListItem
import java.util.TimeZone

public fun createChatAdapterDelegate(actions: ChatListActions): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<ChatMessageItem, ListItem, ItemChatBinding>(
    { layoutInflater, parent -> ItemChatBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is ChatMessageItem },
    block = {
        bind { _ ->
            binding.setItem(item)
            binding.imageView.layout(0,0,0,0)
            // Holders are recycled, so each bind resets what a previous item may have left: the
            // loader shows again, the old tap handler is dropped until this image loads, and a
            // section closed earlier is reopened.
            binding.loader.setVisibility(View.VISIBLE)
            binding.imageView.setOnClickListener(null)
            binding.closeableContainer.setVisibility(View.VISIBLE)
            binding.closeableContent.setVisibility(View.VISIBLE)

            Glide.with(context).load(item.imageUrl).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    if (e != null) {
                        // Glide may report a failure with a null exception, so a crash record is
                        // sent only when one exists.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    binding.loader.setVisibility(View.GONE)
                    // Returning false lets Glide still pass the failure to the target, so any
                    // error drawable is applied.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    binding.loader.setVisibility(View.GONE)

                    // The tap is armed only here, so tapping a row whose image is still loading or
                    // failed does nothing.
                    binding.imageView.setOnClickListener { view ->
                        val intent = Intent(context, ChatFullImageViewActivity::class.java)
                        // The same URL is passed under the key the viewer screen defines, so it
                        // can reload that image.
                        intent.putExtra(ChatFullImageViewActivity.getImageUrlKey(), item.imageUrl)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
                    }

                    // False lets Glide go on to set the drawable into imageView.
                    return false
                }
            }).into(binding.imageView)

            // The device's current zone id and the "hh:mm a" pattern are passed in, so the label
            // follows the phone's zone, not a fixed one.
            binding.timeText.text = DateUtil.convertTSToYYDDFormat(item.time, TimeZone.getDefault().id, "hh:mm a");

            // The background is rebuilt on every bind from the item's bubbleVariant, always with
            // the Profile bubble type.
            binding.bubbleContainer.setBackground(createBubbleBackground(BubbleType.Profile, binding.root.context, item.bubbleVariant))

            // Closing only hides views on this holder; the next bind makes them visible again.
            binding.closeButton.setOnClickListener { view ->
                binding.closeableContainer.setVisibility(View.GONE)
                binding.closeableContent.setVisibility(View.GONE)
            }
        }
    },
    layoutInflater = { LayoutInflater.from(it.context) }
)
