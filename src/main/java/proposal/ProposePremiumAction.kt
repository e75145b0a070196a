package proposal

/** What happens when the member takes up a premium proposal. */
fun interface ProposePremiumAction {
    fun accept()
}
