package com.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.TestBase;
import com.activity.ActivityProductDetail;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The tall screen keeps all three recommend rows laid out.
 */
@Config(qualifiers = "h2000dp")
public class ProductDeatilAdapterTest extends TestBase {

    /** Prices split into whole and decimal parts, a range shows its second price, a row opens its product. */
    @Test
    public void recommendRowsSplitPrices() throws Exception {
        ActivityProductDetail a = start(ActivityProductDetail.class, extras(ActivityProductDetail.class, "id", "3"));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_recommend);
        waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(2) != null);
        // "15" shows only its whole part; "9.9,19" splits into 9 and .9, then the range end 19;
        // "99-150" has no decimal part shown.
        assertEquals("车床 C1 15", price(rv, 0));
        assertEquals("车床 C2 9|.9-19", price(rv, 1));
        assertEquals("铣床 X2 99-150", price(rv, 2));
        // Row 1 is product id "2".
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("2", nextStarted().getStringExtra("id"));
    }

    /** Recycled rows show only their own price: "15" hides the range of "9.9,19", which shows its decimals again. */
    @Test
    public void recycledRowsShowOwnPrice() throws Exception {
        ActivityProductDetail a = start(ActivityProductDetail.class, extras(ActivityProductDetail.class, "id", "3"));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_recommend);
        waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(2) != null);
        RecyclerView.Adapter ad = rv.getAdapter();
        // Swapping the bindings of rows 0 and 1 checks that each bind resets the parts the other
        // price showed or hid.
        ad.onBindViewHolder(rv.findViewHolderForAdapterPosition(1), 0);
        ad.onBindViewHolder(rv.findViewHolderForAdapterPosition(0), 1);
        assertEquals("车床 C1 15", price(rv, 1));
        assertEquals("车床 C2 9|.9-19", price(rv, 0));
    }

    /** Title and the shown price parts: whole|decimal, then "-" and the range end when shown. */
    private static String price(RecyclerView rv, int row) {
        View v = rv.findViewHolderForAdapterPosition(row).itemView;
        StringBuilder b = new StringBuilder(((TextView) v.findViewById(R.id.tvTitle)).getText() + " ");
        int[] ids = {R.id.tvPrice1, R.id.tvPrice2, R.id.tvPrice3, R.id.tvPrice4};
        for (int i = 0; i < 4; i++) {
            TextView t = (TextView) v.findViewById(ids[i]);
            if (t.isShown()) {
                // Separators: none before tvPrice1, "-" before tvPrice3, "|" before tvPrice2 and
                // tvPrice4, so 9, .9 and 19 read "9|.9-19".
                b.append(i == 2 ? "-" : i > 0 ? "|" : "").append(t.getText());
            }
        }
        return b.toString();
    }
}
