package app.community.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import background.o_2;

import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.community.CommunityProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import l1.e_2;

/**
 * fetchProfiles and getCachedProfiles run the same query and the same row mapping. A column change
 * must be made in both, and in CommunityProfileInsertAdapter too.
 */
public final class CommunityProfileDaoImpl implements CommunityProfileDao {
    public final DeleteAllProfilesStatement deleteAdapter;
    public final RoomDatabase database;
    public final CommunityProfileInsertAdapter insertionAdapter;

    public CommunityProfileDaoImpl(MSADb db) {
        this.database = db;
        this.insertionAdapter = new CommunityProfileInsertAdapter(db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new DeleteAllProfilesStatement(db);
    }

    @Override
    public final void insertAll(List<CommunityProfile> list) {
        // j() sits in finally, so it runs whether the insert succeeds or throws. n() is reached
        // only when e(list) returns normally.
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.e(list);
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final Object fetchProfiles(Continuation<? super List<CommunityProfile>> continuation) {
        // Rows are sorted by communityType ascending, then by followingFrom newest first. A
        // followingFrom that is null, or not in a form datetime() accepts, yields NULL, and SQLite
        // places NULL last in a descending sort within the same communityType.
        final o_2 roomSQLiteQuery = o_2.d(0, "SELECT * FROM CommunityProfile order by communityType asc ,datetime(followingFrom) desc");
        // The row mapping runs inside this Callable; its result is delivered through continuation.
        return CoroutinesRoom.a(this.database, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() throws Exception {
                ArrayList arrayList;
                Cursor query = i1.c_2.b(CommunityProfileDaoImpl.this.database, roomSQLiteQuery, false);
                try {
                    int columnIndexOrThrow = i1.b_2.b(query, "Id");
                    int columnIndexOrThrow2 = i1.b_2.b(query, "name");
                    int columnIndexOrThrow3 = i1.b_2.b(query, "description");
                    int columnIndexOrThrow4 = i1.b_2.b(query, "profilePhoto");
                    int columnIndexOrThrow5 = i1.b_2.b(query, "coverPhoto");
                    int columnIndexOrThrow6 = i1.b_2.b(query, "adminId");
                    int columnIndexOrThrow7 = i1.b_2.b(query, "visibility");
                    int columnIndexOrThrow8 = i1.b_2.b(query, "status");
                    int columnIndexOrThrow9 = i1.b_2.b(query, "count");
                    int columnIndexOrThrow10 = i1.b_2.b(query, "followingFrom");
                    int columnIndexOrThrow11 = i1.b_2.b(query, "communityType");
                    // The list is sized to the row count; an empty table gives an empty list,
                    // never null.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each column is checked with isNull before it is read, so SQL NULL
                        // becomes Java null. For count this keeps null distinct from 0.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string8 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        Integer num = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string10 = null;
                        if (!query.isNull(columnIndexOrThrow11)) {
                            string10 = query.getString(columnIndexOrThrow11);
                        }
                        // The constructor arguments follow the same column order as the insert,
                        // from Id through communityType.
                        arrayList.add(new CommunityProfile(string, string2, string3, string4, string5, string6, string7, string8, num, string9, string10));
                    }
                    return arrayList;
                } finally {
                    // Both releases sit in finally, so they run even if a column lookup or the
                    // mapping throws.
                    query.close();
                    roomSQLiteQuery.j();
                }
            }
        }, continuation);
    }

    @Override
    public final ArrayList getCachedProfiles() {
        // This is the same query as fetchProfiles, but it blocks the calling thread until every
        // row is mapped.
        final o_2 roomSQLiteQuery = o_2.d(0, "SELECT * FROM CommunityProfile order by communityType asc ,datetime(followingFrom) desc");
        this.database.b();
        Cursor query = i1.c_2.b(this.database, roomSQLiteQuery, false);
        try {
            int columnIndexOrThrow = i1.b_2.b(query, "Id");
            int columnIndexOrThrow2 = i1.b_2.b(query, "name");
            int columnIndexOrThrow3 = i1.b_2.b(query, "description");
            int columnIndexOrThrow4 = i1.b_2.b(query, "profilePhoto");
            int columnIndexOrThrow5 = i1.b_2.b(query, "coverPhoto");
            int columnIndexOrThrow6 = i1.b_2.b(query, "adminId");
            int columnIndexOrThrow7 = i1.b_2.b(query, "visibility");
            int columnIndexOrThrow8 = i1.b_2.b(query, "status");
            int columnIndexOrThrow9 = i1.b_2.b(query, "count");
            int columnIndexOrThrow10 = i1.b_2.b(query, "followingFrom");
            int columnIndexOrThrow11 = i1.b_2.b(query, "communityType");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string8 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                Integer num = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                arrayList.add(new CommunityProfile(string, string2, string3, string4, string5, string6, string7, string8, num, string9, query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11)));
            }
            return arrayList;
        } finally {
            // The cursor and query are released in finally on success and failure alike.
            query.close();
            roomSQLiteQuery.j();
        }
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.b(this.database, new Callable() {
            @Override
            public final Object call() throws Exception {
                // The acquired statement is handed back through deleteAdapter.c in finally, after
                // j(), whether the delete succeeds or not.
                e_2 acquire = CommunityProfileDaoImpl.this.deleteAdapter.a();
                CommunityProfileDaoImpl.this.database.c();
                try {
                    acquire.y();
                    CommunityProfileDaoImpl.this.database.n();
                    // Unit is returned only after n() has run following a successful delete.
                    return Unit.INSTANCE;
                } finally {
                    CommunityProfileDaoImpl.this.database.j();
                    CommunityProfileDaoImpl.this.deleteAdapter.c(acquire);
                }
            }
        }, continuation);
    }
}
