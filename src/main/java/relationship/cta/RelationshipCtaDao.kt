/*
 * Declares the local store for relationship call-to-action data keyed by profile id, with two
 * contact-status writes.
 */
package relationship.cta

import app.member.state.RelationshipCtaData
import datasource.LocalDataSource

interface RelationshipCtaDao : LocalDataSource<RelationshipCtaData, String> {

    suspend fun updateContactStatus(profileId: String, contactStatus: String)

    suspend fun saveContactStatus(profileId: String, contactStatus: String)
}
