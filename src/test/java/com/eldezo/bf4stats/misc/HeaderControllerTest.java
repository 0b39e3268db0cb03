/*
 * Drives HeaderController, which sorts a shared list in place when a header view is clicked and
 * marks the active header. The builder ties view id 1 to alphabetical order and id 2 to string
 * length. The active header is drawn black with an up or down sort icon; the others are white with
 * no icon.
 */
package com.eldezo.bf4stats.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeaderControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Starts unsorted; the adapter wraps this same list, so every sort shows up right here.
     */
    private final List<String> items = new ArrayList<String>(Arrays.asList("b", "aaa", "cc"));
    private final LinearLayout root = new LinearLayout(context);
    /**
     * Field order matters: root must exist before these headers add themselves to it.
     */
    private final TextView byName = header(1), byLength = header(2);

    private TextView header(int id) {
        TextView view = new TextView(context);
        view.setId(id);
        root.addView(view);
        return view;
    }

    /**
     * Only header 1 gets the initial state; header 2 starts inactive.
     */
    private HeaderController<String> build(HeaderController.HeaderState initialState) {
        return new HeaderController.Builder<String>(root).setItems(items)
                .setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items))
                .addHeader(1, new Comparator<String>() {
                    public int compare(String a, String b) {
                        return a.compareTo(b);
                    }
                }).addHeader(2, new Comparator<String>() {
                    public int compare(String a, String b) {
                        return Misc.compareInts(a.length(), b.length());
                    }
                }).setInitialState(1, initialState).build();
    }

    /**
     * Checks the text color and the left compound drawable resource, where 0 means no icon.
     */
    private void assertState(TextView view, int color, int icon) {
        assertEquals(color, view.getCurrentTextColor());
        assertEquals(icon, shadowOf(view).getCompoundDrawablesWithIntrinsicBoundsLeft());
    }

    @Test
    public void sameHeaderTogglesDescendingAscendingAndOtherHeaderStartsDescending() {
        HeaderController<String> controller = build(HeaderController.HeaderState.INCREASING);
        // refresh applies the initial ascending state: b, aaa, cc becomes aaa, b, cc.
        controller.refresh();
        assertEquals(Arrays.asList("aaa", "b", "cc"), items);
        assertState(byName, Color.BLACK, R.drawable.ic_sort_by_asc);
        // Clicking the active header flips it to descending.
        byName.performClick();
        assertEquals(Arrays.asList("cc", "b", "aaa"), items);
        assertState(byName, Color.BLACK, R.drawable.ic_sort_by_desc);
        byName.performClick();
        assertEquals(Arrays.asList("aaa", "b", "cc"), items);
        // A newly chosen header starts descending: lengths 3, 2, 1 give aaa, cc, b, and header 1
        // is drawn inactive.
        byLength.performClick();
        assertEquals(Arrays.asList("aaa", "cc", "b"), items);
        assertState(byName, Color.WHITE, 0);
        assertState(byLength, Color.BLACK, R.drawable.ic_sort_by_desc);

        // Without listeners, a click changes nothing.
        controller.removeClickListeners();
        byName.performClick();
        assertEquals(Arrays.asList("aaa", "cc", "b"), items);
    }

    @Test
    public void disabledHeaderKeepsOrderUntilClicked() {
        // DISABLE leaves the list in insertion order with header 1 inactive; the first click then
        // sorts descending.
        build(HeaderController.HeaderState.DISABLE).refresh();
        assertEquals(Arrays.asList("b", "aaa", "cc"), items);
        assertState(byName, Color.WHITE, 0);
        byName.performClick();
        assertEquals(Arrays.asList("cc", "b", "aaa"), items);
    }
}
