/*
 * Opens the launcher, prints every title and taps the row whose title equals the drawing property.
 * With no match, it taps row 0; with duplicate titles, the last match wins. It then builds the
 * viewer from the Intent the launcher fired and prints the step counter after each requested tap.
 */
package com.galrilio.learntodraw.boruto.leknopo;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric: mvn -q test -Dtest=StartApp [-Ddrawing=Naruto] [-Dtaps=next,back]. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = main.getListView();
        int tapped = 0;
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
            // An unset property gives null, which equals no title, so tapped stays 0.
            if (list.getItemAtPosition(i).equals(System.getProperty("drawing"))) {
                tapped = i;
            }
        }
        shadowOf(list).performItemClick(tapped);
        ViewPager_Activity steps = Robolectric.buildActivity(ViewPager_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView counter = steps.findViewById(R.id.textView_stepsize);
        System.out.println("Opened " + list.getItemAtPosition(tapped) + ": " + counter.getText());
        // An unset taps property splits into one empty word, which the next line skips.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.isEmpty()) {
                // Any word other than next, such as back, presses the previous-step button.
                steps.findViewById(tap.equals("next") ? R.id.next_image : R.id.prev_image).performClick();
                System.out.println(tap + ": " + counter.getText());
            }
        }
    }
}
