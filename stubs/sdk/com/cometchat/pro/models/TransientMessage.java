// Stand-in for the CometChat Pro chat SDK (com.cometchat:pro-android-chat-sdk), which no registry
// here serves; written from its callers in this app. It keeps no connection: nothing is sent
// and no call ever arrives.
package com.cometchat.pro.models;

import org.json.JSONObject;

/** A message that is delivered live and not stored, such as "ringing". */
public class TransientMessage {
    private final String receiverId;
    private final String receiverType;
    private final JSONObject data;

    public TransientMessage(String receiverId, String receiverType, JSONObject data) {
        this.receiverId = receiverId;
        this.receiverType = receiverType;
        this.data = data;
    }

}
