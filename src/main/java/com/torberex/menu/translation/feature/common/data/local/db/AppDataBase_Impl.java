package com.torberex.menu.translation.feature.common.data.local.db;

import android.content.Context;

import androidx.room.d_2;
import androidx.room.p_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s1.c_2;

import app.storage.LangSetDao;
import app.storage.LangSetDaoImpl;
import app.storage.LanguageDao;
import app.storage.LanguageDaoImpl;
import app.storage.RecentPlaceDao;
import app.storage.RecentPlaceDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  public volatile LangSetDaoImpl langSetDao;

  public volatile LanguageDaoImpl languageDao;

  public volatile RecentPlaceDaoImpl recentPlaceDao;

  @Override
  public final c_2 d(d_2 config) {
    final p_2 _openCallback = new p_2(config, new p_2.a_2() {
      @Override
      public final p_2.b_2 a(final t1.a_2 _db) {
        final HashMap<String, r1.c_2.a_2> _columnsLangSet = new HashMap<String, r1.c_2.a_2>(2);
        // Each column spec here must match its entity exactly. Changing one side without the other
        // makes the equality check below fail on open.
        _columnsLangSet.put("key", new r1.c_2.a_2("key", "TEXT", true, 1, null, 1));
        _columnsLangSet.put("value", new r1.c_2.a_2("value", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysLangSet = new HashSet(0);
        final HashSet _indicesLangSet = new HashSet(0);
        final r1.c_2 _infoLangSet = new r1.c_2("langSet", _columnsLangSet, _foreignKeysLangSet, _indicesLangSet);
        final r1.c_2 _existingLangSet = r1.c_2.a(_db, "langSet");
        // A mismatch fails the open rather than letting queries run against different columns.
        if (!_infoLangSet.equals(_existingLangSet)) {
          return new p_2.b_2(false, "langSet(com.torberex.menu.translation.feature.common.data.local.db.entity.LangSetEntity).\n"
                  + " Expected:\n" + _infoLangSet + "\n"
                  + " Found:\n" + _existingLangSet);
        }
        // The capacity of 7 matches the seven columns added below.
        final HashMap<String, r1.c_2.a_2> _columnsLanguage = new HashMap<String, r1.c_2.a_2>(7);
        _columnsLanguage.put("lang_id", new r1.c_2.a_2("lang_id", "INTEGER", true, 1, null, 1));
        _columnsLanguage.put("language", new r1.c_2.a_2("language", "TEXT", true, 0, null, 1));
        _columnsLanguage.put("lang_code", new r1.c_2.a_2("lang_code", "TEXT", true, 0, null, 1));
        _columnsLanguage.put("lang_org", new r1.c_2.a_2("lang_org", "TEXT", true, 0, null, 1));
        _columnsLanguage.put("native_lang", new r1.c_2.a_2("native_lang", "TEXT", true, 0, null, 1));
        _columnsLanguage.put("support_lang_set", new r1.c_2.a_2("support_lang_set", "TEXT", true, 0, null, 1));
        _columnsLanguage.put("lang_local", new r1.c_2.a_2("lang_local", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysLanguage = new HashSet(0);
        final HashSet _indicesLanguage = new HashSet(0);
        final r1.c_2 _infoLanguage = new r1.c_2("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final r1.c_2 _existingLanguage = r1.c_2.a(_db, "language");
        if (!_infoLanguage.equals(_existingLanguage)) {
          return new p_2.b_2(false, "language(com.torberex.menu.translation.feature.common.data.local.db.entity.LanguageEntity).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        final HashMap<String, r1.c_2.a_2> _columnsRecentPlace = new HashMap<String, r1.c_2.a_2>(3);
        _columnsRecentPlace.put("id", new r1.c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsRecentPlace.put("desc", new r1.c_2.a_2("desc", "TEXT", true, 0, null, 1));
        _columnsRecentPlace.put("modified_at", new r1.c_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRecentPlace = new HashSet(0);
        final HashSet _indicesRecentPlace = new HashSet(0);
        final r1.c_2 _infoRecentPlace = new r1.c_2("recentPlace", _columnsRecentPlace, _foreignKeysRecentPlace, _indicesRecentPlace);
        final r1.c_2 _existingRecentPlace = r1.c_2.a(_db, "recentPlace");
        if (!_infoRecentPlace.equals(_existingRecentPlace)) {
          return new p_2.b_2(false, "recentPlace(com.torberex.menu.translation.feature.common.data.local.db.entity.RecentPlaceEntity).\n"
                  + " Expected:\n" + _infoRecentPlace + "\n"
                  + " Found:\n" + _existingRecentPlace);
        }
        // Reached only when all three tables match.
        return new p_2.b_2(true, null);
      }
    });
    final Context context = config.b;
    // The helper needs a context; without one, creation fails here with this message.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    ((t1.c_2) config.a).getClass();
    return new t1.b_2(context, config.c, _openCallback, false);
  }

  @Override
  public final androidx.room.j_2 c() {
    // There are no shadow tables or views. Invalidation tracks exactly these three table names,
    // which must stay in step with the names validated above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.j_2(this, _shadowTablesMap, _viewTables, "langSet","language","recentPlace");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> g() {
    // None of the DAOs uses type converters, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LangSetDao.class, Collections.emptyList());
    _typeConvertersMap.put(LanguageDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecentPlaceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends q1.a_2>> f() {
    // No auto-migration specs are declared; the set is empty.
    final HashSet<Class<? extends q1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends q1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List e() {
    // No auto-migrations are declared, so the list is empty.
    final List<q1.b_2> _autoMigrations = Arrays.asList(new q1.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public final LangSetDao langSetDao() {
    // Double-checked locking: the volatile field lets the unlocked read see only a fully built
    // DAO. The second null check inside the lock stops two threads from creating separate
    // instances.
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
    // Same double-checked pattern as langSetDao, with one instance per database.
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
    // Same double-checked pattern, with one instance per database.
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
