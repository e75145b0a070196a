/*
 * Injection contract that lets a NewPaytmDelegate receive its dependencies.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.di

import com.zalvara.android.ui.payment.pp2_modes.paytm.NewPaytmDelegate

interface PaytmDelegateComponent {
    fun inject(delegate: NewPaytmDelegate)
}
