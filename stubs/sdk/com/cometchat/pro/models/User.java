// Stand-in for the CometChat Pro chat SDK (com.cometchat:pro-android-chat-sdk), which no registry
// here serves; written from its callers in this app. It keeps no connection: nothing is sent
// and no call ever arrives.
package com.cometchat.pro.models;

/** A chat user, known by its uid, with the name it shows. */
public class User {
    private final String uid;
    private String name;

    public User(String uid) {
        this.uid = uid;
    }

    public User(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }
}
