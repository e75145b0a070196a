package app.count

/**
 * Gives the display name of a profile-list type to the count tracker (ProfileTypeTitleProvider).
 * Nothing calls a member on it; the DI module only builds it.
 */
interface ProfileTypeNameMapper
