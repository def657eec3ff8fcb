/*
 * A Room converter that stores a List<ContentBean> as JSON text and parses it back, using the
 * shared Gson from GsonInstance in both directions.
 */
package com.meldedex.data.utils;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.meldedex.data.entitys.ContentBean;

import java.lang.reflect.Type;
import java.util.List;

public class ContentConver {

    @TypeConverter
    public String objectToString(List<ContentBean> value) {
        return GsonInstance.getInstance().getGson().toJson(value);
    }

    @TypeConverter
    public List<ContentBean> stringToObject(String value) {
        // The TypeToken keeps the element type that erasure would drop, so Gson builds ContentBean
        // objects.
        Type listType = new TypeToken<List<ContentBean>>() {
        }.getType();
        return GsonInstance.getInstance().getGson().fromJson(value, listType);
    }
}
