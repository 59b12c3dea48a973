/*
 * Implements the Room database for a single chat-room list table. It builds the open helper that
 * creates, drops, validates and opens the schema, sets up change tracking for that table, clears
 * its rows, and lazily hands out one shared DAO. Room calls createOpenHelper with a configuration,
 * and the delegate's callbacks then run as the file is created, migrated or opened. The identity
 * hash written to room_master_table is the same one passed to RoomOpenHelper, which Room compares
 * when the file is reopened.
 */
package id.belvotra.chatapi.roomdb;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.InvalidationTracker;
import chatroom.db.ChatRoomDao;
import chatroom.db.ChatRoomDaoImpl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatApiDatabase_Impl extends ChatApiDatabase {
    /**
     * Created on first request. It is volatile so the unsynchronized first read in getRoomListDao
     * sees a fully built instance.
     */
    public volatile ChatRoomDaoImpl chatRoomDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Watches only tb_chat_room_list; the two empty maps mean there are no shadow tables and
        // no views to track.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "tb_chat_room_list");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // id is the primary key, all seven columns are NOT NULL, and lastMessageTime is
                // the only INTEGER column. Any change here must be matched in onValidateSchema and
                // in the identity hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_chat_room_list` (`creationTime` TEXT NOT NULL, `creatorId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `lastMessage` TEXT NOT NULL, `lastMessageTime` INTEGER NOT NULL, `chatRoomsParticipants` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity hash that Room checks on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'edc51bcf63f473de9d72e90bb9260c13')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tb_chat_room_list`");
                ChatApiDatabase_Impl chatApiDatabase_Impl = ChatApiDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = chatApiDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        chatApiDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                ChatApiDatabase_Impl chatApiDatabase_Impl = ChatApiDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = chatApiDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        chatApiDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stored before tracking starts and before user callbacks run, so both work
                // against the opened database.
                ChatApiDatabase_Impl.this.mDatabase = db;
                ChatApiDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = ChatApiDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ChatApiDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops FTS sync triggers before any migration runs. This schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns, all NOT NULL; the fourth argument is 1 only for id, the primary
                // key.
                HashMap hashMap = new HashMap(7);
                hashMap.put("creationTime", new TableInfo.Column("creationTime", "TEXT", true, 0, null, 1));
                hashMap.put("creatorId", new TableInfo.Column("creatorId", "TEXT", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", true, 0, null, 1));
                hashMap.put("lastMessageTime", new TableInfo.Column("lastMessageTime", "INTEGER", true, 0, null, 1));
                hashMap.put("chatRoomsParticipants", new TableInfo.Column("chatRoomsParticipants", "TEXT", true, 0, null, 1));
                // The first set is the expected foreign keys and the second is the expected
                // indices; both are empty.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("tb_chat_room_list", hashMap, hashSet, hashSet2);
                // Reads the table as it exists on disk. TableInfo equality compares name, columns,
                // foreign keys and indices, so an extra or retyped column fails validation.
                TableInfo found = TableInfo.read(db, "tb_chat_room_list");
                if (tableInfo.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The message prints both layouts so that a failure shows exactly what differs.
                return new RoomOpenHelper.ValidationResult(false, "tb_chat_room_list(id.belvotra.chatapi.data.db_dto.room_list.RoomDto).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
            }
        }, "edc51bcf63f473de9d72e90bb9260c13", "eadf1dccfec5913c03aad2c17edd1d82");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context is rejected before the factory is called. A null name is passed through,
        // and Room uses a null name for an in-memory database.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final void clearAllTables() {
        // Rejects calls on the main thread, because the delete, checkpoint and vacuum below all do
        // disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction so it commits as one step or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tb_chat_room_list`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends: a full WAL checkpoint moves logged pages into the
            // main file. VACUUM then shrinks the file, but only when no outer transaction is still
            // open, since SQLite can't vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the specs map is not read.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO declares no required type converters.
        hashMap.put(ChatRoomDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ChatRoomDao getRoomListDao() {
        ChatRoomDaoImpl chatRoomDaoImpl;
        // Double-checked locking. The first check skips the lock once the DAO exists; the second,
        // inside the lock, makes sure concurrent first calls create only one instance.
        if (this.chatRoomDao != null) {
            return this.chatRoomDao;
        }
        synchronized (this) {
            if (this.chatRoomDao == null) {
                this.chatRoomDao = new ChatRoomDaoImpl(this);
            }
            chatRoomDaoImpl = this.chatRoomDao;
        }
        return chatRoomDaoImpl;
    }
}
