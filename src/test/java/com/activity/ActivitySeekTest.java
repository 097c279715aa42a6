/*
 * Tests the seek screen's local SQLite list. Its name and id boxes feed insert, update and delete
 * buttons, and the ListView is read back through its adapter after each press. SeekSQL is opened
 * directly to check the stored rows. A second start of the screen shows that the data outlives the
 * first activity.
 */
package com.activity;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.TestBase;
import com.db.SeekSQL;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class ActivitySeekTest extends TestBase {

    private static String rows(ActivitySeek a) {
        ListView lv = (ListView) a.findViewById(R.id.lv_seek);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Rows are built with getView and a null convertView instead of being read from
            // laid-out children, so every adapter row is read even when it is off screen. Each
            // text ends with ";".
            texts.append(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_seek)).getText()).append(';');
        }
        return texts.toString();
    }

    private static void press(ActivitySeek a, String name, String id, int button) {
        ((EditText) a.findViewById(R.id.et_seek)).setText(name);
        ((EditText) a.findViewById(R.id.et_seeks)).setText(id);
        a.findViewById(button).performClick();
    }

    /** Insert, update by id and delete go to SQLite through SeekSQL, and the list reloads after each. */
    @Test
    public void insertUpdateDeleteReloadList() {
        ActivitySeek a = start(ActivitySeek.class, extras(ActivitySeek.class));
        // The spaces around this name are gone in the list that follows, so the name is stored
        // trimmed.
        press(a, " 机床 ", "", R.id.btnInsert);
        press(a, "面料", "", R.id.btnInsert);
        assertEquals("机床;面料;", rows(a));
        press(a, "车床", "1", R.id.btnUpdate);
        assertEquals("车床;面料;", rows(a));
        assertEquals("车床", new SeekSQL(RuntimeEnvironment.getApplication()).query().get(0).get(SeekSQL.NAME));
        assertEquals("车床;面料;", rows(start(ActivitySeek.class, extras(ActivitySeek.class))));
        // Delete with both boxes empty removes every row, as the empty list and the zero query
        // size show.
        press(a, "", "", R.id.btnDelete);
        assertEquals("", rows(a));
        assertEquals(0, new SeekSQL(RuntimeEnvironment.getApplication()).query().size());
    }
}
