// Stand-in for the CometChat Pro chat SDK (com.cometchat:pro-android-chat-sdk), which no registry
// here serves; written from its callers in this app. It keeps no connection: nothing is sent
// and no call ever arrives.
package com.cometchat.pro.core;

import com.cometchat.pro.models.TransientMessage;
import java.util.LinkedHashMap;
import java.util.Map;

/** The SDK's static entry point: call listeners, transient messages and the socket. */
public final class CometChat {
    private static final Map<String, CallListener> callListeners = new LinkedHashMap<>();

    private CometChat() {
    }

    /** Listens for incoming and outgoing call changes. */
    public abstract static class CallListener {
        public abstract void onIncomingCallReceived(Call call);

        public abstract void onOutgoingCallAccepted(Call call);

        public abstract void onOutgoingCallRejected(Call call);

        public abstract void onIncomingCallCancelled(Call call);
    }

    public static synchronized void addCallListener(String listenerId, CallListener listener) {
        callListeners.put(listenerId, listener);
    }

    /** Sends nothing: there is no chat server behind this stand-in. */
    public static void sendTransientMessage(TransientMessage message) {
    }

    /** Closes the (absent) socket connection. */
    public static void disconnect() {
    }
}
