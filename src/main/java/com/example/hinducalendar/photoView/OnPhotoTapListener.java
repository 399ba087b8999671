package com.example.hinducalendar.photoView;

import android.widget.ImageView;

/**
 * Coordinates are measured against the Drawable, not the view.
 */
public interface OnPhotoTapListener {

    /**
     * A callback to receive where the user taps on a photo.
     *
     * @param imageView PhotoView object upon which the user tapped the photo.
     * @param x         where the user tapped from the left of the Drawable.
     * @param y         where the user tapped from the top of the Drawable.
     */
    void onPhotoTap(ImageView imageView, float x, float y);
}
