/*
 * Declares the Room database that exposes one accessor per DAO, and holds one lazily built
 * instance for the whole process. getDatabase returns the cached instance when it exists.
 * Otherwise it builds the database once under a class lock. The build uses the application context
 * and a fixed pool of four threads shared by queries and transactions. When Room drops the tables
 * by destructive migration, a callback also clears preference stats. destroyInstance drops the
 * cached reference, so the next getDatabase call builds a new database.
 */
package com.zalvara.android.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import chat.ChatMediaStorageDao;
import chat.ChatMessageDao;
import chat.ChatsPaginationIndexDao;

import chatprofile.ChatProfileDao;

import connectedprofiles.ConnectedProfilesDao;

import phonebook.PhonebookDao;

import profile.ProfileDao;

import photo.ProfilePhotoDao;

import profiletype.ProfileTypeDao;

import pushnotification.PushNotificationDao;

import profile.RelationshipDao;

import gating.RvGatingDao;

import liveevent.LiveEventListingDao;

import threading.ExceptionHandlingThreadFactory;
import threading.UncaughtExceptionLogger;

/**
 * Room supplies the body of each abstract DAO accessor below when build() creates the database.
 */
public abstract class RoomAppDatabase extends RoomDatabase {

    public abstract ErrorLabelMappingDao errorLabels();

    public abstract InboxDataDao inboxDataDao();

    public abstract ChatProfileDao chatProfileDao();

    public abstract ProfileDao profileDao();

    public abstract ProfileTypeDao profileTypeDao();

    public abstract RelationshipDao relationshipDao();

    public abstract ProfilePhotoDao profilePhotoDao();

    public abstract MeetsDao meetsDao();

    public abstract ChatMessageDao chatMessageDao();

    public abstract ChatMediaStorageDao chatMediaStorageDao();

    public abstract PhonebookDao phonebookDao();

    public abstract ConnectedProfilesDao connectedProfilesDao();

    public abstract NotificationDao eoiNotificationDao();

    public abstract ChatsPaginationIndexDao chatsPaginationIndexDao();
    public abstract LiveEventListingDao zalvaraLiveEventListingDao();

    public abstract PushNotificationDao pushNotificationDao();

    public abstract ChatDataDao chatDataDao();

    public abstract RvGatingDao rvGatingDao();
    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully built
     * database, not a partly built one.
     */
    private static volatile RoomAppDatabase INSTANCE;

    /**
     * Clears only the cached reference; the next getDatabase call takes the locked path and builds
     * a new instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    public static RoomAppDatabase getDatabase(final Context context) {
        // Copies the field into a local so the common path does a single volatile read.
        RoomAppDatabase roomAppDatabaseTemp = INSTANCE;
        if (roomAppDatabaseTemp != null) {
            return roomAppDatabaseTemp;
        }

        // Checks again inside the lock because two first callers can both pass the unlocked check;
        // only the first one to enter builds the database.
        synchronized (RoomAppDatabase.class) {
            if (INSTANCE == null) {
                // Uses the application context so the singleton never keeps a shorter-lived
                // context reachable.
                INSTANCE = addExceptionHandler(roomAppDatabaseBuilder(context.getApplicationContext()))
                        .build();
            }
            return INSTANCE;
        }
    }

    // Runs queries and transactions on a pool whose threads report uncaught exceptions.
    private static RoomDatabase.Builder<RoomAppDatabase> addExceptionHandler(RoomDatabase.Builder<RoomAppDatabase> roomAppDatabaseBuilder) {
        ExecutorService queryExecutor = Executors.newFixedThreadPool(
                4,
                new ExceptionHandlingThreadFactory(new UncaughtExceptionLogger()));
        // Queries and transactions share one pool, so together they run on at most four threads at
        // once.
        roomAppDatabaseBuilder.setQueryExecutor(queryExecutor).setTransactionExecutor(queryExecutor);
        return roomAppDatabaseBuilder;
    }

    private static RoomDatabase.Builder<RoomAppDatabase> roomAppDatabaseBuilder(Context applicationContext) {
        // Stores the data in a file named room_database. If no migration path exists for a schema
        // version change, every table is dropped and recreated, and local data is lost.
        return Room.databaseBuilder(applicationContext, RoomAppDatabase.class, "room_database")
                .fallbackToDestructiveMigration()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
                        // Runs on each destructive reset, so the stats in preferences are cleared
                        // together with the wiped tables.
                        AppPreferenceHelper.getInstance(applicationContext).clearDRStats();
                        super.onDestructiveMigration(db);
                    }
                });
    }
}
