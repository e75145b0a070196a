/*
 * A single on/off flag for reentrancy guarding: lock sets it, release clears it, and isLocked
 * reads it, with no owner or count.
 */
package com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view

import reentrancy.ReentrancyLockable

class ReentrancyLock : ReentrancyLockable {

    private var locked = false
    override fun isLocked(): Boolean {
        return locked
    }

    override fun lock() {
        locked = true
    }

    override fun release() {
        locked = false
    }
}
