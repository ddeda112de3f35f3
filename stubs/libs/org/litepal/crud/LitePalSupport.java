// Stand-in for LitePal (org.litepal.crud): the base class of the stored models. baseObjId is the
// row id (0 until saved); it is the only instance field, so Gson writes it with the model's own
// fields, as with the library.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.ModelTable;

import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {

    private long baseObjId;

    /** Inserts the row, or updates it when this model was saved or loaded before; false on failure. */
    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** As save(), but a failure throws. */
    public void saveThrows() {
        ModelTable table = ModelTable.of(getClass());
        SQLiteDatabase db = LitePal.getDatabase();
        ContentValues values = table.values(this);
        if (baseObjId > 0) {
            db.update(table.name, values, "id = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            baseObjId = db.insertOrThrow(table.name, null, values);
        }
    }

    /**
     * Updates every row matching the conditions ({"where clause", args...}) with this model's
     * values and takes the id of the first; with no match (or no conditions) saves as save() does.
     */
    public boolean saveOrUpdate(String... conditions) {
        try {
            if (!LitePal.hasWhere(conditions)) {
                saveThrows();
                return true;
            }
            ModelTable table = ModelTable.of(getClass());
            SQLiteDatabase db = LitePal.getDatabase();
            String[] args = LitePal.args(conditions);
            List<Long> ids = new ArrayList<>();
            try (Cursor c = db.query(table.name, new String[]{"id"}, conditions[0], args, null, null, "id")) {
                while (c.moveToNext()) ids.add(c.getLong(0));
            }
            if (ids.isEmpty()) {
                saveThrows();
                return true;
            }
            ContentValues values = table.values(this);
            for (long id : ids) db.update(table.name, values, "id = ?", new String[]{String.valueOf(id)});
            baseObjId = ids.get(0);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Deletes this model's row; returns the number of rows deleted (0 when it was never saved). */
    public int delete() {
        if (baseObjId <= 0) return 0;
        int n = LitePal.getDatabase().delete(ModelTable.of(getClass()).name, "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return n;
    }
}
