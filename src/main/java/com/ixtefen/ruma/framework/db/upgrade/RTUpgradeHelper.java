/*
 * Applies a fixed, ordered list of schema upgrade scripts to an open SQLite database. runUpgrade
 * first fills the scripts list through registerScripts, then checks each script with
 * matches(oldVersion, newVersion). For each script that matches, it creates the script's ORMLite
 * tables if they are missing and then runs its SQL statements one by one on the raw
 * SQLiteDatabase. Scripts run in the order they were registered. The first exception stops every
 * remaining script and is rethrown as UpgradeFailedException.
 */
package com.ixtefen.ruma.framework.db.upgrade;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.logging.core.Logger;
import com.ixtefen.ruma.model.GarveroCardTable;
import com.ixtefen.ruma.model.db.FeedCommentInfo;
import com.ixtefen.ruma.model.db.FeedInfo;
import com.ixtefen.ruma.model.db.FeedLikeInfo;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.util.ArrayList;

/**
 * do table create / sql execute
 * Script has to be added in registerScripts method with sequence increase
 */
public class RTUpgradeHelper {
    /**
     * Filled by registerScripts; iteration order here is execution order, so a script that depends
     * on another's columns or tables must be added after it.
     */
    protected ArrayList<UpgradeScript> scripts;
    protected int oldVersion;
    protected int newVersion;
    protected ConnectionSource connectionSource;
    protected SQLiteDatabase database;

    public RTUpgradeHelper(SQLiteDatabase sqLiteDatabase, ConnectionSource cs, int oldVer, int newVer) {
        this.oldVersion = oldVer;
        this.newVersion = newVer;
        this.connectionSource = cs;
        this.database = sqLiteDatabase;
        scripts = new ArrayList<>();
    }

    /**
     * Order matters: runUpgrade walks this list front to back. The list is not cleared here, so
     * each call appends all seven entries again.
     */
    protected void registerScripts() {
        scripts.add(rumpiIdUpgrade);
        scripts.add(feedTableUpgrade);
        scripts.add(roleColumnUpgrade);
        scripts.add(coverColumnUpgrade);
        scripts.add(stickColumnUpgrade);
        scripts.add(extraInfoUpgrade);
        scripts.add(garveroCardUpgrade);
    }

    public void runUpgrade() {
        registerScripts();
        try {
            for (UpgradeScript script : scripts) {
                if (script.matches(oldVersion, newVersion)) {
                    Logger.info("Run script:" + script.getName() + " from " + oldVersion + " to " + newVersion);

                    // run table create
                    for (Class<?> clazz : script.getTables()) {
                        // Tables are created before the script's SQL runs, so the statements below
                        // can refer to a table this same script creates.
                        TableUtils.createTableIfNotExists(connectionSource, clazz);
                    }

                    // run sqls
                    String sqls[] = script.getSql().split(";");
                    for (String sql : sqls) {
                        // Skips empty pieces, such as the one between two consecutive semicolons;
                        // execSQL is only handed non-empty text.
                        if (!TextUtils.isEmpty(sql)) {
                            database.execSQL(sql);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The message gets the cause's text only when it is non-null. The original exception
            // is logged but is not attached as the cause of the new one.
            String msg = "Upgrade SQL fails:";
            if (e.getMessage() != null) {
                msg += e.getMessage();
            }
            Logger.error(e);
            throw new UpgradeFailedException(msg);
        }
    }

    /**
     * scripts with versions
     */
    UpgradeScript rumpiIdUpgrade = new UpgradeScript(0, 24)
            .setName("addRumpiIdInUserTable")
            .addSql("ALTER TABLE `user` ADD COLUMN `rumpi_id` VARCHAR;")
            .addSql("UPDATE `user` SET `version` = 1;")
            .addSql("UPDATE `user` SET `rumpi_id` = `id`;");

    UpgradeScript feedTableUpgrade = new UpgradeScript(0, 25)
            .setName("addFeedTableScript")
            .addTable(FeedInfo.class)
            .addTable(FeedCommentInfo.class)
            .addTable(FeedLikeInfo.class);

    UpgradeScript roleColumnUpgrade = new UpgradeScript(0, 26)
            .setName("addRoleColumnInMobileContactTable")
            .addSql("ALTER TABLE `mobile_contacts` ADD COLUMN `role` INT default 0;");

    /**
     * Built with the same constructor arguments as roleColumnUpgrade, so both match together and
     * run in registration order.
     */
    UpgradeScript coverColumnUpgrade = new UpgradeScript(0, 26)
            .setName("addCoverColumnInGroupTable")
            .addSql("ALTER TABLE `group` ADD COLUMN `cover` VARCHAR;");

    UpgradeScript stickColumnUpgrade = new UpgradeScript(0, 28)
            .setName("addStickColumnInFeedTable")
            .addSql("ALTER TABLE `group_feed` ADD COLUMN `is_sticky` INT default 0;");
    UpgradeScript extraInfoUpgrade = new UpgradeScript(0, 29)
            .setName("addExtraInfoInGroupTable")
            .addSql("ALTER TABLE `group` ADD COLUMN `extra_info`"
                    + " BLOB;");
    /**
     * Shares its constructor arguments with extraInfoUpgrade; it only creates a table and adds no
     * SQL of its own.
     */
    UpgradeScript garveroCardUpgrade = new UpgradeScript(0, 29)
            .setName("addGarveroCardTableScript")
            .addTable(GarveroCardTable.class);

    /**
     * Unchecked, so it can leave runUpgrade without a throws clause; it carries only the text
     * built in the catch block.
     */
    public static class UpgradeFailedException extends RuntimeException {
        public UpgradeFailedException(String msg) {
            super(msg);
        }
    }
}
