/*
 * Holds the current and total image counts as strings ready for display.
 */
package profile.nudge

data class ImageCounter(val currentImageCount: String, val totalImageCount: String)
