/*
 * Closed set of photo display states: one object for a visible photo and data classes for the
 * rest, each carrying the gender flag and some the display name. Each data class overrides
 * toString with its own field listing.
 */
package calltoaction

sealed class PhotoVisibilityState  {
    /**
     * An object, so every visible-photo result is the same instance.
     */
    object ShowPhotoState : PhotoVisibilityState()

    data class ShowPhotoRequestSentState(
        val isMale: Boolean
    ) : PhotoVisibilityState() {
        override fun toString(): String =
            "ShowPhotoRequestSentState(isMale=$isMale)"
    }

    data class ShowPhotoRequestState(
        val isMale: Boolean
    ) : PhotoVisibilityState() {
        override fun toString(): String =
            "ShowPhotoRequestState(isMale=$isMale)"
    }

    data class ShowPhotoVisibleToPremiumState(
        val displayName: String,
        val isMale: Boolean,
        val data: Map<String, String>
    ) : PhotoVisibilityState() {
        /**
         * The data map is printed in full in this string.
         */
        override fun toString(): String =
            "ShowPhotoVisibleToPremiumState(displayName=$displayName, isMale=$isMale, data=$data)"
    }

    data class ShowPhotoVisibleOnAcceptState(
        val displayName: String,
        val isMale: Boolean
    ) : PhotoVisibilityState() {
        override fun toString(): String =
            "ShowPhotoVisibleOnAcceptState(displayName=$displayName, isMale=$isMale)"
    }

    data class ShowPhotoComingSoonState(
        val isMale: Boolean
    ) : PhotoVisibilityState() {
        override fun toString(): String =
            "ShowPhotoComingSoonState(isMale=$isMale)"
    }

}
