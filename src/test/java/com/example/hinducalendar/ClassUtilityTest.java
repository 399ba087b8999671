/*
 * Checks the three forms of the dialog from ClassUtility.getCustomBlackProgressBar, picked by its
 * two string arguments, and that its close icon dismisses it.
 */
package com.example.hinducalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.hinducalendar.tools.ClassUtility;
import com.example.hinducalendar.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassUtilityTest {

    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvFileSize)).getText().toString();
    }

    private static int spinner(Dialog dialog) {
        return dialog.findViewById(R.id.progress_circular).getVisibility();
    }

    @Test
    public void blackProgressBarShowsEachBranchAndCloses() {
        // SplashScreen serves only as a live activity to host the dialogs.
        Activity activity = Robolectric.setupActivity(SplashScreen.class);

        // A first argument of "0" gives the downloading text, and the dialog cannot be cancelled.
        Dialog downloading = ClassUtility.getCustomBlackProgressBar(activity, "0", "desc");
        assertTrue(downloading.isShowing());
        assertFalse(shadowOf(downloading).isCancelable());
        assertEquals(" Downloading...", text(downloading));

        // With "desc" as the second argument, the first argument becomes a description and the
        // spinner is hidden.
        Dialog description = ClassUtility.getCustomBlackProgressBar(activity, "A game", "desc");
        assertEquals(View.GONE, spinner(description));
        assertEquals("Game Description\nA game", text(description));

        // Any other second argument is shown as a file size, with the spinner visible.
        Dialog uploading = ClassUtility.getCustomBlackProgressBar(activity, "A game", "2 MB");
        assertEquals(View.VISIBLE, spinner(uploading));
        assertEquals("File size : 2 MB Uploading...", text(uploading));

        // Tapping the close icon is the way out, since the dialog is not cancellable.
        uploading.findViewById(R.id.ivClose).performClick();
        assertFalse(uploading.isShowing());
    }
}
