/*
 * Supplies the current CardStackState to whoever needs to inspect it.
 */
package fenvarix

import com.yuyakaido.android.cardstackview.internal.CardStackState

interface CardStateProvider {
    fun getCardState(): CardStackState
}
