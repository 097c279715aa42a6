/*
 * Checks the news list adapter on ActivityNewsList. For a logged-in user, each row's collect icon
 * follows the server's collect code. A holder rebound to a different news shows only that news's
 * pictures. The tall h2000dp screen keeps rows 0 and 1 laid out, so their holders exist.
 */
package com.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.TestBase;
import com.activity.ActivityNewsList;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h2000dp")
public class InformationAdapterTest extends TestBase {

    /** Collect code 40006 (collected) shows collecttrue, 40005 shows collectfalse. */
    @Test
    public void collectCodesPickTheIcon() throws Exception {
        login("13800000001", "123456");
        ActivityNewsList a = start(ActivityNewsList.class, extras(ActivityNewsList.class, "id", "1", "title", "行业"));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(1) != null);
        // Row 0 is expected collected and row 1 not, matched to the icons array by index.
        int[] icons = {R.mipmap.collecttrue, R.mipmap.collectfalse};
        for (int i = 0; i < 2; i++) {
            // The icon is the view's background, so its resource id is read from the shadow of
            // that drawable.
            assertEquals(icons[i], shadowOf(rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivCollec)
                    .getBackground()).getCreatedFromResId());
        }
    }

    /** A recycled three-picture row rebound to a one-picture news shows its picture and hides the strip. */
    @Test
    public void recycledRowShowsOwnPictures() throws Exception {
        ActivityNewsList a = start(ActivityNewsList.class, extras(ActivityNewsList.class, "id", "", "title", "头条"));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder three = rv.findViewHolderForAdapterPosition(1);
        // Row 1 has three pictures. Binding its holder to position 0 must switch it to the single
        // ivImage and hide the ll_layout strip left from the earlier bind.
        rv.getAdapter().onBindViewHolder(three, 0);
        assertEquals(View.VISIBLE, three.itemView.findViewById(R.id.ivImage).getVisibility());
        assertEquals(View.GONE, three.itemView.findViewById(R.id.ll_layout).getVisibility());
    }
}
