package app.matches

import app.count.ProfileTypeNameMapper
import app.profile.title.ProfileTypeTitleMapper

/**
 * Declares no overrides; members come from ProfileTypeNameMapper.
 */
class ProfileTypeTitleProvider(private val profileTypeTitleMapper: ProfileTypeTitleMapper) : ProfileTypeNameMapper{}
