/*
 * Lazily builds and caches two Room instances of this one schema, each behind its own synchronized
 * getter, and serves the four DAOs from whichever instance the caller took. Both instances stay
 * open for the life of the process unless something closes them and clears the static fields, as
 * the tests' Db helper does.
 */
package com.meldedex.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.meldedex.data.entitys.AudioEntity;
import com.meldedex.data.entitys.GrowthCheckInEntity;
import com.meldedex.data.entitys.MandarinEntity;
import com.meldedex.data.entitys.SecurityEntity;

/**
 * Two databases of the same schema, each copied from its asset on first open: app.db (entries,
 * study content, check-ins) and content.db (the audio rows).
 */
@Database(entities = {SecurityEntity.class, MandarinEntity.class, GrowthCheckInEntity.class, AudioEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    // Null until the first getInstance call; after that every call returns this same object.
    private static DatabaseManager instance;
    // Same role for the second database, filled only by getInstanc2.
    private static DatabaseManager instance2;

    public abstract SecurityDao getSecurityDao();

    public abstract MandarinDao getMandarinDao();

    public abstract GrowthCheckInDao getGrowthCheckInDao();

    public abstract AudioDao getAudioDao();

    // synchronized so two threads arriving at once cannot each build an instance and open the same
    // file twice.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = build(context, "app.db");
        }
        return instance;
    }

    public static synchronized DatabaseManager getInstanc2(Context context) {
        if (instance2 == null) {
            instance2 = build(context, "content.db");
        }
        return instance2;
    }

    // The screens query on the main thread, hence allowMainThreadQueries.
    private static DatabaseManager build(Context context, String name) {
        // The application context keeps the cached instance from holding an Activity;
        // createFromAsset copies databases/<name> only when no database file of that name exists
        // yet, so an installed copy is never replaced from the asset.
        return Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, name)
                .createFromAsset("databases/" + name)
                .allowMainThreadQueries()
                .build();
    }
}
