/*
 * Robolectric tests covering the catalog, the launcher's list and tap, step paging in the viewer,
 * and how pinch and drag touches are split between a page and the pager. The viewer is always
 * opened on folder CAT1, which the paging test expects to hold three steps.
 */
package com.galrilio.learntodraw.boruto.leknopo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    ViewPager_Activity viewer() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class).putExtra("Folder", "CAT1");
        return Robolectric.buildActivity(ViewPager_Activity.class, i).setup().get();
    }

    @Test
    public void modelListsDrawingsAndFindsById() {
        Model.LoadModel();
        assertEquals(15, Model.Items.size());
        assertEquals("Boruto 1", Model.Items.get(0).Title);
        // The last item's folder, CAT15, matches its id of 15.
        assertEquals("CAT15", Model.Items.get(14).Folder);
        assertEquals("Naruto", Model.GetbyId(10).Title);
        assertNull(Model.GetbyId(16));
    }

    @Test
    public void launcherOpensTappedDrawing() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = main.getListView();
        assertEquals(15, list.getCount());
        assertEquals("Rock Lee", list.getItemAtPosition(14));
        assertEquals("Naruto", list.getItemAtPosition(9));
        // A tap on row 9 must start the viewer with CAT10, the folder of id 10.
        shadowOf(list).performItemClick(9);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewPager_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("CAT10", started.getStringExtra("Folder"));
    }

    @Test
    public void viewerStepsThroughFolderAndStopsAtEnds() {
        ViewPager_Activity a = viewer();
        ViewPager pager = a.findViewById(R.id.view_pager);
        TextView step = a.findViewById(R.id.textView_stepsize);
        // Only the first label has a space after the colon. The asserts pin both forms exactly.
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(((TouchImage_Activity) pager.getChildAt(0)).getDrawable());
        assertEquals("Step: 1/3", step.getText().toString());
        // Three taps from step 0 must stop at index 2 rather than run past the last step.
        for (int k = 0; k < 3; k++) {
            a.findViewById(R.id.next_image).performClick();
        }
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Step:3/3", step.getText().toString());
        for (int k = 0; k < 3; k++) {
            a.findViewById(R.id.prev_image).performClick();
        }
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Step:1/3", step.getText().toString());
    }

    /**
     * Builds an event with one pointer per x value, with ids 0 upward and every y at 200. The
     * remaining obtain arguments are zero, except for precisions of 1.
     */
    static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[xs.length];
        for (int k = 0; k < xs.length; k++) {
            p[k] = new MotionEvent.PointerProperties();
            p[k].id = k;
            c[k] = new MotionEvent.PointerCoords();
            c[k].x = xs[k];
            c[k].y = 200;
        }
        return MotionEvent.obtain(0, 0, action, xs.length, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomsPageAndThenDragMovesImageNotPager() {
        ViewPager pager = viewer().findViewById(R.id.view_pager);
        TouchImage_Activity page = (TouchImage_Activity) pager.getChildAt(0);
        pager.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        // The second finger goes down at pointer index 1, 100 pixels from the first.
        pager.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
        for (int k = 1; k <= 5; k++) {
            // The fingers spread from 100 to 300 pixels apart, which must push scale above 1.
            pager.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100 - 20 * k, 200 + 20 * k));
        }
        assertTrue(page.scale > 1f);
        float x = page.transX;
        for (int k = 0; k < 5; k++) {
            // A new finger goes down at x 200 and drags left to 80. The page must move its image
            // while the pager's scroll stays at 0.
            pager.dispatchTouchEvent(touch(k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 200 - 30 * k));
        }
        assertTrue(page.transX < x);
        assertEquals(0, pager.getScrollX());
    }
}
