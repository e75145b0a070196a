package app.count

/**
 * Tracks the profile-list counts (ProfileCountTracker). Nothing calls a member on it; the DI
 * module only builds it.
 */
interface CountTracker
