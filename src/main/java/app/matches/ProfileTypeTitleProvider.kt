/*
 * Implements ProfileTypeNameMapper with no members of its own and holds a ProfileTypeTitleMapper.
 */
package app.matches

import app.count.ProfileTypeNameMapper
import mapper.ProfileTypeTitleMapper

class ProfileTypeTitleProvider(private val profileTypeTitleMapper: ProfileTypeTitleMapper) : ProfileTypeNameMapper{}
