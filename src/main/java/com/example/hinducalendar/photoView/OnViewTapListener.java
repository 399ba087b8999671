package com.example.hinducalendar.photoView;

import android.view.View;

/**
 * Coordinates are relative to the view, which may include space outside the photo.
 */
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on the view.
     *
     * @param view the view upon which the user tapped.
     * @param x    where the user tapped, horizontally.
     * @param y    where the user tapped, vertically.
     */
    void onViewTap(View view, float x, float y);
}
