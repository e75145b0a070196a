/*
 * Builds the app's Room database at schema version 1. createOpenHelper sets up a RoomOpenHelper
 * whose delegate creates, drops and checks eight tables, and forwards create, open and
 * destructive-migration events to the registered callbacks. The invalidation tracker watches the
 * same eight tables, and clearAllTables empties them in one transaction. Each of the eighteen DAO
 * getters builds its implementation on first call with double-checked locking, so all threads
 * share one instance per DAO kind for this database.
 */
package com.zalvara.android.data.db;

import chat.ChatMediaStorageDao;
import chat.ChatMediaStorageDao_Impl;
import chat.ChatMessageDao;
import chat.ChatMessageDao_Impl;
import chat.ChatsPaginationIndexDao;
import chat.ChatsPaginationIndexDao_Impl;
import chatprofile.ChatProfileDao;
import chatprofile.ChatProfileDao_Impl;
import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.Dao.ErrorLabelMappingDao_Impl;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.data.Dao.notification.NotificationDao_Impl;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao_Impl;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao_Impl;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao_Impl;
import connectedprofiles.ConnectedProfilesDao;
import connectedprofiles.ConnectedProfilesDao_Impl;
import gating.RvGatingDao;
import gating.RvGatingDao_Impl;
import liveevent.LiveEventListingDao;
import liveevent.LiveEventListingDao_Impl;
import phonebook.PhonebookDao;
import phonebook.PhonebookDao_Impl;
import photo.ProfilePhotoDao;
import photo.ProfilePhotoDao_Impl;
import profile.ProfileDao;
import profile.ProfileDao_Impl;
import profile.RelationshipDao;
import profile.RelationshipDao_Impl;
import profiletype.ProfileTypeDao;
import profiletype.ProfileTypeDao_Impl;
import pushnotification.PushNotificationDao;
import pushnotification.PushNotificationDao_Impl;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of {@link RoomAppDatabase}: creates and checks the schema of the stored
 * profiles, profile lists, phone-book matches, inbox, chat and meet rows and error labels, and
 * hands out one DAO implementation of each kind. Room.databaseBuilder finds it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomAppDatabase_Impl extends RoomAppDatabase {
  // Each field caches one DAO. volatile means a thread that reads a non-null value without the
  // lock also sees the fully built object.
  private volatile ErrorLabelMappingDao _errorLabels;
  private volatile InboxDataDao _inboxDataDao;
  private volatile ChatProfileDao _chatProfileDao;
  private volatile ProfileDao _profileDao;
  private volatile ProfileTypeDao _profileTypeDao;
  private volatile RelationshipDao _relationshipDao;
  private volatile ProfilePhotoDao _profilePhotoDao;
  private volatile MeetsDao _meetsDao;
  private volatile ChatMessageDao _chatMessageDao;
  private volatile ChatMediaStorageDao _chatMediaStorageDao;
  private volatile PhonebookDao _phonebookDao;
  private volatile ConnectedProfilesDao _connectedProfilesDao;
  private volatile NotificationDao _eoiNotificationDao;
  private volatile ChatsPaginationIndexDao _chatsPaginationIndexDao;
  private volatile LiveEventListingDao _zalvaraLiveEventListingDao;
  private volatile PushNotificationDao _pushNotificationDao;
  private volatile ChatDataDao _chatDataDao;
  private volatile RvGatingDao _rvGatingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to decide whether to create the tables, migrate them or open the
    // file as it is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The profile table keeps parts of a profile in separate TEXT columns keyed by id: eleven
        // are NOT NULL and eleven may be null. This statement must stay in step with the profile
        // column list in onValidateSchema; any difference fails validation the next time the file
        // is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` TEXT NOT NULL, `basic` TEXT NOT NULL, `account` TEXT NOT NULL, `briefInfo` TEXT NOT NULL, `chatDetails` TEXT NOT NULL, `other` TEXT NOT NULL, `photoDetails` TEXT NOT NULL, `relationshipActions` TEXT NOT NULL, `sections` TEXT NOT NULL, `verification` TEXT NOT NULL, `horoscope` TEXT, `profileFlags` TEXT, `blueTickVerificationData` TEXT, `invitationData` TEXT, `invitationDetails` TEXT, `zalvaraMeetSettings` TEXT, `audioMeetSettings` TEXT, `chat` TEXT, `family` TEXT, `phoneDetails` TEXT, `lastMessage` TEXT, `contactStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Composite key: one row per pair of type and profile id. The same profile can appear
        // under several types, but only once under each; refined is stored as a required INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_type` (`type` TEXT NOT NULL, `profileId` TEXT NOT NULL, `refined` INTEGER NOT NULL, PRIMARY KEY(`type`, `profileId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `phonebook` (`profileId` TEXT NOT NULL, `contactName` TEXT, `phoneNumber` TEXT, PRIMARY KEY(`profileId`))");
        // inbox_data, chat_data and meet_settings are each keyed by profile id alone. A plain
        // insert of an id that is already stored breaks the key, so a second row for the same
        // profile has to replace the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_data` (`profileId` TEXT NOT NULL, `invitationData` TEXT NOT NULL, `invitationDetails` TEXT NOT NULL, PRIMARY KEY(`profileId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_data` (`profileId` TEXT NOT NULL, `chat` TEXT NOT NULL, PRIMARY KEY(`profileId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `meet_settings` (`profileId` TEXT NOT NULL, `zalvaraMeetSettings` TEXT NOT NULL, `audioMeetSettings` TEXT NOT NULL, PRIMARY KEY(`profileId`))");
        // The shortcode key is the value findByShortcode in ErrorLabelMappingDao_Impl filters on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `error_label_mapping` (`shortcode` TEXT NOT NULL, `message` TEXT, `header` TEXT, PRIMARY KEY(`shortcode`))");
        // chat_media_file is keyed by message id rather than profile id, and stores the file size
        // as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_media_file` (`messageId` TEXT NOT NULL, `mimeType` TEXT, `fileSize` TEXT NOT NULL, `localStorageUrl` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        // room_master_table holds a single row whose identity hash Room compares, on each open,
        // with the hash passed to RoomOpenHelper below. The strings must stay equal, or opening
        // fails with a data-integrity error.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42, even if this statement runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98eecb8f41a32909dd347f562fa8d7e4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the same eight tables that createAllTables makes; IF EXISTS lets it run on a file
        // where some are missing. No table has foreign keys, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `profile`");
        db.execSQL("DROP TABLE IF EXISTS `profile_type`");
        db.execSQL("DROP TABLE IF EXISTS `phonebook`");
        db.execSQL("DROP TABLE IF EXISTS `inbox_data`");
        db.execSQL("DROP TABLE IF EXISTS `chat_data`");
        db.execSQL("DROP TABLE IF EXISTS `meet_settings`");
        db.execSQL("DROP TABLE IF EXISTS `error_label_mapping`");
        db.execSQL("DROP TABLE IF EXISTS `chat_media_file`");
        // Callbacks hear about the data loss only after every table is gone. A null callback list
        // is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables, so callbacks can put rows
        // into tables that already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set and the invalidation tracker started before the callbacks run.
        // That way, writes a callback makes in onOpen are already seen by the tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS content-sync triggers before any migration runs. No table created above
        // is an FTS table, which is why onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each block builds the expected shape of one table and compares it with what
        // TableInfo.read finds in the file. The first mismatch returns a failed result and later
        // tables are not checked. In each Column, the boolean is NOT NULL and the int is the
        // primary-key position, 0 for a non-key column; the map capacity, 22 here, matches the
        // column count.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(22);
        // id is key position 1 and is NOT NULL, as in the CREATE statement.
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("basic", new TableInfo.Column("basic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("briefInfo", new TableInfo.Column("briefInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chatDetails", new TableInfo.Column("chatDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("other", new TableInfo.Column("other", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("photoDetails", new TableInfo.Column("photoDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("relationshipActions", new TableInfo.Column("relationshipActions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("verification", new TableInfo.Column("verification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From horoscope down to lastMessage, every column is nullable (flag false), matching the
        // columns without NOT NULL in createAllTables.
        _columnsProfile.put("horoscope", new TableInfo.Column("horoscope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("profileFlags", new TableInfo.Column("profileFlags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("blueTickVerificationData", new TableInfo.Column("blueTickVerificationData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("invitationData", new TableInfo.Column("invitationData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("invitationDetails", new TableInfo.Column("invitationDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("zalvaraMeetSettings", new TableInfo.Column("zalvaraMeetSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("audioMeetSettings", new TableInfo.Column("audioMeetSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("chat", new TableInfo.Column("chat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("phoneDetails", new TableInfo.Column("phoneDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // contactStatus is NOT NULL even though it follows the nullable columns. Its flag must
        // stay true to match the CREATE statement.
        _columnsProfile.put("contactStatus", new TableInfo.Column("contactStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The profile table has no foreign keys or indices, so both sets are empty. The file must
        // have none either, or equals fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        // TableInfo.equals compares columns, foreign keys and indices. A profile table that lacks
        // a column, or has a column with different nullability, fails here.
        final TableInfo _existingProfile = TableInfo.read(db, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          // Room raises this text as an error when opening the database. For example, a profile
          // table made without contactStatus shows 22 expected columns beside the 21 found.
          return new RoomOpenHelper.ValidationResult(false, "profile(com.zalvara.android.feature.profile.detail.data.Profile).\n"
              + " Expected:\n" + _infoProfile + "\n"
              + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsProfileType = new HashMap<String, TableInfo.Column>(3);
        // The key positions 1 for type and 2 for profileId mirror PRIMARY KEY(type, profileId).
        // Swapping them would fail validation for files made by createAllTables.
        _columnsProfileType.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileType.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // refined is a NOT NULL INTEGER, so every row must carry a value for it.
        _columnsProfileType.put("refined", new TableInfo.Column("refined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileType = new TableInfo("profile_type", _columnsProfileType, _foreignKeysProfileType, _indicesProfileType);
        final TableInfo _existingProfileType = TableInfo.read(db, "profile_type");
        if (!_infoProfileType.equals(_existingProfileType)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_type(com.zalvara.android.repo.profile.data.ProfileType).\n"
              + " Expected:\n" + _infoProfileType + "\n"
              + " Found:\n" + _existingProfileType);
        }
        // phonebook has one key column, profileId; contactName and phoneNumber may be null.
        final HashMap<String, TableInfo.Column> _columnsPhonebook = new HashMap<String, TableInfo.Column>(3);
        _columnsPhonebook.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonebook.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonebook.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhonebook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhonebook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhonebook = new TableInfo("phonebook", _columnsPhonebook, _foreignKeysPhonebook, _indicesPhonebook);
        final TableInfo _existingPhonebook = TableInfo.read(db, "phonebook");
        if (!_infoPhonebook.equals(_existingPhonebook)) {
          return new RoomOpenHelper.ValidationResult(false, "phonebook(phonebook.PhoneDetails).\n"
              + " Expected:\n" + _infoPhonebook + "\n"
              + " Found:\n" + _existingPhonebook);
        }
        // Both invitation columns are required here, unlike the nullable columns of the same names
        // in profile.
        final HashMap<String, TableInfo.Column> _columnsInboxData = new HashMap<String, TableInfo.Column>(3);
        _columnsInboxData.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxData.put("invitationData", new TableInfo.Column("invitationData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInboxData.put("invitationDetails", new TableInfo.Column("invitationDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxData = new TableInfo("inbox_data", _columnsInboxData, _foreignKeysInboxData, _indicesInboxData);
        final TableInfo _existingInboxData = TableInfo.read(db, "inbox_data");
        if (!_infoInboxData.equals(_existingInboxData)) {
          return new RoomOpenHelper.ValidationResult(false, "inbox_data(com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxData).\n"
              + " Expected:\n" + _infoInboxData + "\n"
              + " Found:\n" + _existingInboxData);
        }
        // Two columns in all: the profile id key and a required chat value.
        final HashMap<String, TableInfo.Column> _columnsChatData = new HashMap<String, TableInfo.Column>(2);
        _columnsChatData.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatData.put("chat", new TableInfo.Column("chat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatData = new TableInfo("chat_data", _columnsChatData, _foreignKeysChatData, _indicesChatData);
        final TableInfo _existingChatData = TableInfo.read(db, "chat_data");
        if (!_infoChatData.equals(_existingChatData)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_data(com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDaoModel).\n"
              + " Expected:\n" + _infoChatData + "\n"
              + " Found:\n" + _existingChatData);
        }
        // Both settings columns are required here, while the profile table has nullable columns
        // with the same names.
        final HashMap<String, TableInfo.Column> _columnsMeetSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsMeetSettings.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetSettings.put("zalvaraMeetSettings", new TableInfo.Column("zalvaraMeetSettings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeetSettings.put("audioMeetSettings", new TableInfo.Column("audioMeetSettings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeetSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeetSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetSettings = new TableInfo("meet_settings", _columnsMeetSettings, _foreignKeysMeetSettings, _indicesMeetSettings);
        final TableInfo _existingMeetSettings = TableInfo.read(db, "meet_settings");
        if (!_infoMeetSettings.equals(_existingMeetSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "meet_settings(com.zalvara.android.feature.chat.meet_tab.MeetSettings).\n"
              + " Expected:\n" + _infoMeetSettings + "\n"
              + " Found:\n" + _existingMeetSettings);
        }
        // Three columns: shortcode is key position 1 and the only required column, while message
        // and header may be null, as ErrorLabelMappingDao_Impl reads them.
        final HashMap<String, TableInfo.Column> _columnsErrorLabelMapping = new HashMap<String, TableInfo.Column>(3);
        _columnsErrorLabelMapping.put("shortcode", new TableInfo.Column("shortcode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLabelMapping.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLabelMapping.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorLabelMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorLabelMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorLabelMapping = new TableInfo("error_label_mapping", _columnsErrorLabelMapping, _foreignKeysErrorLabelMapping, _indicesErrorLabelMapping);
        final TableInfo _existingErrorLabelMapping = TableInfo.read(db, "error_label_mapping");
        if (!_infoErrorLabelMapping.equals(_existingErrorLabelMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "error_label_mapping(com.zalvara.android.data.Dao.ErrorLabelMapping).\n"
              + " Expected:\n" + _infoErrorLabelMapping + "\n"
              + " Found:\n" + _existingErrorLabelMapping);
        }
        final HashMap<String, TableInfo.Column> _columnsChatMediaFile = new HashMap<String, TableInfo.Column>(4);
        _columnsChatMediaFile.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMediaFile.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fileSize and localStorageUrl are required; only mimeType may be null.
        _columnsChatMediaFile.put("fileSize", new TableInfo.Column("fileSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMediaFile.put("localStorageUrl", new TableInfo.Column("localStorageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the blocks above, the empty foreign-key and index sets are built inline; the
        // comparison is the same.
        final TableInfo _infoChatMediaFile = new TableInfo("chat_media_file", _columnsChatMediaFile, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingChatMediaFile = TableInfo.read(db, "chat_media_file");
        if (!_infoChatMediaFile.equals(_existingChatMediaFile)) {
          // The message names the entity class behind each table, which is the class to check when
          // a column changes.
          return new RoomOpenHelper.ValidationResult(false, "chat_media_file(entity.ChatMediaFileEntity).\n"
              + " Expected:\n" + _infoChatMediaFile + "\n"
              + " Found:\n" + _existingChatMediaFile);
        }
        // Reached only when all eight tables match, and Room then opens the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "98eecb8f41a32909dd347f562fa8d7e4", "98eecb8f41a32909dd347f562fa8d7e4");
    // Packs the context, the file name and the callback above. The factory from the same
    // configuration then makes the helper that opens and upgrades the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names must match the tables created above. Observers of a query are notified
    // when any listed table that the query reads changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile", "profile_type", "phonebook", "inbox_data", "chat_data", "meet_settings", "error_label_mapping", "chat_media_file");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block on disk.
    super.assertNotMainThread();
    // Opens or reuses the writable database through the helper built in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in one transaction. A failure partway through rolls every table
      // back, because endTransaction in finally commits only when setTransactionSuccessful was
      // reached.
      super.beginTransaction();
      // Deleting rows keeps the tables and their schema, unlike dropAllTables. room_master_table
      // is not touched, so the identity hash stays.
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `profile_type`");
      _db.execSQL("DELETE FROM `phonebook`");
      _db.execSQL("DELETE FROM `inbox_data`");
      _db.execSQL("DELETE FROM `chat_data`");
      _db.execSQL("DELETE FROM `meet_settings`");
      _db.execSQL("DELETE FROM `error_label_mapping`");
      _db.execSQL("DELETE FROM `chat_media_file`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes logged pages into the main file, and VACUUM then shrinks
      // it. SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for.
    // ErrorLabelMappingDao_Impl and NotificationDao_Impl return empty lists.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ErrorLabelMappingDao.class, ErrorLabelMappingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InboxDataDao.class, InboxDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatProfileDao.class, ChatProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileTypeDao.class, ProfileTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationshipDao.class, RelationshipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfilePhotoDao.class, ProfilePhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetsDao.class, MeetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMediaStorageDao.class, ChatMediaStorageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhonebookDao.class, PhonebookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConnectedProfilesDao.class, ConnectedProfilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatsPaginationIndexDao.class, ChatsPaginationIndexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveEventListingDao.class, LiveEventListingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushNotificationDao.class, PushNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDataDao.class, ChatDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RvGatingDao.class, RvGatingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs here and, below, no auto-migrations. At schema version 1 there is no
    // earlier version for an auto-migration to start from.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list, so Room runs no generated migrations for this database.
    return Arrays.asList();
  }

  @Override
  public ErrorLabelMappingDao errorLabels() {
    // Double-checked locking: the unlocked read serves every call after the first. The second null
    // check under the lock stops two threads that both saw null from building two instances. Every
    // DAO getter below follows the same pattern.
    if (_errorLabels != null) {
      return _errorLabels;
    } else {
      synchronized(this) {
        if(_errorLabels == null) {
          // The DAO keeps this database and runs its query against error_label_mapping through it.
          _errorLabels = new ErrorLabelMappingDao_Impl(this);
        }
        // Returns inside the lock, so the caller gets either the instance this thread built or the
        // one another thread stored first.
        return _errorLabels;
      }
    }
  }

  @Override
  public InboxDataDao inboxDataDao() {
    if (_inboxDataDao != null) {
      return _inboxDataDao;
    } else {
      synchronized(this) {
        if(_inboxDataDao == null) {
          _inboxDataDao = new InboxDataDao_Impl(this);
        }
        return _inboxDataDao;
      }
    }
  }

  @Override
  public ChatProfileDao chatProfileDao() {
    if (_chatProfileDao != null) {
      return _chatProfileDao;
    } else {
      synchronized(this) {
        if(_chatProfileDao == null) {
          _chatProfileDao = new ChatProfileDao_Impl(this);
        }
        return _chatProfileDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public ProfileTypeDao profileTypeDao() {
    if (_profileTypeDao != null) {
      return _profileTypeDao;
    } else {
      synchronized(this) {
        if(_profileTypeDao == null) {
          _profileTypeDao = new ProfileTypeDao_Impl(this);
        }
        return _profileTypeDao;
      }
    }
  }

  @Override
  public RelationshipDao relationshipDao() {
    if (_relationshipDao != null) {
      return _relationshipDao;
    } else {
      synchronized(this) {
        if(_relationshipDao == null) {
          _relationshipDao = new RelationshipDao_Impl(this);
        }
        return _relationshipDao;
      }
    }
  }

  @Override
  public ProfilePhotoDao profilePhotoDao() {
    if (_profilePhotoDao != null) {
      return _profilePhotoDao;
    } else {
      synchronized(this) {
        if(_profilePhotoDao == null) {
          _profilePhotoDao = new ProfilePhotoDao_Impl(this);
        }
        return _profilePhotoDao;
      }
    }
  }

  @Override
  public MeetsDao meetsDao() {
    if (_meetsDao != null) {
      return _meetsDao;
    } else {
      synchronized(this) {
        if(_meetsDao == null) {
          _meetsDao = new MeetsDao_Impl(this);
        }
        return _meetsDao;
      }
    }
  }

  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  @Override
  public ChatMediaStorageDao chatMediaStorageDao() {
    if (_chatMediaStorageDao != null) {
      return _chatMediaStorageDao;
    } else {
      synchronized(this) {
        if(_chatMediaStorageDao == null) {
          _chatMediaStorageDao = new ChatMediaStorageDao_Impl(this);
        }
        return _chatMediaStorageDao;
      }
    }
  }

  @Override
  public PhonebookDao phonebookDao() {
    if (_phonebookDao != null) {
      return _phonebookDao;
    } else {
      synchronized(this) {
        if(_phonebookDao == null) {
          _phonebookDao = new PhonebookDao_Impl(this);
        }
        return _phonebookDao;
      }
    }
  }

  @Override
  public ConnectedProfilesDao connectedProfilesDao() {
    if (_connectedProfilesDao != null) {
      return _connectedProfilesDao;
    } else {
      synchronized(this) {
        if(_connectedProfilesDao == null) {
          _connectedProfilesDao = new ConnectedProfilesDao_Impl(this);
        }
        return _connectedProfilesDao;
      }
    }
  }

  @Override
  public NotificationDao eoiNotificationDao() {
    if (_eoiNotificationDao != null) {
      return _eoiNotificationDao;
    } else {
      synchronized(this) {
        if(_eoiNotificationDao == null) {
          // NotificationDao_Impl declares no queries; the instance only holds this database.
          _eoiNotificationDao = new NotificationDao_Impl(this);
        }
        return _eoiNotificationDao;
      }
    }
  }

  @Override
  public ChatsPaginationIndexDao chatsPaginationIndexDao() {
    if (_chatsPaginationIndexDao != null) {
      return _chatsPaginationIndexDao;
    } else {
      synchronized(this) {
        if(_chatsPaginationIndexDao == null) {
          _chatsPaginationIndexDao = new ChatsPaginationIndexDao_Impl(this);
        }
        return _chatsPaginationIndexDao;
      }
    }
  }

  @Override
  public LiveEventListingDao zalvaraLiveEventListingDao() {
    if (_zalvaraLiveEventListingDao != null) {
      return _zalvaraLiveEventListingDao;
    } else {
      synchronized(this) {
        if(_zalvaraLiveEventListingDao == null) {
          _zalvaraLiveEventListingDao = new LiveEventListingDao_Impl(this);
        }
        return _zalvaraLiveEventListingDao;
      }
    }
  }

  @Override
  public PushNotificationDao pushNotificationDao() {
    if (_pushNotificationDao != null) {
      return _pushNotificationDao;
    } else {
      synchronized(this) {
        if(_pushNotificationDao == null) {
          _pushNotificationDao = new PushNotificationDao_Impl(this);
        }
        return _pushNotificationDao;
      }
    }
  }

  @Override
  public ChatDataDao chatDataDao() {
    if (_chatDataDao != null) {
      return _chatDataDao;
    } else {
      synchronized(this) {
        if(_chatDataDao == null) {
          _chatDataDao = new ChatDataDao_Impl(this);
        }
        return _chatDataDao;
      }
    }
  }

  @Override
  public RvGatingDao rvGatingDao() {
    if (_rvGatingDao != null) {
      return _rvGatingDao;
    } else {
      synchronized(this) {
        if(_rvGatingDao == null) {
          _rvGatingDao = new RvGatingDao_Impl(this);
        }
        return _rvGatingDao;
      }
    }
  }

}
