/*
 * Starts the app from the splash screen and checks that it moves on to the home screen, whose list
 * and category grid fill from the test server.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.time.Duration;

import red.materials.building.chengdu.com.buildingmaterialsblack.activity.comWelcome.ActWelcomePage;
import red.materials.building.chengdu.com.buildingmaterialsblack.base.TempRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends AppTestCase {
    @Test
    public void splashOpensHomeWithItsThreeTabs() {
        ActWelcomePage splash = start(ActWelcomePage.class);
        // Advances the main looper clock 3 seconds so the splash's delayed start of the home
        // screen runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        final ActHome home = follow(splash, ActHome.class);
        final TempRecyclerView list = (TempRecyclerView) home.findViewById(R.id.frag_order_pending_rcv);
        // The adapter counts one entry beyond the rows, so more than one item means rows have
        // arrived. The final check subtracts that entry to expect 6 rows.
        await(() -> list.mLRecyclerViewAdapter != null && list.mLRecyclerViewAdapter.getItemCount() > 1);
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.electric_shoping_rv);
        await(() -> grid.getAdapter().getItemCount() == 6);
        // Prints the tab labels and counts to the test output for a reader.
        System.out.println("ActHome shows: tabs " + text(home, R.id.home_tab_home) + " | " + text(home, R.id.home_tab_classification)
                + " | " + text(home, R.id.home_tab_personal) + "; home rows " + (list.mLRecyclerViewAdapter.getItemCount() - 1)
                + ", categories " + grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_tab_personal).getVisibility());
        assertEquals(6, list.mLRecyclerViewAdapter.getItemCount() - 1);
    }
}
