/*
 * Tests the message list's edit mode. Each row's checkbox adds or removes the row's reply id in
 * the static NewsMessageAdapter.mDataId list, and the header checkbox follows whether every row is
 * checked. Delete removes the chosen messages on the server. editing() logs in, waits for the
 * three rows and turns edit mode on, so each test starts from the same three rows. Because mDataId
 * is static, it is checked right after the clicks of the same test.
 */
package com.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.TestBase;
import com.activity.ActivityNewsMessage;

import org.junit.Test;
import org.obvaren.stcy.R;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NewsMessageAdapterTest extends TestBase {

    /** Row boxes collect reply ids, the header box mirrors all-checked, select-all checks every row, delete removes them. */
    @Test
    public void checkMapMirrorsHeaderAndCollectsReplyIds() throws Exception {
        ActivityNewsMessage a = editing();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_msg);
        CheckBox all = (CheckBox) a.findViewById(R.id.cbx_collect_all);
        // Row checkboxes show because editing() has already turned edit mode on.
        assertEquals(View.VISIBLE, box(rv, 0).getVisibility());
        box(rv, 0).performClick();
        box(rv, 1).performClick();
        assertFalse(all.isChecked());
        box(rv, 2).performClick();
        assertTrue(all.isChecked());
        box(rv, 0).performClick();
        assertFalse(all.isChecked());
        // Rows 0, 1 and 2 carry reply ids 1, 2 and 3. After ticking all three and unticking row 0,
        // ids 2 and 3 remain in click order.
        assertEquals(Arrays.asList("2", "3"), NewsMessageAdapter.mDataId);
        // Select-all also checks the row unticked above, so the list grows back to 3 entries.
        all.performClick();
        settle();
        assertTrue(box(rv, 0).isChecked());
        assertEquals(3, NewsMessageAdapter.mDataId.size());
        a.findViewById(R.id.tvDelete).performClick();
        waitFor(() -> a.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
        // The server data is checked directly: no message for uid 1 remains after deleting them
        // all.
        assertFalse(server.db.getJSONArray("messages").toString().contains("\"uid\":\"1\""));
    }

    /** After one of three messages is deleted, ticking both remaining rows ticks select-all. */
    @Test
    public void checkMapForgetsDeletedRows() throws Exception {
        ActivityNewsMessage a = editing();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_msg);
        box(rv, 0).performClick();
        a.findViewById(R.id.tvDelete).performClick();
        // Only two rows remain after the delete. Ticking both must tick the header, so the deleted
        // row's check state must no longer count.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        settle();
        box(rv, 0).performClick();
        box(rv, 1).performClick();
        assertTrue(((CheckBox) a.findViewById(R.id.cbx_collect_all)).isChecked());
    }

    /** A checked row restored on a recycled unchecked box keeps one copy of its reply id. */
    @Test
    public void restoredRowKeepsOneReplyId() throws Exception {
        ActivityNewsMessage a = editing();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_msg);
        box(rv, 0).performClick();
        // Holder 1 is unchecked. Binding it with checked row 0 restores the check, and that must
        // not add id "1" a second time.
        rv.getAdapter().onBindViewHolder(rv.findViewHolderForAdapterPosition(1), 0);
        assertEquals(Arrays.asList("1"), NewsMessageAdapter.mDataId);
    }

    /** Logs in, opens the three messages and turns edit mode on. */
    private ActivityNewsMessage editing() throws Exception {
        login("13800000001", "123456");
        ActivityNewsMessage a = start(ActivityNewsMessage.class, extras(ActivityNewsMessage.class));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_msg);
        waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);
        a.findViewById(R.id.btn_edit).performClick();
        settle();
        return a;
    }

    private static CheckBox box(RecyclerView rv, int i) {
        return (CheckBox) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cbx);
    }
}
