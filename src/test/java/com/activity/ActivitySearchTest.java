/*
 * Drives the search screen through its three kinds, chosen by the "id" extra, against the test
 * server. It checks the rows each kind lists, how a rebound row shows its own price or picture,
 * and what a click starts. The search helper types a keyword, presses search and waits for exactly
 * two rows, so every case depends on the server answering each keyword with two matches. Two
 * further tests cover the company album preview and the news detail's reply list. The h2000dp
 * qualifier gives a tall screen, so each row read here is laid out and has a view holder.
 */
package com.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.TestBase;
import com.adapter.NewsSearchAdapter;
import com.adapter.ProductSearchAdapter;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h2000dp")
public class ActivitySearchTest extends TestBase {

    /**
     * Reads a text view inside the row's holder. The row must be laid out:
     * findViewHolderForAdapterPosition returns null otherwise, and the call then throws
     * NullPointerException.
     */
    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** Opens the search of the given kind, searches the keyword and waits for its two rows. */
    private RecyclerView search(String kind, String keyword) throws Exception {
        ActivitySearch a = start(ActivitySearch.class, extras(ActivitySearch.class, "id", kind));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerview);
        // Waiting for the adapter first means the row-count check below never dereferences a null
        // adapter.
        waitFor(() -> rv.getAdapter() != null);
        ((EditText) a.findViewById(R.id.edittext)).setText(keyword);
        a.findViewById(R.id.btn_search).performClick();
        // Both conditions are needed: the count can reach 2 before layout, and text() later reads
        // holder 1.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        return rv;
    }

    /** Each kind searches its own list by the typed keyword; a news row opens its detail. */
    @Test
    public void kindsSearchByKeyword() throws Exception {
        // Each case holds the kind, the keyword and the two expected texts joined by "|". The ids
        // array picks the text view for each kind, so the second kind compares tvContent instead
        // of the title.
        String[][] cases = {{"资讯搜索", "机", "机床行业回暖|机器人应用"}, {"行业圈搜索", "新", "大家好，新人报到。|新到一批棉布。"},
                {"产品搜索", "铣床", "铣床 X1|铣床 X2"}};
        int[] ids = {R.id.tvTitle, R.id.tvContent, R.id.tvTitle};
        for (int i = 0; i < 3; i++) {
            RecyclerView rv = search(cases[i][0], cases[i][1]);
            assertEquals(cases[i][2], text(rv, 0, ids[i]) + "|" + text(rv, 1, ids[i]));
            // Only the first kind is clicked through. Its second row must start the detail screen
            // with that row's id, "6".
            if (i == 0) {
                rv.findViewHolderForAdapterPosition(1).itemView.performClick();
                Intent next = nextStarted();
                assertEquals(ActivityInformationDetails.class.getName(), next.getComponent().getClassName());
                assertEquals("6", next.getStringExtra("id"));
            }
        }
    }

    /** A recycled product row shows only its own price: "15" hides the range and decimals of "9.9,19", which shows them again. */
    @Test
    public void recycledProductRowShowsOwnPrice() throws Exception {
        RecyclerView rv = search("产品搜索", "车床");
        RecyclerView.ViewHolder range = rv.findViewHolderForAdapterPosition(1);
        // Holder 1 was bound to row 1's range "9.9,19". Binding it to position 0 reuses the holder
        // as recycling would, so any range or decimal part left visible fails the negative checks.
        rv.getAdapter().onBindViewHolder(range, 0);
        assertTrue(shows(range.itemView, "15") && !shows(range.itemView, ".9") && !shows(range.itemView, "19"));
        rv.getAdapter().onBindViewHolder(range, 1);
        assertTrue(shows(range.itemView, ".9") && shows(range.itemView, "19"));
    }

    /** A picture-less news row rebound to a news with pictures shows its picture; refresh shows the given list. */
    @Test
    public void searchRowsShowPictureAndRefresh() throws Exception {
        RecyclerView rv = search("资讯搜索", "新");
        View image = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivImage);
        // Row 1 for this keyword has no picture, so its ivImage starts hidden. Rebinding the same
        // holder with row 0 must make it visible.
        assertEquals(View.GONE, image.getVisibility());
        rv.getAdapter().onBindViewHolder(rv.findViewHolderForAdapterPosition(1), 0);
        assertEquals(View.VISIBLE, image.getVisibility());
        ((NewsSearchAdapter) rv.getAdapter()).refresh(new ArrayList<>());
        ActivitySearch b = start(ActivitySearch.class, extras(ActivitySearch.class, "id", "产品搜索"));
        RecyclerView rp = (RecyclerView) b.findViewById(R.id.recyclerview);
        waitFor(() -> rp.getAdapter() != null);
        ((ProductSearchAdapter) rp.getAdapter()).refresh(new ArrayList<>());
        assertEquals(0, rv.getAdapter().getItemCount() + rp.getAdapter().getItemCount());
    }

    /** The company shows its name; album picture 1 opens the preview with id, name, album and position 1. */
    @Test
    public void companyAlbumOpensPreview() throws Exception {
        ActivityCompany a = start(ActivityCompany.class, extras(ActivityCompany.class, "id", "1"));
        LinearLayout album = (LinearLayout) a.findViewById(R.id.ll_album);
        // Three album children are expected. Child 1 is the second picture, matching position 1
        // and list entry 1 checked below.
        waitFor(() -> album.getChildCount() == 3);
        assertTrue(shows(a.findViewById(R.id.tv_name), "恒力机械"));
        album.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(ActivityCompanyPhotoPerview.class.getName(), next.getComponent().getClassName());
        // The three extras are joined into one string, so a single assertion reports all of them.
        assertEquals("1 恒力机械 1", next.getStringExtra("id") + " " + next.getStringExtra("name") + " " + next.getIntExtra("position", -1));
        assertTrue(next.getStringArrayListExtra("list").get(1).endsWith("/img/co1b.png"));
    }

    /** The news detail shows its title and the replies of its comments as list rows. */
    @Test
    public void newsDetailListsReplies() throws Exception {
        ActivityInformationDetails a = start(ActivityInformationDetails.class, extras(ActivityInformationDetails.class, "id", "1"));
        ListView lv = (ListView) a.findViewById(R.id.listview);
        // Two list children are needed because the reply texts are read from laid-out rows, not
        // from the adapter.
        waitFor(() -> lv.getAdapter() != null && lv.getChildCount() == 2);
        assertTrue(shows(a.findViewById(R.id.tv_title), "机床行业回暖"));
        assertTrue(shows(lv.getChildAt(0), "是的") && shows(lv.getChildAt(1), "同意"));
    }
}
