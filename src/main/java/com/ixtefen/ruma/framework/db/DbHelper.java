package com.ixtefen.ruma.framework.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixtefen.ruma.framework.db.upgrade.RTUpgradeHelper;
import com.ixtefen.ruma.model.BuddyChatMessage;
import com.ixtefen.ruma.model.GarveroCardTable;
import com.ixtefen.ruma.model.GroupChatMessage;
import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.model.db.FeedCommentInfo;
import com.ixtefen.ruma.model.db.FeedInfo;
import com.ixtefen.ruma.model.db.FeedLikeInfo;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The Ruma local database (SQLite through ORMLite): a new database gets every table of the model
 * classes; an older one is brought up to date by RTUpgradeHelper's scripts.
 */
public class DbHelper extends OrmLiteSqliteOpenHelper {

    public static final String DATABASE_NAME = "ruma.db";
    /** The newest version the upgrade scripts name. */
    public static final int DATABASE_VERSION = 29;

    private static final Class<?>[] TABLES = {User.class, BuddyChatMessage.class, GroupChatMessage.class, GarveroCardTable.class,
            FeedInfo.class, FeedCommentInfo.class, FeedLikeInfo.class};

    private static DbHelper instance;

    private final Context appContext;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The database of the running application (a new application gets its own). */
    public static synchronized DbHelper getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != app) {
            instance = new DbHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new RTUpgradeHelper.UpgradeFailedException("Create tables fails:" + e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        new RTUpgradeHelper(database, connectionSource, oldVersion, newVersion).runUpgrade();
    }

    /** The table's DAO (its daoClass where the table names one); a failure is unchecked. */
    @Override
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        try {
            return super.getDao(clazz);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
