/*
 * Renders a CallState into a chat-list VOIP item and wires up its call-back button. For voice and
 * video call messages, the callStatus picks the rendering. Most statuses show the message in
 * italics and hide the call button. A missed call on the profile side instead shows italic
 * sans-serif text in the error colour, shortens the name and hands off to setupMissedCallButton.
 * That function maps the message type to a CallType, sets the button's visibility, icon and the
 * message margin, then routes clicks through startCall to the view's action.
 */
package chat.voip

import android.content.Context
import android.text.Spannable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import calltype.RequestDTO
import com.muslimshaadi.android.R
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView
import com.zalvara.android.utils.ellipsizeTextEnd
import databinding.ProfileChatListVOIPItemBinding
import kotlin.math.roundToInt
import unnamed.span
import voipstate.CallState

fun ProfileChatListVOIPItemView.bindCallState(
    state: CallState,
    isPremium: Boolean,
) {
    // Any other message type only hides the call button; the message and name text are left as
    // they were.
    if ("video_call" == state.messageType || "voice_call" == state.messageType) {
        when (state.callStatus) {
            "declined_call_profile" -> {
                binding.message.text = span {
                    italic { append(state.message) }
                }.build()
                binding.callButton.visibility = View.GONE
            }

            "missed_call_profile" -> {
                // This is the only branch that colours the text, rewrites the name and can make
                // the call button visible.
                binding.message.text = buildMessageSpan(binding.message.context, state)
                binding.name.text = nameView(state)
                setupMissedCallButton(binding, state, isPremium, isMemberFromGulfCountries())
            }

            "missed_call_member" -> {
                binding.message.text = span {
                    italic { append(state.message) }
                }.build()
                binding.callButton.visibility = View.GONE
            }

            "declined_call_member" -> {
                binding.message.text = span {
                    italic { append(state.message) }
                }.build()
                binding.callButton.visibility = View.GONE
            }

            "terminated_call_member" -> {
                binding.message.text = span {
                    italic { append(state.message) }
                }.build()
                binding.callButton.visibility = View.GONE
            }

            "success_call_member" -> {
                binding.message.text = span {
                    italic { append(state.message) }
                }.build()
                binding.callButton.visibility = View.GONE
            }

            "success_call_profile" -> {
                binding.message.text = span {
                    italic { append(state.message) }
                }.build()
                binding.callButton.visibility = View.GONE
            }

            else -> {
                binding.callButton.visibility = View.GONE
            }
        }
    } else {
        binding.callButton.visibility = View.GONE
    }
}

private fun nameView(state: CallState): String {
    // The profile name is passed through ellipsizeTextEnd with a limit of 10 before display.
    return state.profileName.ellipsizeTextEnd(10)
}

private fun buildMessageSpan(context: Context, state: CallState): Spannable {
    return span {
        sansSerif {
            italic {
                foregroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.errorColor
                    )
                ) { append(state.message) }
            }
        }
    }.build()
}

/**
 * Only the call type reaches action.initiateCall; the context and isPremium arguments are not
 * passed on.
 */
fun ProfileChatListVOIPItemView.startCall(
    context: Context,
    callType: CallType,
    isPremium: Boolean,
) {
    action.initiateCall(callType)
}

fun ProfileChatListVOIPItemView.setupMissedCallButton(
    binding: ProfileChatListVOIPItemBinding,
    state: CallState,
    isPremium: Boolean,
    isMemberFromGulfCountries: Boolean,
) {
    val message = RequestDTO(state.messageType)
    // messageTypeToCallType returns something callable, and the trailing parentheses invoke it to
    // get the CallType.
    val callType = messageTypeToCallType(message)()
    // When the member is from the Gulf countries, the button keeps whatever visibility it already
    // had.
    if (!isMemberFromGulfCountries)
        binding.callButton.visibility = View.VISIBLE

    // Only voice calls replace the icon and size; other call types keep the button's current icon.
    if (CallType.Voice == callType) {
        binding.callButton.iconSize =
            binding.root.context.toDp(14).roundToInt()
        binding.callButton.icon = ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.ic_voice_call_icon
        )
    }

    // Keep the message text clear of the call button
    val params = binding.message.layoutParams as LinearLayout.LayoutParams
    // The margin is the button's measured width plus toDp(70) truncated; for example, a 96 px
    // button and a toDp result of 140.6 give 96 + 140 = 236.
    params.marginEnd = binding.callButton.measuredWidth + context.toDp(70).toInt()
    binding.message.layoutParams = params

    // The callType is captured once at bind time, so a click uses the type from the last bind.
    binding.callButton.setOnClickListener {
        startCall(binding.callButton.context, callType, isPremium)
    }
}
