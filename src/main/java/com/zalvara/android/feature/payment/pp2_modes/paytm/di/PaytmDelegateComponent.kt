/*
 * Declares the injection entry point that supplies NewPaytmDelegate's dependencies.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.di

import com.zalvara.android.feature.payment.pp2_modes.paytm.NewPaytmDelegate

interface PaytmDelegateComponent {

    fun inject(activity: NewPaytmDelegate)
}
