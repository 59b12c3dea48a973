/*
 * Opens the app's Room database. For id 1, get() takes the context from the module, builds the
 * MsaDb database named msa_db on that context's application context, and registers the three
 * migrations that take stored schemas from version 1 up to 4.
 */
package provider;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.datetime.DatabaseMigrations;

import dagger.internal.Factory;

import di.providers.AppContextHolder;

import id.belvotra.localstorage.MsaDb;

/**
 * Switching provider: the id picks the binding that get() builds from the module.
 */
public final class DependencyProvider<T> implements Factory<T> {
  private final Object module;
  private final int id;

  public DependencyProvider(Object module, int id) {
    this.module = module;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      case 1: {
        Context context = ((AppContextHolder) module).getContext();
        RoomDatabase.Builder<MsaDb> builder =
            Room.databaseBuilder(context.getApplicationContext(), MsaDb.class, "msa_db");
        DatabaseMigrations migrations = DatabaseMigrations.INSTANCE;
        // The chained steps let Room bring an older file forward step by step; a file at version
        // 2, for example, passes through 2→3 and then 3→4.
        builder.addMigrations(migrations.getMigration1To2(), migrations.getMigration2To3(),
            migrations.getMigration3To4());
        // Each call builds a new database object, and nothing here keeps it, so whoever holds this
        // provider decides whether the instance is shared.
        return (T) builder.build();
      }
      default:
        // Any id other than 1 throws, carrying the id.
        throw new AssertionError(id);
    }
  }
}
