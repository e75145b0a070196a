/*
 * Contract for starting a payment activity from a given AppCompatActivity.
 */
package app.payments

import androidx.appcompat.app.AppCompatActivity

interface PaymentActivityLauncher {
    fun start(activity: AppCompatActivity)
}
