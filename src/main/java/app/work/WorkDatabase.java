/*
 * Final subclass of BaseDatabase that adds no members of its own.
 */
package app.work;

import database.BaseDatabase;

public final class WorkDatabase
        extends BaseDatabase {}
