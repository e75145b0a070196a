// Stand-in for the CometChat Pro chat SDK (com.cometchat:pro-android-chat-sdk), which no registry
// here serves; written from its callers in this app. It keeps no connection: nothing is sent
// and no call ever arrives.
package com.cometchat.pro.models;

/** A text message: its id, receiver, send time (seconds) and text. */
public class TextMessage extends BaseMessage {
    private final String id;
    private final String receiverUid;
    private final long sentAt;
    private final String text;

    public TextMessage(String id, String type, User sender, String receiverUid, long sentAt, String text) {
        super(type, sender);
        this.id = id;
        this.receiverUid = receiverUid;
        this.sentAt = sentAt;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public long getSentAt() {
        return sentAt;
    }

    public String getText() {
        return text;
    }
}
