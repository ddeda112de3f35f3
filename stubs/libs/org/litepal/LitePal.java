// Stand-in for LitePal (org.litepal), the ORM over Android's SQLite: the entry points the app calls.
// initialize() reads assets/litepal.xml (<dbname>, <version>, <list><mapping class=.../></list>) and
// opens the database, creating one table per mapped model (see ModelTable). Conditions are
// {"where clause with ?", arg1, arg2, ...}: the clause goes to SQLite as written, the args are bound.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {

    private static SQLiteOpenHelper helper;

    /** Reads assets/litepal.xml and opens (creating or upgrading) the database it names. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String dbName = null;
        int version = 1;
        final List<Class<?>> models = new ArrayList<>();
        try (InputStream in = app.getAssets().open("litepal.xml")) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String tag = parser.getName();
                if ("dbname".equals(tag)) dbName = parser.getAttributeValue(null, "value");
                else if ("version".equals(tag)) version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                else if ("mapping".equals(tag)) models.add(Class.forName(parser.getAttributeValue(null, "class").trim()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("LitePal: cannot read assets/litepal.xml", e);
        }
        if (dbName == null || dbName.trim().isEmpty()) throw new IllegalStateException("LitePal: litepal.xml has no dbname");
        dbName = dbName.trim();
        if (!dbName.endsWith(".db")) dbName += ".db";
        if (helper != null) helper.close();
        helper = new SQLiteOpenHelper(app, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> c : models) ModelTable.of(c).createOrUpgrade(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        };
        helper.getWritableDatabase();
    }

    /** The open database; initialize(Context) must have run. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery(null).count(modelClass);
    }

    /** Deletes the rows matching the conditions (all rows when none are given); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String table = ModelTable.of(modelClass).name;
        if (!hasWhere(conditions)) {
            return getDatabase().delete(table, "1", null);
        }
        return getDatabase().delete(table, conditions[0], args(conditions));
    }

    /** The rows with the given ids, or every row when no id is given. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return new FluentQuery(null).find(modelClass);
        StringBuilder in = new StringBuilder("id in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = in.append(')').toString();
        return new FluentQuery(conditions).find(modelClass);
    }

    /** Whether the conditions ({"where clause", args...}) hold a where clause. */
    public static boolean hasWhere(String[] conditions) {
        return conditions != null && conditions.length > 0 && conditions[0] != null;
    }

    /** conditions[1..] as bind arguments (null when there are none). */
    public static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    static long count(String table, String[] conditions) {
        if (!hasWhere(conditions)) {
            return DatabaseUtils.queryNumEntries(getDatabase(), table);
        }
        return DatabaseUtils.queryNumEntries(getDatabase(), table, conditions[0], args(conditions));
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        ModelTable table = ModelTable.of(modelClass);
        boolean where = hasWhere(conditions);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = getDatabase().query(table.name, null, where ? conditions[0] : null,
                where ? args(conditions) : null, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) rows.add(table.read(cursor, modelClass));
        }
        return rows;
    }
}
