/*
 * Callback contract for a card being swiped away or rewound back.
 */
package fenvarix

interface CardSwipeListener {
    fun onCardSwiped()
    fun onCardRewound()
}
