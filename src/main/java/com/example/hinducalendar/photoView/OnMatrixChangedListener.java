/*
 * Single-method callback handed a RectF whenever a matrix change is reported.
 */
package com.example.hinducalendar.photoView;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);
}
