// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), which no registry here
// serves; written from its callers in this app, which only pass this type around.
package com.yuyakaido.android.cardstackview.internal;

/** The state of a card stack: the position of the card on top. */
public class CardStackState {
    public int topPosition = 0;
}
