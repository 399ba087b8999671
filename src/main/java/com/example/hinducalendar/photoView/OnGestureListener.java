/*
 * Package-private gesture callback for drag, fling and scale; the second onScale overload also
 * carries a dx, dy translation.
 */
package com.example.hinducalendar.photoView;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);

}
