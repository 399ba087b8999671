/*
 * Tests SelectDate, the month grid, against a MockWebServer from TestServer. A served calendar
 * fills the grid, and a tap opens CalenderPage at that month's index. With no network the offline
 * layout shows and no request is made. An error status or a dropped connection closes the dialog
 * and leaves the grid without an adapter.
 */
package com.example.hinducalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.example.hinducalendar.ui.CalenderPage;
import com.example.hinducalendar.ui.SelectDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class SelectDateTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // start points the app's API client at this server, which answers from its queue.
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void gridShowsServedMonthsAndTapOpensCalenderPageAtIndex() throws Exception {
        SelectDate activity = Robolectric.setupActivity(SelectDate.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This is checked before anything is enqueued, so the dialog is seen while the fetch is
        // still pending.
        assertTrue(dialog.isShowing());
        // The server holds the call until its answer is queued.
        server.enqueue(new MockResponse().setBody(TestServer.calendar(server)));

        GridView grid = activity.findViewById(R.id.GridView);
        // Twelve cards means the adapter is set and laid out, one card per month.
        TestServer.idleUntil(() -> grid.getChildCount() == 12);
        assertFalse(dialog.isShowing());
        // takeRequest gives the recorded call, which pins the calendar file the screen asks for.
        assertEquals("/admin/api/hindu_calendar/hindu_calender2022.json", server.takeRequest().getPath());
        assertEquals(View.GONE, activity.findViewById(R.id.rlnoInetwork).getVisibility());

        View card = grid.getChildAt(1);
        assertEquals("February", ((TextView) card.findViewById(R.id.tvMonth)).getText().toString());
        // The click goes to the card's inner layoutMonth view, and that click is what starts the
        // next activity.
        card.findViewById(R.id.layoutMonth).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalenderPage.class.getName(), started.getComponent().getClassName());
        // pos is the card's grid index, 1 for February.
        assertEquals(1, started.getIntExtra("pos", -1));
    }

    @Test
    public void offlineShowsNoNetworkLayoutAndFetchesNothing() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // No active network makes NetworkAvailability report offline.
        shadowOf(manager).setActiveNetworkInfo(null);

        SelectDate activity = Robolectric.setupActivity(SelectDate.class);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlnoInetwork).getVisibility());
        // When offline, no loading dialog is ever created.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void errorStatusOrFailedCallDismissesDialogAndLeavesGridEmpty() throws Exception {
        // Queued answers are used in order, one per activity: first a 500, then a connection
        // dropped at once, so the second call fails.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        for (int call = 0; call < 2; call++) {
            SelectDate activity = Robolectric.setupActivity(SelectDate.class);
            Dialog dialog = ShadowDialog.getLatestDialog();
            TestServer.idleUntil(() -> !dialog.isShowing());
            assertNull(((GridView) activity.findViewById(R.id.GridView)).getAdapter());
        }
        // Each activity made exactly one request.
        assertEquals(2, server.getRequestCount());
    }
}
