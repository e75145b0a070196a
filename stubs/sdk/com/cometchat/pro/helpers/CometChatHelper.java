// Stand-in for the CometChat Pro chat SDK (com.cometchat:pro-android-chat-sdk), which no registry
// here serves; written from its callers in this app. It keeps no connection: nothing is sent
// and no call ever arrives.
package com.cometchat.pro.helpers;

import com.cometchat.pro.core.Call;
import com.cometchat.pro.models.BaseMessage;
import com.cometchat.pro.models.TextMessage;
import com.cometchat.pro.models.User;
import org.json.JSONException;
import org.json.JSONObject;

/** Turns the JSON of a pushed message into its message object. */
public final class CometChatHelper {
    private CometChatHelper() {
    }

    /**
     * Reads "category", "type", "sender" and, for calls, "sessionId". A message of category
     * "call" becomes a {@link Call}; one of category "message" and type "text" a {@link TextMessage}
     * (with "id", "receiver", "sentAt", "data.text" and the sender's "name"); any other a plain
     * {@link BaseMessage}.
     */
    public static BaseMessage processMessage(JSONObject json) throws JSONException {
        String type = json.optString("type", null);
        Object senderJson = json.opt("sender");
        String uid = senderJson instanceof JSONObject
                ? ((JSONObject) senderJson).optString("uid", null)
                : json.optString("sender", null);
        User sender = new User(uid);
        if ("call".equals(json.optString("category"))) {
            String sessionId = json.optString("sessionId", null);
            return new Call(sessionId, type, sender);
        }
        if ("message".equals(json.optString("category")) && "text".equals(type)) {
            String name = senderJson instanceof JSONObject ? ((JSONObject) senderJson).optString("name", null) : null;
            JSONObject data = json.optJSONObject("data");
            return new TextMessage(json.optString("id", null), type, new User(uid, name), json.optString("receiver", null),
                    json.optLong("sentAt"), data == null ? null : data.optString("text", null));
        }
        return new BaseMessage(type, sender);
    }
}
