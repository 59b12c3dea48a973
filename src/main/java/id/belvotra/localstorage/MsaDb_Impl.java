/*
 * Implements a Room database over six SQLite tables and hands out lazily built DAO objects.
 * createOpenHelper wraps a delegate that creates the tables on a new file, drops them, and checks
 * the live schema column by column against the expected one. On open, the delegate stores the
 * handle and starts change tracking. The invalidation tracker receives the same table names used
 * in the SQL, and clearAllTables empties those tables in one transaction before compacting the
 * file. Each DAO accessor caches its object in a volatile field and locks on this database object
 * so that each object is built at most once.
 */
package id.belvotra.localstorage;

import android.content.Context;
import android.support.v4.media.StringBuilderAndTableHelpers;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.firebase.firestore.remote.SchemaMessageAndSmsRetrieverFailureListener;

import app.contacts.data.MelleNexDao;
import app.contacts.data.MelleNexDaoImpl;
import app.contacts.data.EventDao;
import app.contacts.data.EventDaoImpl;
import app.contacts.data.KeyToggleDao;
import app.contacts.data.KeyToggleDao2;
import app.contacts.data.KeyToggleDaoImpl;
import app.contacts.data.BriteRiaDao;
import app.contacts.data.BriteRiaDaoImpl;
import app.contacts.data.PhoneContactDao;
import app.contacts.data.PhoneContactDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with six tables. Each CREATE TABLE statement, the matching check in the validation
 * method and the table list passed to InvalidationTracker must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MsaDb_Impl extends MsaDb {
  // Cache behind leaderStatusDao(), null until its first call. It is volatile so a reference
  // written under the lock is visible to the unlocked fast-path read on other threads.
  public volatile BriteRiaDaoImpl _briteRiaDao;

  // Cache behind trxDao(), holding the PhoneContactDaoImpl once built; volatile for the same
  // unlocked read as the other caches.
  public volatile PhoneContactDaoImpl _newsFeedDao;

  // Cache behind activeLeaderDao(), holding its EventDaoImpl once built.
  public volatile EventDaoImpl _eventDao;

  // Cache behind keyToggleDao(), holding its KeyToggleDaoImpl once built.
  public volatile KeyToggleDaoImpl _phoneContactDao;

  // Cache behind announcementDao(), holding its MelleNexDaoImpl once built.
  public volatile MelleNexDaoImpl _melleNexDao;

  // Builds the SQLite open helper. A RoomOpenHelper joins the delegate below with the identity and
  // legacy hashes. The factory from the configuration then turns it into the real helper. If the
  // configuration has no context, it throws IllegalArgumentException before the factory is called.
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 4 is the schema version. Room compares it with the version stored in
    // the file to decide whether to create tables or migrate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Creates the six tables plus Room's master table. IF NOT EXISTS lets a statement pass over
      // a table that is already present instead of failing.
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `BriteRia` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `profileImageURL` TEXT, `badgeImageURL` TEXT, PRIMARY KEY(`id`))");
        // NewsFeed's primary key is postId, not id. Two rows may share an id value but never a
        // postId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsFeed` (`actorId` TEXT NOT NULL, `id` TEXT NOT NULL, `objectId` TEXT NOT NULL, `textContent` TEXT, `imageURLs` TEXT, `briteRia` TEXT NOT NULL, `verb` TEXT NOT NULL, `time` TEXT NOT NULL, `likeReactionId` TEXT, `likeReactionCount` INTEGER NOT NULL, `commentReactionCount` INTEGER NOT NULL, `shareReactionCount` INTEGER NOT NULL, `latestComments` TEXT, `sharedByMe` INTEGER NOT NULL, `sharedPostData` TEXT, `communityName` TEXT, `postTitle` TEXT, `postId` TEXT NOT NULL, `communityId` TEXT, `lastUpdatedAt` INTEGER, PRIMARY KEY(`postId`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the row with
        // the highest id is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT, `timestamp` TEXT, `timestampMillis` INTEGER NOT NULL, `uid` TEXT, `properties` TEXT, `device` TEXT)");
        // Composite key: rows ("a","x") and ("a","y") can coexist, but a second ("a","x")
        // conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `key_toggle` (`id_key` TEXT NOT NULL, `toggle_type` TEXT NOT NULL, `expired` INTEGER, PRIMARY KEY(`id_key`, `toggle_type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `phone_contact` (`phone_number` TEXT NOT NULL, `contact_name` TEXT, `status` TEXT, `thumbnail_uri` TEXT, `phone_type` INTEGER, `phone_type_custom_label` TEXT, PRIMARY KEY(`phone_number`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `garvero_draft` (`id` TEXT NOT NULL, `data_string` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must be the same string as the first hash passed to RoomOpenHelper
        // below. Room reads it back on open to confirm the file matches this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b402e082cb8913d3eed9d6c29070a355')");
      }

      // Drops the six tables. IF EXISTS lets this run on a file where some of them are absent.
      // room_master_table is not dropped here.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BriteRia`");
        db.execSQL("DROP TABLE IF EXISTS `NewsFeed`");
        db.execSQL("DROP TABLE IF EXISTS `Event`");
        db.execSQL("DROP TABLE IF EXISTS `key_toggle`");
        db.execSQL("DROP TABLE IF EXISTS `phone_contact`");
        db.execSQL("DROP TABLE IF EXISTS `garvero_draft`");
        if (MsaDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MsaDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            MsaDb_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        if (MsaDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MsaDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            MsaDb_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // Order matters: the handle is stored in mDatabase first, then the invalidation tracker is
        // initialised, then each callback gets onOpen(db). When mCallbacks is null, no entries are called.
        MsaDb_Impl.this.mDatabase = db;
        MsaDb_Impl.this.internalInitInvalidationTracker(db);
        if (MsaDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MsaDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            MsaDb_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration runs, FTS sync triggers are dropped. None of the tables created above
      // is an FTS table.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds an expected TableInfo for each table in a fixed order and compares it with what
      // TableInfo.read finds in the file. At the first table that differs, it returns a failed
      // result with an expected/found message, and later tables are not checked. Only when all six
      // match does it return a valid result with no message.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBriteRia = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, not-null flag, primary key position (0 for a
        // non-key column, 1-based otherwise) and default value (none here), followed by a source
        // flag that is 1 for every column in this method.
        _columnsBriteRia.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBriteRia.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBriteRia.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBriteRia.put("profileImageURL", new TableInfo.Column("profileImageURL", "TEXT", false, 0, null, 1));
        // The map is sized for all 5 BriteRia columns; badgeImageURL goes through
        // putLastColumnAndNewForeignKeys rather than put.
        final HashSet _foreignKeysBriteRia = StringBuilderAndTableHelpers.putLastColumnAndNewForeignKeys(_columnsBriteRia, "badgeImageURL", new TableInfo.Column("badgeImageURL", "TEXT", false, 0, null, 1), 0);
        // The expected index set is empty, so the table is expected to carry no indices.
        final HashSet _indicesBriteRia = new HashSet(0);
        final TableInfo _infoBriteRia = new TableInfo("BriteRia", _columnsBriteRia, _foreignKeysBriteRia, _indicesBriteRia);
        final TableInfo _existingBriteRia = TableInfo.read(db, "BriteRia");
        // Any difference in column names, types, nullability or key positions between the expected
        // and stored tables fails validation here.
        if (! _infoBriteRia.equals(_existingBriteRia)) {
          return new RoomOpenHelper.ValidationResult(false, SchemaMessageAndSmsRetrieverFailureListener.schemaMismatchMessage("BriteRia(id.belvotra.localstorage.entity.BriteRia).\n Expected:\n",
                  _infoBriteRia, "\n Found:\n", _existingBriteRia));
        }
        // The map is sized for all 20 NewsFeed columns: 19 are added with put, and lastUpdatedAt
        // is added through the helper call below.
        final HashMap<String, TableInfo.Column> _columnsNewsFeed = new HashMap<String, TableInfo.Column>(20);
        _columnsNewsFeed.put("actorId", new TableInfo.Column("actorId", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("textContent", new TableInfo.Column("textContent", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("imageURLs", new TableInfo.Column("imageURLs", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("briteRia", new TableInfo.Column("briteRia", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("verb", new TableInfo.Column("verb", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("likeReactionId", new TableInfo.Column("likeReactionId", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("likeReactionCount", new TableInfo.Column("likeReactionCount", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("commentReactionCount", new TableInfo.Column("commentReactionCount", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("shareReactionCount", new TableInfo.Column("shareReactionCount", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("latestComments", new TableInfo.Column("latestComments", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("sharedByMe", new TableInfo.Column("sharedByMe", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("sharedPostData", new TableInfo.Column("sharedPostData", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("communityName", new TableInfo.Column("communityName", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("postTitle", new TableInfo.Column("postTitle", "TEXT", false, 0, null, 1));
        // postId has key position 1, matching PRIMARY KEY(`postId`). id above has position 0 even
        // though it is NOT NULL.
        _columnsNewsFeed.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
        _columnsNewsFeed.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, 1));
        // lastUpdatedAt is the only nullable INTEGER column here, matching the CREATE statement.
        // The helper's return value becomes the table's foreign-key set.
        final HashSet _foreignKeysNewsFeed = StringBuilderAndTableHelpers.putLastColumnAndNewForeignKeys(_columnsNewsFeed, "lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, 1), 0);
        final HashSet _indicesNewsFeed = new HashSet(0);
        final TableInfo _infoNewsFeed = new TableInfo("NewsFeed", _columnsNewsFeed, _foreignKeysNewsFeed, _indicesNewsFeed);
        final TableInfo _existingNewsFeed = TableInfo.read(db, "NewsFeed");
        if (! _infoNewsFeed.equals(_existingNewsFeed)) {
          return new RoomOpenHelper.ValidationResult(false, SchemaMessageAndSmsRetrieverFailureListener.schemaMismatchMessage("NewsFeed(id.belvotra.localstorage.entity.NewsFeed).\n Expected:\n",
                  _infoNewsFeed, "\n Found:\n", _existingNewsFeed));
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(7);
        // The Event id is the table's sole key column, at position 1, typed INTEGER and not null.
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEvent.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
        _columnsEvent.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
        _columnsEvent.put("timestampMillis", new TableInfo.Column("timestampMillis", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsEvent.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysEvent = StringBuilderAndTableHelpers.putLastColumnAndNewForeignKeys(_columnsEvent, "device", new TableInfo.Column("device", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesEvent = new HashSet(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "Event");
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, SchemaMessageAndSmsRetrieverFailureListener.schemaMismatchMessage("Event(id.belvotra.localstorage.entity.Event).\n Expected:\n",
                  _infoEvent, "\n Found:\n", _existingEvent));
        }
        final HashMap<String, TableInfo.Column> _columnsKeyToggle = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 follow the order in PRIMARY KEY(`id_key`, `toggle_type`). Swapping
        // the order in either the SQL or here makes this check fail.
        _columnsKeyToggle.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 1, null, 1));
        _columnsKeyToggle.put("toggle_type", new TableInfo.Column("toggle_type", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysKeyToggle = StringBuilderAndTableHelpers.putLastColumnAndNewForeignKeys(_columnsKeyToggle, "expired", new TableInfo.Column("expired", "INTEGER", false, 0, null, 1), 0);
        final HashSet _indicesKeyToggle = new HashSet(0);
        final TableInfo _infoKeyToggle = new TableInfo("key_toggle", _columnsKeyToggle, _foreignKeysKeyToggle, _indicesKeyToggle);
        final TableInfo _existingKeyToggle = TableInfo.read(db, "key_toggle");
        if (! _infoKeyToggle.equals(_existingKeyToggle)) {
          return new RoomOpenHelper.ValidationResult(false, SchemaMessageAndSmsRetrieverFailureListener.schemaMismatchMessage("key_toggle(id.belvotra.localstorage.entity.KeyToggle).\n Expected:\n",
                  _infoKeyToggle, "\n Found:\n", _existingKeyToggle));
        }
        final HashMap<String, TableInfo.Column> _columnsPhoneContact = new HashMap<String, TableInfo.Column>(6);
        // phone_number is the only NOT NULL column in phone_contact. The other five, including the
        // INTEGER phone_type, accept null.
        _columnsPhoneContact.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 1, null, 1));
        _columnsPhoneContact.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, 1));
        _columnsPhoneContact.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsPhoneContact.put("thumbnail_uri", new TableInfo.Column("thumbnail_uri", "TEXT", false, 0, null, 1));
        _columnsPhoneContact.put("phone_type", new TableInfo.Column("phone_type", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysPhoneContact = StringBuilderAndTableHelpers.putLastColumnAndNewForeignKeys(_columnsPhoneContact, "phone_type_custom_label", new TableInfo.Column("phone_type_custom_label", "TEXT", false, 0, null, 1), 0);
        final HashSet _indicesPhoneContact = new HashSet(0);
        final TableInfo _infoPhoneContact = new TableInfo("phone_contact", _columnsPhoneContact, _foreignKeysPhoneContact, _indicesPhoneContact);
        final TableInfo _existingPhoneContact = TableInfo.read(db, "phone_contact");
        if (! _infoPhoneContact.equals(_existingPhoneContact)) {
          return new RoomOpenHelper.ValidationResult(false, SchemaMessageAndSmsRetrieverFailureListener.schemaMismatchMessage("phone_contact(id.belvotra.localstorage.entity.PhoneContactEntity).\n Expected:\n",
                  _infoPhoneContact, "\n Found:\n", _existingPhoneContact));
        }
        final HashMap<String, TableInfo.Column> _columnsMelleNex = new HashMap<String, TableInfo.Column>(3);
        _columnsMelleNex.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // All three garvero_draft columns are NOT NULL TEXT, including created_at, which is added
        // through the helper call below.
        _columnsMelleNex.put("data_string", new TableInfo.Column("data_string", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMelleNex = StringBuilderAndTableHelpers.putLastColumnAndNewForeignKeys(_columnsMelleNex, "created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesMelleNex = new HashSet(0);
        final TableInfo _infoMelleNex = new TableInfo("garvero_draft", _columnsMelleNex, _foreignKeysMelleNex, _indicesMelleNex);
        final TableInfo _existingMelleNex = TableInfo.read(db, "garvero_draft");
        if (! _infoMelleNex.equals(_existingMelleNex)) {
          return new RoomOpenHelper.ValidationResult(false, SchemaMessageAndSmsRetrieverFailureListener.schemaMismatchMessage("garvero_draft(id.belvotra.localstorage.entity.MelleNexEntity).\n Expected:\n",
                  _infoMelleNex, "\n Found:\n", _existingMelleNex));
        }
        // Reached only after all six tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b402e082cb8913d3eed9d6c29070a355", "4a300d9e30d256b91dafdf4905b8691f");
    final Context _context = configuration.context;
    // The name may be null, which SupportSQLiteOpenHelper treats as an in-memory database.
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Empties every table and then compacts the file. assertNotMainThread makes it refuse to run on
  // the main thread.
  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every delete.
      super.beginTransaction();
      // None of the CREATE statements declares a foreign key, so the order of these deletes has no
      // effect on the result.
      _db.execSQL("DELETE FROM `BriteRia`");
      _db.execSQL("DELETE FROM `NewsFeed`");
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `key_toggle`");
      _db.execSQL("DELETE FROM `phone_contact`");
      _db.execSQL("DELETE FROM `garvero_draft`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always closes the transaction first, even on failure, before the cleanup
      // that follows.
      super.endTransaction();
      // A full checkpoint moves WAL content into the main file. The cursor is closed at once
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Registers the six table names exactly as spelled in the SQL so observers hear about changes to
  // them. The shadow-table and view maps are empty because no FTS tables or views are created.
  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BriteRia","NewsFeed","Event","key_toggle","phone_contact","garvero_draft");
  }

  // Returns an empty list, and the next method returns an empty set, so no auto-migration or spec
  // has to be supplied.
  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO type to the type converters it needs. Every list is empty, so no converter has
  // to be registered. KeyToggleDao and KeyToggleDao2 both appear, giving six entries against the
  // five accessors below.
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BriteRiaDao.class, Collections.emptyList());
    _typeConvertersMap.put(KeyToggleDao2.class, Collections.emptyList());
    _typeConvertersMap.put(PhoneContactDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(KeyToggleDao.class, Collections.emptyList());
    _typeConvertersMap.put(MelleNexDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO on the fast path. The
  // second null check inside synchronized(this) means two threads racing past the first check
  // still build only one BriteRiaDaoImpl.
  @Override
  public final BriteRiaDao leaderStatusDao() {
    if (_briteRiaDao != null) {
      return _briteRiaDao;
    } else {
      synchronized(this) {
        if(_briteRiaDao == null) {
          _briteRiaDao = new BriteRiaDaoImpl(this);
        }
        return _briteRiaDao;
      }
    }
  }

  // Same double-checked pattern, caching the PhoneContactDaoImpl in _newsFeedDao. All accessors
  // lock the same monitor, so a first-time build in one briefly waits on a build in another.
  @Override
  public final PhoneContactDao trxDao() {
    if (_newsFeedDao != null) {
      return _newsFeedDao;
    } else {
      synchronized(this) {
        if(_newsFeedDao == null) {
          _newsFeedDao = new PhoneContactDaoImpl(this);
        }
        return _newsFeedDao;
      }
    }
  }

  // Same double-checked pattern, caching the EventDaoImpl in _eventDao.
  @Override
  public final EventDao activeLeaderDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }

  // Same double-checked pattern, caching the MelleNexDaoImpl in _melleNexDao.
  @Override
  public final MelleNexDao announcementDao() {
    if (_melleNexDao != null) {
      return _melleNexDao;
    } else {
      synchronized(this) {
        if(_melleNexDao == null) {
          _melleNexDao = new MelleNexDaoImpl(this);
        }
        return _melleNexDao;
      }
    }
  }

  // Same double-checked pattern, caching the KeyToggleDaoImpl in _phoneContactDao.
  @Override
  public final KeyToggleDao keyToggleDao() {
    if (_phoneContactDao != null) {
      return _phoneContactDao;
    } else {
      synchronized(this) {
        if(_phoneContactDao == null) {
          _phoneContactDao = new KeyToggleDaoImpl(this);
        }
        return _phoneContactDao;
      }
    }
  }
}
