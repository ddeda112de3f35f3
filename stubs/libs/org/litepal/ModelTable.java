// Stand-in for LitePal (org.litepal): how a model class maps to its table (internal to the stand-in).
// The table is named after the class; each non-static, non-transient field of the class and its
// superclasses below LitePalSupport is a column named after the field in lower case (SQLite names
// are case-insensitive, so where clauses may spell them in any case). Types: int, long, short,
// byte, boolean (INTEGER), float, double (REAL), String, char (TEXT), and their boxed forms; fields
// of other types are not stored. The row id lives in column "id" and in the model's baseObjId.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelTable {

    private static final Map<Class<?>, ModelTable> TABLES = new ConcurrentHashMap<>();
    private static final Field BASE_OBJ_ID;

    static {
        try {
            BASE_OBJ_ID = LitePalSupport.class.getDeclaredField("baseObjId");
            BASE_OBJ_ID.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final String name;
    private final List<Field> fields = new ArrayList<>();
    private final List<String> columns = new ArrayList<>();

    private ModelTable(Class<?> modelClass) {
        name = modelClass.getSimpleName();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                String column = f.getName().toLowerCase(Locale.ROOT);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null || column.equals("id") || column.equals("baseobjid")
                        || !seen.add(column)) continue;
                f.setAccessible(true);
                fields.add(f);
                columns.add(column);
            }
        }
    }

    public static ModelTable of(Class<?> modelClass) {
        ModelTable table = TABLES.get(modelClass);
        if (table == null) {
            table = new ModelTable(modelClass);
            TABLES.put(modelClass, table);
        }
        return table;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        // Any other field type gets no column here, so such fields are neither written nor read
        // back. LitePal itself stores java.util.Date fields; in this stub a Date field is silently
        // dropped.
        return null;
    }

    /** Creates the table if missing and adds the columns of fields it does not have yet. */
    void createOrUpgrade(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (int i = 0; i < fields.size(); i++) {
            sql.append(", ").append(columns.get(i)).append(' ').append(sqlType(fields.get(i).getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + name + ")", null)) {
            while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
        }
        for (int i = 0; i < fields.size(); i++) {
            if (!existing.contains(columns.get(i))) {
                db.execSQL("ALTER TABLE " + name + " ADD COLUMN " + columns.get(i) + ' ' + sqlType(fields.get(i).getType()));
            }
        }
    }

    private static void setId(LitePalSupport model, long id) {
        try {
            BASE_OBJ_ID.setLong(model, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The model's field values, one per column (id excluded). */
    public ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < fields.size(); i++) {
                String column = columns.get(i);
                Object v = fields.get(i).get(model);
                if (v == null) values.putNull(column);
                else if (v instanceof Boolean) values.put(column, (Boolean) v ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) values.put(column, ((Number) v).doubleValue());
                else if (v instanceof Number) values.put(column, ((Number) v).longValue());
                else values.put(column, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** A new model filled from the cursor's current row. */
    <T> T read(Cursor cursor, Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (int i = 0; i < fields.size(); i++) {
                int index = cursor.getColumnIndex(columns.get(i));
                if (index < 0) continue;
                Field f = fields.get(i);
                Class<?> t = f.getType();
                if (cursor.isNull(index)) {
                    if (!t.isPrimitive()) f.set(model, null);
                } else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(index));
                else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(index));
                else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(index));
                else if (t == byte.class || t == Byte.class) f.set(model, (byte) cursor.getInt(index));
                else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(index) != 0);
                else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(index));
                else if (t == double.class || t == Double.class) f.set(model, cursor.getDouble(index));
                else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(index);
                    if (!s.isEmpty()) f.set(model, s.charAt(0));
                } else f.set(model, cursor.getString(index));
            }
            if (model instanceof LitePalSupport) setId((LitePalSupport) model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal: cannot read a " + modelClass.getName(), e);
        }
    }
}
