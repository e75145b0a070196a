/*
 * Root type of the states posted to the view's LiveData.
 */
package zalvetia

sealed class ZalveTiaState
