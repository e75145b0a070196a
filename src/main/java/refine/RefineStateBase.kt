/*
 * Empty sealed root for refine states; it defines no members.
 */
package refine

sealed class RefineStateBase {
}
