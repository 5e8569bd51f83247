/*
 * Launches MainActivity through its full lifecycle under Robolectric and checks that its list
 * shows the seven seeded beers.
 */
package valbevex.com.valbevex;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchListsSeededBeers() {
        ListAdapter list = Robolectric.buildActivity(MainActivity.class).setup().get()
                .getListAdapter();
        assertEquals(7, list.getCount());
        // Each row is the name, two spaces, then the float rating, so a rating of 5 shows as 5.0.
        assertEquals("Guiness  5.0", list.getItem(0));
    }
}
