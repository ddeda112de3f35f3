/*
 * Checks that RecordGridAdapter shows one page of a category list. Built with the whole list, a
 * page number and a page size, the adapter counts only that page's items, maps positions within
 * the page to the whole list, and marks the item flagged as selected in its view. The test runs
 * under Robolectric so getView can inflate the real item layout.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.book.ClassBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordGridAdapterTest {

    @Test
    public void categoriesArePagedTenAtATimeAndTheSelectedOneIsMarked() {
        Application app = RuntimeEnvironment.getApplication();
        // 20 categories plus the "添加" entry RecordActivity appends: pages of 10, 10 and 1.
        List<ClassBean.DataBean> list = new ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            ClassBean.DataBean bean = new ClassBean.DataBean();
            bean.setId(i == 21 ? "0" : String.valueOf(i));
            bean.setName(i == 21 ? "添加" : "分类" + i);
            list.add(bean);
        }
        // Index 12 holds 分类13, which is position 2 on page 1, since page 1 covers indexes 10 to
        // 19.
        list.get(12).setSelect(true);

        assertEquals(10, new RecordGridAdapter(app, list, 0, 10).getCount());
        RecordGridAdapter second = new RecordGridAdapter(app, list, 1, 10);
        assertEquals(10, second.getCount());
        RecordGridAdapter last = new RecordGridAdapter(app, list, 2, 10);
        assertEquals(1, last.getCount());
        // The last page holds only index 20, the 添加 entry whose id is "0".
        assertEquals("0", last.getItem(0).getId());

        FrameLayout parent = new FrameLayout(app);
        View selected = second.getView(2, null, parent);
        assertEquals("分类13", ((TextView) selected.findViewById(R.id.text)).getText().toString());
        assertTrue(selected.isSelected());
        // The neighbouring position 3 (分类14) is not flagged, so its view stays unselected.
        assertFalse(second.getView(3, null, parent).isSelected());
    }
}
