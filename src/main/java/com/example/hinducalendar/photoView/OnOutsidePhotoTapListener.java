package com.example.hinducalendar.photoView;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    /**
     * A callback for when the user taps outside the photo.
     *
     * @param imageView The ImageView that was tapped.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
