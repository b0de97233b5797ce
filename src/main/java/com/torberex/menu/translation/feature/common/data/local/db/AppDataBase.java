package com.torberex.menu.translation.feature.common.data.local.db;

import androidx.room.RoomDatabase;

import app.storage.LangSetDao;
import app.storage.LanguageDao;
import app.storage.RecentPlaceDao;

/**
 * Room database exposing three DAOs; AppDataBase_Impl builds each lazily, once.
 */
public abstract class AppDataBase extends RoomDatabase {
    public abstract LangSetDao langSetDao();

    public abstract LanguageDao languageDao();

    public abstract RecentPlaceDao recentPlaceDao();
}
