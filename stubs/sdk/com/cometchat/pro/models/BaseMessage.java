// Stand-in for the CometChat Pro chat SDK (com.cometchat:pro-android-chat-sdk), which no registry
// here serves; written from its callers in this app. It keeps no connection: nothing is sent
// and no call ever arrives.
package com.cometchat.pro.models;

/** A chat message: its type (for calls "audio" or "video") and its sender. */
public class BaseMessage {
    private final String type;
    private final User sender;

    public BaseMessage(String type, User sender) {
        this.type = type;
        this.sender = sender;
    }

    public String getType() {
        return type;
    }

    public User getSender() {
        return sender;
    }
}
