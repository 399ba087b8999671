/*
 * Overrides only how a fling picks its target, for a RecyclerView driven by a LinearLayoutManager.
 * It reads the item nearest the snap point and the first and last visible positions, then chooses
 * one of them from the horizontal velocity alone.
 */
package com.example.hinducalendar;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        // findSnapView returns the child closest to the snap point; with no children laid out
        // there is nothing to snap to.
        View currentView = findSnapView(layoutManager);

        if( currentView == null ){
            return RecyclerView.NO_POSITION;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

        int currentPosition = layoutManager.getPosition(currentView);

        // pick the target position according to the horizontal fling speed
        int possibleSnapPosition =  currentPosition ;

        // A velocity of 900 snaps to the last visible item. Any value below 400, including 0 and
        // every leftward (negative) fling, snaps to the first visible item. Exactly 400 keeps the
        // current item.
        if( velocityX > 400  ){
            possibleSnapPosition = lastVisiblePosition;
        }else if(  velocityX < 400 ){
            possibleSnapPosition = firstVisiblePosition;
        }

        // A NO_POSITION from the visible-item lookups is passed back unchanged, which tells the
        // base class there is no target.
        return possibleSnapPosition == RecyclerView.NO_POSITION? RecyclerView.NO_POSITION : possibleSnapPosition;
    }

}
