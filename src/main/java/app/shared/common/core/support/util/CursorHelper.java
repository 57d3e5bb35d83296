package app.shared.common.core.support.util;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public class CursorHelper {
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
