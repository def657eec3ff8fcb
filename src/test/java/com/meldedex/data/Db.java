/*
 * Test helper that closes DatabaseManager's two private static instances by reflection and sets
 * them to null, so the next getInstance or getInstanc2 builds a new database.
 */
package com.meldedex.data;

import com.meldedex.data.dao.DatabaseManager;

import java.lang.reflect.Field;

/** Each test gets fresh app data, so the databases that the app keeps in static fields are dropped. */
final class Db {

    static void reset() throws Exception {
        // The names must match DatabaseManager's fields exactly; a rename makes getDeclaredField
        // throw NoSuchFieldException.
        for (String name : new String[]{"instance", "instance2"}) {
            Field field = DatabaseManager.class.getDeclaredField(name);
            field.setAccessible(true);
            DatabaseManager db = (DatabaseManager) field.get(null);
            // Fields never set are skipped.
            if (db != null) {
                db.close();
                field.set(null, null);
            }
        }
    }
}
