// Stand-in for ViewAnimator (com.github.florent37:viewanimator), which no registry here serves;
// written from its callers in this app, as a small working version of its builder on top of
// Android property animators.
package com.github.florent37.viewanimator;

/** Callbacks at the start and the end of an animation step. */
public interface AnimationListener {
    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
