/*
 * Checks the DataBinderMapper against every field of R.layout. Each tag "layout/<name>_0" must map
 * either to 0 or to that layout's own id. Each mapped layout is then inflated and must carry a tag
 * that maps back to the same id. It must also yield a binding class named after the layout in
 * camel case. The test also pins the number of mapped layouts and the answers for a wrong variant,
 * a null tag, a layout without a binding, and BR ids.
 */
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.TestBase;
import com.activity.ActivityLogin;

import org.junit.Test;
import org.obvaren.stcy.R;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DataBinderMapperTest extends TestBase {

    /** Every mapped layout: tag, layout id and binding class agree; unknown tags give 0 and unknown layouts null. */
    @Test
    public void layoutIdsTagsAndBindings() throws Exception {
        DataBinderMapper mapper = new DataBinderMapper();
        // Inflates through a fully set-up activity, so every layout gets an activity context.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(ActivityLogin.class).setup().get());
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = mapper.getLayoutId("layout/" + f.getName() + "_0");
            // 0 means the layout has no binding; any other answer must equal the R field, read
            // statically through getInt(null).
            assertTrue(f.getName(), id == 0 || id == f.getInt(null));
            if (id != 0) {
                mapped++;
                View root = inflater.inflate(id, null);
                assertEquals(id, mapper.getLayoutId((String) root.getTag()));
                StringBuilder name = new StringBuilder();
                // Each underscore-separated part is capitalised and joined, so
                // fragment_shopclassify becomes FragmentShopclassify and then
                // FragmentShopclassifyBinding.
                for (String part : f.getName().split("_")) {
                    name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                assertEquals(name + "Binding", mapper.getDataBinder(null, root, id).getClass().getSimpleName());
            }
        }
        assertEquals(79, mapped);
        // Only the "_0" variant is mapped, so the "_1" tag gives 0.
        assertEquals(0, mapper.getLayoutId("layout/fragment_new_1"));
        assertEquals(0, mapper.getLayoutId(null));
        // recyclerview_item_only_char inflates but has no binding, so the mapper returns null.
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.recyclerview_item_only_char, null), R.layout.recyclerview_item_only_char));
        // BR id 0 names "_all", and id 1 has no name.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
    }
}
