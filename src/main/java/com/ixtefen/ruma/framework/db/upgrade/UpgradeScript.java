package com.ixtefen.ruma.framework.db.upgrade;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of RTUpgradeHelper: the tables to create and the SQL to run when a database older than
 * targetVersion (and not older than minVersion) is upgraded to targetVersion or later.
 */
public class UpgradeScript {

    private final int minVersion;
    private final int targetVersion;
    private String name;
    private final List<Class<?>> tables = new ArrayList<>();
    private final StringBuilder sql = new StringBuilder();

    public UpgradeScript(int minVersion, int targetVersion) {
        this.minVersion = minVersion;
        this.targetVersion = targetVersion;
    }

    public UpgradeScript setName(String name) {
        this.name = name;
        return this;
    }

    /** Statements end with ';'; runUpgrade splits them there. */
    public UpgradeScript addSql(String statement) {
        sql.append(statement);
        if (!statement.trim().endsWith(";")) {
            sql.append(';');
        }
        return this;
    }

    public UpgradeScript addTable(Class<?> table) {
        tables.add(table);
        return this;
    }

    public boolean matches(int oldVersion, int newVersion) {
        return oldVersion >= minVersion && oldVersion < targetVersion && newVersion >= targetVersion;
    }

    public String getName() {
        return name;
    }

    public List<Class<?>> getTables() {
        return tables;
    }

    public String getSql() {
        return sql.toString();
    }
}
