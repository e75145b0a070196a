// Stand-in for the CometChat Pro chat SDK (com.cometchat:pro-android-chat-sdk), which no registry
// here serves; written from its callers in this app. It keeps no connection: nothing is sent
// and no call ever arrives.
package com.cometchat.pro.core;

import com.cometchat.pro.models.BaseMessage;
import com.cometchat.pro.models.User;

/** A call message, carrying the call's session id. */
public class Call extends BaseMessage {
    private final String sessionId;

    public Call(String sessionId, String type, User sender) {
        super(type, sender);
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
