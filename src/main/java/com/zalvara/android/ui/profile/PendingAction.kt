/*
 * Stores one pending interaction per profile id as a string in a lazily created map, and reads it
 * back as a ProfileInteractionOptions constant.
 */
package com.zalvara.android.ui.profile

class PendingAction {

    private val pendingActionsLazy = lazy(PendingActionDefaultMapFactory.DEFAULT_FACTORY)
    private val pendingActions by pendingActionsLazy

    enum class ProfileInteractionOptions {
        CONNECT,
        CANCEL,
        REMIND,
        ACCEPT,
        DECLINE,
        MSG

       }

    /**
     * A null actionType clears that profile's entry; any other string replaces it, even one that
     * matches no option.
     */
    fun putAction(profileId: String,actionType: String ? ) {
        if(actionType == null){
            pendingActions.remove(profileId)
        }else {
            pendingActions.put(profileId, actionType)
        }

    }


    fun getAction(profileId: String) : ProfileInteractionOptions? {
        return try {
            // A missing entry becomes an empty name, and an unknown name makes valueOf throw, so
            // both cases return null.
            ProfileInteractionOptions.valueOf(pendingActions.get(profileId)?:"")
        } catch (ex : Exception){
            null
        }
    }

    private class PendingActionDefaultMapFactory : () -> MutableMap<String,  String> {

        override fun invoke() = mutableMapOf<String, String>()

        companion object {
            val DEFAULT_FACTORY = PendingActionDefaultMapFactory()
        }
    }

}
