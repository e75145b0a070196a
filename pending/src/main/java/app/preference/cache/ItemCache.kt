/*
 * Specialises Cache to ProfileOptionDataHolder and String and adds no members.
 */
package app.preference.cache

import caching.Cache
import model.ProfileOptionDataHolder

interface ItemCache : Cache<ProfileOptionDataHolder, String>
