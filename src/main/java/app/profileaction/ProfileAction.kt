/*
 * Profile action whose only case starts work for a profile id.
 */
package app.profileaction

internal sealed class ProfileAction {
    data class Start(val profileId : String) : ProfileAction()
}
