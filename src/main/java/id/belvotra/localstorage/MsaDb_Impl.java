package id.belvotra.localstorage;

import android.content.Context;
import android.support.v4.media.j_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import com.google.firebase.firestore.remote.o_2;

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
 * method and the table list passed to g1.h_2 must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MsaDb_Impl extends MsaDb {
  // Volatile so that a DAO published by the locked branch is seen fully built by the unlocked null
  // check in its accessor.
  public volatile BriteRiaDaoImpl _briteRiaDao;

  // Despite its name, this field holds the PhoneContactDaoImpl that trxDao returns.
  public volatile PhoneContactDaoImpl _newsFeedDao;

  public volatile EventDaoImpl _eventDao;

  // Despite its name, this field holds the KeyToggleDaoImpl that keyToggleDao returns.
  public volatile KeyToggleDaoImpl _phoneContactDao;

  public volatile MelleNexDaoImpl _melleNexDao;

  @Override
  public final l1.b_2 e(DatabaseConfiguration configuration) {
    // The first string after the delegate is the same literal written into room_master_table in
    // the create step. Any schema edit has to keep the two identical.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public final void a(m1.a_2 db) {
        // IF NOT EXISTS lets this block run against a file that already has some tables without
        // failing.
        db.t("CREATE TABLE IF NOT EXISTS `BriteRia` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `profileImageURL` TEXT, `badgeImageURL` TEXT, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS `NewsFeed` (`actorId` TEXT NOT NULL, `id` TEXT NOT NULL, `objectId` TEXT NOT NULL, `textContent` TEXT, `imageURLs` TEXT, `briteRia` TEXT NOT NULL, `verb` TEXT NOT NULL, `time` TEXT NOT NULL, `likeReactionId` TEXT, `likeReactionCount` INTEGER NOT NULL, `commentReactionCount` INTEGER NOT NULL, `shareReactionCount` INTEGER NOT NULL, `latestComments` TEXT, `sharedByMe` INTEGER NOT NULL, `sharedPostData` TEXT, `communityName` TEXT, `postTitle` TEXT, `postId` TEXT NOT NULL, `communityId` TEXT, `lastUpdatedAt` INTEGER, PRIMARY KEY(`postId`))");
        db.t("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT, `timestamp` TEXT, `timestampMillis` INTEGER NOT NULL, `uid` TEXT, `properties` TEXT, `device` TEXT)");
        // Composite key: a row is unique per pair of id_key and toggle_type, so one id_key can
        // appear once for each toggle_type.
        db.t("CREATE TABLE IF NOT EXISTS `key_toggle` (`id_key` TEXT NOT NULL, `toggle_type` TEXT NOT NULL, `expired` INTEGER, PRIMARY KEY(`id_key`, `toggle_type`))");
        db.t("CREATE TABLE IF NOT EXISTS `phone_contact` (`phone_number` TEXT NOT NULL, `contact_name` TEXT, `status` TEXT, `thumbnail_uri` TEXT, `phone_type` INTEGER, `phone_type_custom_label` TEXT, PRIMARY KEY(`phone_number`))");
        db.t("CREATE TABLE IF NOT EXISTS `garvero_draft` (`id` TEXT NOT NULL, `data_string` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row for this id even if the create
        // step runs again.
        db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b402e082cb8913d3eed9d6c29070a355')");
      }

      @Override
      public final void b(m1.a_2 db) {
        // Drops all six tables. IF EXISTS stops a missing table from aborting the remaining drops.
        db.t("DROP TABLE IF EXISTS `BriteRia`");
        db.t("DROP TABLE IF EXISTS `NewsFeed`");
        db.t("DROP TABLE IF EXISTS `Event`");
        db.t("DROP TABLE IF EXISTS `key_toggle`");
        db.t("DROP TABLE IF EXISTS `phone_contact`");
        db.t("DROP TABLE IF EXISTS `garvero_draft`");
        if (MsaDb_Impl.this.g != null) {
          for (int _i = 0, _size = MsaDb_Impl.this.g.size(); _i < _size; _i++) {
            MsaDb_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        if (MsaDb_Impl.this.g != null) {
          for (int _i = 0, _size = MsaDb_Impl.this.g.size(); _i < _size; _i++) {
            MsaDb_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(m1.a_2 db) {
        // Order matters: the handle is stored in a first, then k(db) runs, then each entry of g
        // gets a(db). When g is null, no entries are called.
        MsaDb_Impl.this.a = db;
        MsaDb_Impl.this.k(db);
        if (MsaDb_Impl.this.g != null) {
          for (int _i = 0, _size = MsaDb_Impl.this.g.size(); _i < _size; _i++) {
            MsaDb_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void f(m1.a_2 db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void e() {
      }

      @Override
      public final RoomOpenHelper.ValidationResult g(m1.a_2 db) {
        // Checks the tables one by one and returns at the first mismatch, so later tables are not
        // checked in that pass.
        final HashMap<String, i1.d_2.a_2> _columnsBriteRia = new HashMap<String, i1.d_2.a_2>(5);
        // The first argument is 1 or 2 for PRIMARY KEY columns, in key order, and 0 for all
        // others. Keep it in step with the CREATE statement.
        _columnsBriteRia.put("id", new i1.d_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsBriteRia.put("name", new i1.d_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsBriteRia.put("title", new i1.d_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsBriteRia.put("profileImageURL", new i1.d_2.a_2(0, 1, "profileImageURL", "TEXT", null, false));
        // The map is sized for all 5 BriteRia columns; badgeImageURL goes through j_2.k
        // rather than put.
        final HashSet _foreignKeysBriteRia = j_2.k(_columnsBriteRia, "badgeImageURL", new i1.d_2.a_2(0, 1, "badgeImageURL", "TEXT", null, false), 0);
        final HashSet _indicesBriteRia = new HashSet(0);
        final i1.d_2 _infoBriteRia = new i1.d_2("BriteRia", _columnsBriteRia, _foreignKeysBriteRia, _indicesBriteRia);
        final i1.d_2 _existingBriteRia = i1.d_2.a(db, "BriteRia");
        // On a mismatch, the result is false and its message puts the expected and found layouts
        // side by side, tagged with the table and entity names.
        if (! _infoBriteRia.equals(_existingBriteRia)) {
          return new RoomOpenHelper.ValidationResult(false, o_2.d("BriteRia(id.belvotra.localstorage.entity.BriteRia).\n Expected:\n",
                  _infoBriteRia, "\n Found:\n", _existingBriteRia));
        }
        // Capacity 20 equals the NewsFeed column count in its CREATE statement.
        final HashMap<String, i1.d_2.a_2> _columnsNewsFeed = new HashMap<String, i1.d_2.a_2>(20);
        _columnsNewsFeed.put("actorId", new i1.d_2.a_2(0, 1, "actorId", "TEXT", null, true));
        _columnsNewsFeed.put("id", new i1.d_2.a_2(0, 1, "id", "TEXT", null, true));
        _columnsNewsFeed.put("objectId", new i1.d_2.a_2(0, 1, "objectId", "TEXT", null, true));
        _columnsNewsFeed.put("textContent", new i1.d_2.a_2(0, 1, "textContent", "TEXT", null, false));
        _columnsNewsFeed.put("imageURLs", new i1.d_2.a_2(0, 1, "imageURLs", "TEXT", null, false));
        _columnsNewsFeed.put("briteRia", new i1.d_2.a_2(0, 1, "briteRia", "TEXT", null, true));
        _columnsNewsFeed.put("verb", new i1.d_2.a_2(0, 1, "verb", "TEXT", null, true));
        _columnsNewsFeed.put("time", new i1.d_2.a_2(0, 1, "time", "TEXT", null, true));
        _columnsNewsFeed.put("likeReactionId", new i1.d_2.a_2(0, 1, "likeReactionId", "TEXT", null, false));
        _columnsNewsFeed.put("likeReactionCount", new i1.d_2.a_2(0, 1, "likeReactionCount", "INTEGER", null, true));
        _columnsNewsFeed.put("commentReactionCount", new i1.d_2.a_2(0, 1, "commentReactionCount", "INTEGER", null, true));
        _columnsNewsFeed.put("shareReactionCount", new i1.d_2.a_2(0, 1, "shareReactionCount", "INTEGER", null, true));
        _columnsNewsFeed.put("latestComments", new i1.d_2.a_2(0, 1, "latestComments", "TEXT", null, false));
        _columnsNewsFeed.put("sharedByMe", new i1.d_2.a_2(0, 1, "sharedByMe", "INTEGER", null, true));
        _columnsNewsFeed.put("sharedPostData", new i1.d_2.a_2(0, 1, "sharedPostData", "TEXT", null, false));
        _columnsNewsFeed.put("communityName", new i1.d_2.a_2(0, 1, "communityName", "TEXT", null, false));
        _columnsNewsFeed.put("postTitle", new i1.d_2.a_2(0, 1, "postTitle", "TEXT", null, false));
        // The key is postId, not id, so two rows may share an id but never a postId.
        _columnsNewsFeed.put("postId", new i1.d_2.a_2(1, 1, "postId", "TEXT", null, true));
        _columnsNewsFeed.put("communityId", new i1.d_2.a_2(0, 1, "communityId", "TEXT", null, false));
        final HashSet _foreignKeysNewsFeed = j_2.k(_columnsNewsFeed, "lastUpdatedAt", new i1.d_2.a_2(0, 1, "lastUpdatedAt", "INTEGER", null, false), 0);
        final HashSet _indicesNewsFeed = new HashSet(0);
        final i1.d_2 _infoNewsFeed = new i1.d_2("NewsFeed", _columnsNewsFeed, _foreignKeysNewsFeed, _indicesNewsFeed);
        final i1.d_2 _existingNewsFeed = i1.d_2.a(db, "NewsFeed");
        if (! _infoNewsFeed.equals(_existingNewsFeed)) {
          return new RoomOpenHelper.ValidationResult(false, o_2.d("NewsFeed(id.belvotra.localstorage.entity.NewsFeed).\n Expected:\n",
                  _infoNewsFeed, "\n Found:\n", _existingNewsFeed));
        }
        final HashMap<String, i1.d_2.a_2> _columnsEvent = new HashMap<String, i1.d_2.a_2>(7);
        // AUTOINCREMENT means ids of deleted rows are not handed out again.
        _columnsEvent.put("id", new i1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsEvent.put("event", new i1.d_2.a_2(0, 1, "event", "TEXT", null, false));
        _columnsEvent.put("timestamp", new i1.d_2.a_2(0, 1, "timestamp", "TEXT", null, false));
        _columnsEvent.put("timestampMillis", new i1.d_2.a_2(0, 1, "timestampMillis", "INTEGER", null, true));
        _columnsEvent.put("uid", new i1.d_2.a_2(0, 1, "uid", "TEXT", null, false));
        _columnsEvent.put("properties", new i1.d_2.a_2(0, 1, "properties", "TEXT", null, false));
        final HashSet _foreignKeysEvent = j_2.k(_columnsEvent, "device", new i1.d_2.a_2(0, 1, "device", "TEXT", null, false), 0);
        final HashSet _indicesEvent = new HashSet(0);
        final i1.d_2 _infoEvent = new i1.d_2("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final i1.d_2 _existingEvent = i1.d_2.a(db, "Event");
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, o_2.d("Event(id.belvotra.localstorage.entity.Event).\n Expected:\n",
                  _infoEvent, "\n Found:\n", _existingEvent));
        }
        final HashMap<String, i1.d_2.a_2> _columnsKeyToggle = new HashMap<String, i1.d_2.a_2>(3);
        _columnsKeyToggle.put("id_key", new i1.d_2.a_2(1, 1, "id_key", "TEXT", null, true));
        // The 2 marks toggle_type as the second column of the composite key.
        _columnsKeyToggle.put("toggle_type", new i1.d_2.a_2(2, 1, "toggle_type", "TEXT", null, true));
        final HashSet _foreignKeysKeyToggle = j_2.k(_columnsKeyToggle, "expired", new i1.d_2.a_2(0, 1, "expired", "INTEGER", null, false), 0);
        final HashSet _indicesKeyToggle = new HashSet(0);
        final i1.d_2 _infoKeyToggle = new i1.d_2("key_toggle", _columnsKeyToggle, _foreignKeysKeyToggle, _indicesKeyToggle);
        final i1.d_2 _existingKeyToggle = i1.d_2.a(db, "key_toggle");
        if (! _infoKeyToggle.equals(_existingKeyToggle)) {
          return new RoomOpenHelper.ValidationResult(false, o_2.d("key_toggle(id.belvotra.localstorage.entity.KeyToggle).\n Expected:\n",
                  _infoKeyToggle, "\n Found:\n", _existingKeyToggle));
        }
        final HashMap<String, i1.d_2.a_2> _columnsPhoneContact = new HashMap<String, i1.d_2.a_2>(6);
        _columnsPhoneContact.put("phone_number", new i1.d_2.a_2(1, 1, "phone_number", "TEXT", null, true));
        _columnsPhoneContact.put("contact_name", new i1.d_2.a_2(0, 1, "contact_name", "TEXT", null, false));
        _columnsPhoneContact.put("status", new i1.d_2.a_2(0, 1, "status", "TEXT", null, false));
        _columnsPhoneContact.put("thumbnail_uri", new i1.d_2.a_2(0, 1, "thumbnail_uri", "TEXT", null, false));
        _columnsPhoneContact.put("phone_type", new i1.d_2.a_2(0, 1, "phone_type", "INTEGER", null, false));
        final HashSet _foreignKeysPhoneContact = j_2.k(_columnsPhoneContact, "phone_type_custom_label", new i1.d_2.a_2(0, 1, "phone_type_custom_label", "TEXT", null, false), 0);
        final HashSet _indicesPhoneContact = new HashSet(0);
        final i1.d_2 _infoPhoneContact = new i1.d_2("phone_contact", _columnsPhoneContact, _foreignKeysPhoneContact, _indicesPhoneContact);
        final i1.d_2 _existingPhoneContact = i1.d_2.a(db, "phone_contact");
        if (! _infoPhoneContact.equals(_existingPhoneContact)) {
          return new RoomOpenHelper.ValidationResult(false, o_2.d("phone_contact(id.belvotra.localstorage.entity.PhoneContactEntity).\n Expected:\n",
                  _infoPhoneContact, "\n Found:\n", _existingPhoneContact));
        }
        final HashMap<String, i1.d_2.a_2> _columnsMelleNex = new HashMap<String, i1.d_2.a_2>(3);
        _columnsMelleNex.put("id", new i1.d_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsMelleNex.put("data_string", new i1.d_2.a_2(0, 1, "data_string", "TEXT", null, true));
        // created_at is NOT NULL, so the final flag is true, unlike the other trailing columns.
        final HashSet _foreignKeysMelleNex = j_2.k(_columnsMelleNex, "created_at", new i1.d_2.a_2(0, 1, "created_at", "TEXT", null, true), 0);
        final HashSet _indicesMelleNex = new HashSet(0);
        final i1.d_2 _infoMelleNex = new i1.d_2("garvero_draft", _columnsMelleNex, _foreignKeysMelleNex, _indicesMelleNex);
        final i1.d_2 _existingMelleNex = i1.d_2.a(db, "garvero_draft");
        if (! _infoMelleNex.equals(_existingMelleNex)) {
          return new RoomOpenHelper.ValidationResult(false, o_2.d("garvero_draft(id.belvotra.localstorage.entity.MelleNexEntity).\n Expected:\n",
                  _infoMelleNex, "\n Found:\n", _existingMelleNex));
        }
        // Reached only when all six tables match the expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b402e082cb8913d3eed9d6c29070a355", "4a300d9e30d256b91dafdf4905b8691f");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Fails before any open configuration is built, so a missing context surfaces here rather than
    // when the database is first opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final l1.b_2.b_3 _sqliteConfig = new l1.b_2.b_3(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public final g1.h_2 d() {
    // There are no shadow tables or views. The six names listed must match the tables created
    // above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g1.h_2(this, _shadowTablesMap, _viewTables, "BriteRia","NewsFeed","Event","key_toggle","phone_contact","garvero_draft");
  }

  @Override
  public final List<h1.b_2> f() {
    // No migrations are supplied here.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends h1.a_2>> g() {
    // The set stays empty because no auto-migration specs are registered.
    final HashSet<Class<? extends h1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends h1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    // Every DAO interface, including KeyToggleDao2, maps to an empty list, so none of them
    // requires a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BriteRiaDao.class, Collections.emptyList());
    _typeConvertersMap.put(KeyToggleDao2.class, Collections.emptyList());
    _typeConvertersMap.put(PhoneContactDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(KeyToggleDao.class, Collections.emptyList());
    _typeConvertersMap.put(MelleNexDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final BriteRiaDao leaderStatusDao() {
    // Double-checked lazy creation: the unlocked read avoids taking the lock once the DAO exists,
    // and the second check under the lock keeps racing threads from building two instances.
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

  @Override
  public final PhoneContactDao trxDao() {
    // Same pattern as above: after the first call, every call returns this one
    // PhoneContactDaoImpl.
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

  @Override
  public final KeyToggleDao keyToggleDao() {
    // Same pattern as above, backed by the field named _phoneContactDao.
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
