/*
 * Drives CalenderPage under Robolectric against a MockWebServer that TestServer starts and points
 * the app's API client at. Each test opens the page with a pos extra and waits for the loading
 * dialog to close. It then inspects the month pager: its page count, which page shows first, a
 * page's image and spinner, and the day rows with their texts and colours. A dispatcher decides
 * what the server answers, so the tests cover a loaded image, a missing one and a failed calendar
 * call.
 */
package com.example.hinducalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hinducalendar.ui.CalenderPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class CalenderPageTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // A new server is started for each test, and start also sets the api.base.url property, so
        // the activity's calls reach it.
        server = TestServer.start();
        // The calendar is read once, with its image URLs rewritten to this server's address, and
        // the dispatcher below captures it.
        String calendar = TestServer.calendar(server);
        // Serves the calendar and the image of February; every other image is missing.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // Any path ending in .json gets the calendar, so this test does not pin the
                    // file name.
                    if (request.getPath().endsWith(".json")) {
                        return new MockResponse().setBody(calendar);
                    }
                    // Only this image exists, so the page at position 1 gets a picture and the
                    // page at position 0 gets a 404.
                    if (request.getPath().equals("/images/month2.png")) {
                        return new MockResponse().setBody(new Buffer().write(
                                Files.readAllBytes(Paths.get("stubs/server/images/month2.png"))));
                    }
                } catch (java.io.IOException e) {
                    // dispatch cannot throw a checked exception, so a missing image file fails the
                    // test this way.
                    throw new AssertionError(e);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private CalenderPage open(int pos) throws InterruptedException {
        CalenderPage activity = Robolectric.buildActivity(CalenderPage.class,
                new Intent(RuntimeEnvironment.getApplication(), CalenderPage.class).putExtra("pos", pos)).setup().get();
        // The page opens a dialog while it fetches, and the dialog closes on success and on an
        // error status alike.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestServer.idleUntil(() -> !dialog.isShowing());
        return activity;
    }

    @Test
    public void opensAtPosWithItsImageAndDays() throws Exception {
        CalenderPage activity = open(1);
        RecyclerView pager = activity.findViewById(R.id.viewPagerVideos);
        assertEquals(12, pager.getAdapter().getItemCount());
        TestServer.idleUntil(() -> pager.findViewHolderForAdapterPosition(1) != null);
        // The pager has scrolled to the pos extra rather than staying on the first month.
        assertEquals(1, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());

        View page = pager.findViewHolderForAdapterPosition(1).itemView;
        View spinner = page.findViewById(R.id.movie_progress);
        // The image loads off the main thread, so the spinner is polled until it is gone.
        TestServer.idleUntil(() -> spinner.getVisibility() == View.GONE);
        assertNotNull(((ImageView) page.findViewById(R.id.photo_view)).getDrawable());

        RecyclerView days = page.findViewById(R.id.listView);
        // The served calendar gives this page two day rows, and both are laid out.
        assertEquals(2, days.getChildCount());
        View first = days.getChildAt(0);
        assertEquals("5", ((TextView) first.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("Saturday", ((TextView) first.findViewById(R.id.tvDays)).getText().toString());
        assertEquals("Vasant Panchami", ((TextView) first.findViewById(R.id.tvFest)).getText().toString());
        assertEquals(Color.BLACK, ((TextView) first.findViewById(R.id.tvDate)).getCurrentTextColor());
        // The marker colour is applied as a colour filter on the row's background, not as the
        // background itself.
        PorterDuffColorFilter marker = (PorterDuffColorFilter) first.findViewById(R.id.llinearColor).getBackground().getColorFilter();
        assertEquals(Color.parseColor("#D81B60"), marker.getColor());
        // backcolor 0 keeps the row's own background; a colour resource id sets it.
        assertNull(first.findViewById(R.id.backColor).getBackground());
        View purnima = days.getChildAt(1);
        assertEquals("Magha Purnima", ((TextView) purnima.findViewById(R.id.tvFest)).getText().toString());
        assertEquals(activity.getColor(R.color.colorSaffron),
                ((ColorDrawable) purnima.findViewById(R.id.backColor).getBackground()).getColor());
    }

    @Test
    public void failedImageAlsoHidesSpinner() throws Exception {
        RecyclerView pager = open(0).findViewById(R.id.viewPagerVideos);
        TestServer.idleUntil(() -> pager.findViewHolderForAdapterPosition(0) != null);
        View page = pager.findViewHolderForAdapterPosition(0).itemView;
        TestServer.idleUntil(() -> page.findViewById(R.id.movie_progress).getVisibility() == View.GONE);
        // A 404 still ends the load, so the spinner hides and the image view stays empty.
        assertNull(((ImageView) page.findViewById(R.id.photo_view)).getDrawable());
    }

    @Test
    public void errorStatusLeavesPagesEmpty() throws Exception {
        // This replaces the setUp dispatcher, so every request, the calendar's included, gets
        // status 500.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        });
        RecyclerView pager = open(0).findViewById(R.id.viewPagerVideos);
        // With an error status the pager never gets an adapter, yet the dialog is still dismissed.
        assertNull(pager.getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
