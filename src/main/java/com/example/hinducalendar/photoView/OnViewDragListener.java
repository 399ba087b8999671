package com.example.hinducalendar.photoView;

/**
 * Receives drag deltas of the photo.
 */
public interface OnViewDragListener {

    /**
     * Callback for when the photo is being dragged.
     *
     * @param dx horizontal motion of the drag.
     * @param dy vertical motion of the drag.
     */
    void onDrag(float dx, float dy);
}
