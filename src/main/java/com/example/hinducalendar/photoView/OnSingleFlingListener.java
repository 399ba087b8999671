/*
 * Fling callback given both MotionEvents and the X and Y velocities, returning a boolean.
 */
package com.example.hinducalendar.photoView;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY);
}
