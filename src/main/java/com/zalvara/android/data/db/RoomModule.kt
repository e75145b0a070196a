/*
 * Wires the Room database into the rest of the app: one factory returns the database, and every
 * other factory takes that database and returns one of its DAO accessors unchanged, so a database
 * must be obtained before any DAO can be.
 */
package com.zalvara.android.data.db

import android.content.Context
import com.zalvara.android.data.Dao.ErrorLabelMappingDao
import com.zalvara.android.data.Dao.notification.NotificationDao
import com.zalvara.android.feature.chat.meet_tab.MeetsDao
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao
import gating.RvGatingDao
import phonebook.PhonebookDao
import photo.ProfilePhotoDao
import profile.ProfileDao
import profile.RelationshipDao
import profiletype.ProfileTypeDao

/**
 * Supplies the app's Room database, the one instance [RoomAppDatabase.getDatabase] keeps, and
 * the DAOs the RoomModule factories hand out from it.
 */
class RoomModule {
    fun provideRoomDatabase(context: Context): RoomAppDatabase = RoomAppDatabase.getDatabase(context)

    fun providesErrorLabelMapper(db: RoomAppDatabase): ErrorLabelMappingDao = db.errorLabels()

    /**
     * Named for invitation data, but it returns the inbox data DAO.
     */
    fun providesInvitationDataDao(db: RoomAppDatabase): InboxDataDao = db.inboxDataDao()

    fun providesMeetsDao(db: RoomAppDatabase): MeetsDao = db.meetsDao()

    /**
     * Returns the accessor named eoiNotificationDao, typed as NotificationDao.
     */
    fun providesNotificationDao(db: RoomAppDatabase): NotificationDao = db.eoiNotificationDao()

    fun providesPhonebookDao(db: RoomAppDatabase): PhonebookDao = db.phonebookDao()

    fun providesPhotoStatusDao(db: RoomAppDatabase): ProfilePhotoDao = db.profilePhotoDao()

    fun providesProfileDetailDao(db: RoomAppDatabase): ProfileDao = db.profileDao()

    fun providesProfileTypeDetailDao(db: RoomAppDatabase): ProfileTypeDao = db.profileTypeDao()

    fun providesRelationshipDao(db: RoomAppDatabase): RelationshipDao = db.relationshipDao()

    /**
     * Follows the same pattern as the other DAO factories: one line that reads the accessor off
     * the database passed in, with no state of its own.
     */
    fun provideRvGatingDao(db: RoomAppDatabase): RvGatingDao = db.rvGatingDao()
}
