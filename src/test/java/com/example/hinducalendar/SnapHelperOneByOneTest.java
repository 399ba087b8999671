/*
 * Checks how SnapHelperOneByOne picks a target page on a fling. On a laid-out horizontal list, the
 * horizontal velocity chooses between the first visible, the centred and the last visible item. A
 * layout manager that gives no scroll vector yields no position.
 */
package com.example.hinducalendar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SnapHelperOneByOneTest {

    @Test
    public void targetFollowsFlingSpeedAroundFourHundred() {
        // Items 300 px wide in a 1000 px list: 0 to 3 are visible and 1 is nearest the centre.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager manager = new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Fixed 300 by 100 px items make the visible range predictable.
                item.setLayoutParams(new RecyclerView.LayoutParams(300, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        SnapHelperOneByOne snapHelper = new SnapHelperOneByOne();
        snapHelper.attachToRecyclerView(list);
        // The list is measured and laid out by hand, because it has no window to do this.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);

        // Above 400 the target is the last visible item, 3; below 400 it is the first visible
        // item, 0; at exactly 400 it is the centred item, 1.
        assertEquals(3, snapHelper.findTargetSnapPosition(manager, 401, 0));
        assertEquals(0, snapHelper.findTargetSnapPosition(manager, 399, 0));
        assertEquals(1, snapHelper.findTargetSnapPosition(manager, 400, 0));
    }

    @Test
    public void layoutManagerWithoutScrollVectorGivesNoPosition() {
        RecyclerView.LayoutManager plain = new RecyclerView.LayoutManager() {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(0, 0);
            }
        };
        // The plain manager does not implement ScrollVectorProvider, so even a fast fling gets
        // NO_POSITION.
        assertEquals(RecyclerView.NO_POSITION, new SnapHelperOneByOne().findTargetSnapPosition(plain, 1000, 0));
    }
}
