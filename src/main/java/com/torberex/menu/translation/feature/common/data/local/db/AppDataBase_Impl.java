/*
 * Declares a Room database with three DAO accessors, LangSetDao, LanguageDao and RecentPlaceDao,
 * whose concrete instances a subclass must supply.
 */
package com.torberex.menu.translation.feature.common.data.local.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage.LangSetDao;
import app.storage.LangSetDaoImpl;
import app.storage.LanguageDao;
import app.storage.LanguageDaoImpl;
import app.storage.RecentPlaceDao;
import app.storage.RecentPlaceDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // These three fields cache the DAO instances; they are volatile so a thread that reads a
  // non-null value sees a fully built object, which the unlocked first check in each getter relies
  // on.
  public volatile LangSetDaoImpl langSetDao;

  public volatile LanguageDaoImpl languageDao;

  public volatile RecentPlaceDaoImpl recentPlaceDao;

  // Written into the master table when tables are created and passed to RoomOpenHelper as both the
  // identity and the legacy hash; on opening an existing file Room compares the stored value with
  // this one, and a difference stops the open.
  private static final String IDENTITY_HASH = "menu_translation_1";

  @Override
  public void clearAllTables() {
    // The writable handle is fetched before the try block, so if this throws, no transaction is
    // begun and endTransaction is never called.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      // All three deletes share one transaction: if any throws, setTransactionSuccessful is
      // skipped and endTransaction in the finally block rolls back the earlier deletes. The tables
      // declare no foreign keys, so the delete order does not matter.
      _db.execSQL("DELETE FROM `langSet`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `recentPlace`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1 is given to the delegate; the identity hash is passed twice below, as the
    // current and the legacy value.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Table and column names are the ones the DAO SQL and the checks below use.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `langSet` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // lang_id is the INTEGER primary key, and all six TEXT columns are NOT NULL, so an insert
        // must supply each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`lang_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `lang_code` TEXT NOT NULL, `lang_org` TEXT NOT NULL, `native_lang` TEXT NOT NULL, `support_lang_set` TEXT NOT NULL, `lang_local` TEXT NOT NULL, PRIMARY KEY(`lang_id`))");
        // recentPlace is keyed by its TEXT id, so a given id can occupy only one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentPlace` (`id` TEXT NOT NULL, `desc` TEXT NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Creates the master table and records IDENTITY_HASH in it, so a fresh file carries the
        // hash later opens compare against.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Drops the same three tables createAllTables makes; IF EXISTS lets it run on a file where
        // some are missing.
        _db.execSQL("DROP TABLE IF EXISTS `langSet`");
        _db.execSQL("DROP TABLE IF EXISTS `language`");
        _db.execSQL("DROP TABLE IF EXISTS `recentPlace`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Keeps the opened handle on the database object, then sets up change tracking on that
        // same handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file, in the order langSet, language, recentPlace; the first mismatch is returned
        // at once, so later tables are not read. In each Column the fourth argument is the primary
        // key position, 1 for the key column and 0 otherwise.
        final HashMap<String, TableInfo.Column> _columnsLangSet = new HashMap<String, TableInfo.Column>(2);
        _columnsLangSet.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsLangSet.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysLangSet = new HashSet(0);
        final HashSet _indicesLangSet = new HashSet(0);
        final TableInfo _infoLangSet = new TableInfo("langSet", _columnsLangSet, _foreignKeysLangSet, _indicesLangSet);
        final TableInfo _existingLangSet = TableInfo.read(_db, "langSet");
        // A false result carries both the expected and the found table description and names the
        // entity class tied to the table.
        if (!_infoLangSet.equals(_existingLangSet)) {
          return new RoomOpenHelper.ValidationResult(false, "langSet(com.torberex.menu.translation.feature.common.data.local.db.entity.LangSetEntity).\n"
                  + " Expected:\n" + _infoLangSet + "\n"
                  + " Found:\n" + _existingLangSet);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(7);
        _columnsLanguage.put("lang_id", new TableInfo.Column("lang_id", "INTEGER", true, 1, null, 1));
        _columnsLanguage.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsLanguage.put("lang_code", new TableInfo.Column("lang_code", "TEXT", true, 0, null, 1));
        _columnsLanguage.put("lang_org", new TableInfo.Column("lang_org", "TEXT", true, 0, null, 1));
        _columnsLanguage.put("native_lang", new TableInfo.Column("native_lang", "TEXT", true, 0, null, 1));
        _columnsLanguage.put("support_lang_set", new TableInfo.Column("support_lang_set", "TEXT", true, 0, null, 1));
        _columnsLanguage.put("lang_local", new TableInfo.Column("lang_local", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysLanguage = new HashSet(0);
        final HashSet _indicesLanguage = new HashSet(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        if (!_infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(com.torberex.menu.translation.feature.common.data.local.db.entity.LanguageEntity).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentPlace = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentPlace.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRecentPlace.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, 1));
        _columnsRecentPlace.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRecentPlace = new HashSet(0);
        final HashSet _indicesRecentPlace = new HashSet(0);
        final TableInfo _infoRecentPlace = new TableInfo("recentPlace", _columnsRecentPlace, _foreignKeysRecentPlace, _indicesRecentPlace);
        final TableInfo _existingRecentPlace = TableInfo.read(_db, "recentPlace");
        if (!_infoRecentPlace.equals(_existingRecentPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "recentPlace(com.torberex.menu.translation.feature.common.data.local.db.entity.RecentPlaceEntity).\n"
                  + " Expected:\n" + _infoRecentPlace + "\n"
                  + " Found:\n" + _existingRecentPlace);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final Context context = config.context;
    // Checked after the delegate is built but before the factory is used, so a configuration
    // without a context fails with IllegalArgumentException and no helper is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper comes from the configured factory, given the database file name and the callback
    // built above.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty; the tracker watches only the three
    // named tables, which must match those createAllTables makes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "langSet","language","recentPlace");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, meaning none of them needs a type converter.
    _typeConvertersMap.put(LangSetDao.class, Collections.emptyList());
    _typeConvertersMap.put(LanguageDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecentPlaceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so this and getAutoMigrations return empty
    // collections, and the specs map argument goes unused.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final LangSetDao langSetDao() {
    // Double-checked lazy creation: the unlocked read returns the cached DAO once it is set;
    // otherwise the lock on this and the second null check ensure only one LangSetDaoImpl is built
    // even when threads race on the first call.
    if (langSetDao != null) {
      return langSetDao;
    } else {
      synchronized(this) {
        if(langSetDao == null) {
          langSetDao = new LangSetDaoImpl(this);
        }
        return langSetDao;
      }
    }
  }

  @Override
  public final LanguageDao languageDao() {
    // Same double-checked pattern, building one LanguageDaoImpl bound to this database.
    if (languageDao != null) {
      return languageDao;
    } else {
      synchronized(this) {
        if(languageDao == null) {
          languageDao = new LanguageDaoImpl(this);
        }
        return languageDao;
      }
    }
  }

  @Override
  public final RecentPlaceDao recentPlaceDao() {
    // Same double-checked pattern, building one RecentPlaceDaoImpl bound to this database.
    if (recentPlaceDao != null) {
      return recentPlaceDao;
    } else {
      synchronized(this) {
        if(recentPlaceDao == null) {
          recentPlaceDao = new RecentPlaceDaoImpl(this);
        }
        return recentPlaceDao;
      }
    }
  }
}
