/*
 * Binds a list of VideoItem rows, each a date, a day and a festival name, into the item_cal layout
 * for one month's list. The holder finds its views once, and setVideoData applies every per-row
 * value on each bind. Recycled holders keep whatever colours an earlier row set, unless that step
 * sets them again.
 */
package com.example.hinducalendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.hinducalendar.R;
import com.example.hinducalendar.model.VideoItem;

import java.util.List;

public class CalenderFestAdapter extends RecyclerView.Adapter<CalenderFestAdapter.MyViewHolder> {

    Context context;
    LayoutInflater inflater;
    /**
     * Held by reference, not copied. getItemCount reads its current size, so changes show only
     * after the adapter is notified.
     */
    List<VideoItem> arrayList;

    public CalenderFestAdapter(List<VideoItem> arrayList, Context mContext) {
        this.context = mContext;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(mContext);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvDays, tvFest;
        LinearLayout backColor, llinearColor;


        public MyViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tvDate);
            tvDays = view.findViewById(R.id.tvDays);
            tvFest = view.findViewById(R.id.tvFest);
            llinearColor = view.findViewById(R.id.llinearColor);
            backColor = view.findViewById(R.id.backColor);
        }

        /**
         * Runs on every bind, so each value a row can set must also be reset here for rows that
         * lack it.
         */
        void setVideoData(VideoItem item) {
            tvDate.setText(item.getDate());
            tvDays.setText(item.getDay());
            tvFest.setText(item.getFest());
            // getColor() must be a string Color.parseColor accepts, such as "#RRGGBB", or parsing
            // throws. SRC_ATOP tints the existing background drawable rather than replacing it.
            llinearColor.getBackground().setColorFilter(Color.parseColor(item.getColor()), PorterDuff.Mode.SRC_ATOP);
            // getBackColor() is a colour resource id, and 0 means no override, so the row has no
            // background of its own.
            if (item.getBackColor() != 0) {

                backColor.setBackgroundColor(context.getResources().getColor(item.getBackColor()));
            } else {
                backColor.setBackground(null);
            }
            // Only "yes" (white) and "no" (black) change the text colour, ignoring case. Any other
            // value leaves the colour from whatever row this recycled holder showed before.
            if (item.getTextColor().equalsIgnoreCase("yes")) {
                tvDate.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tvDays.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else if (item.getTextColor().equalsIgnoreCase("no")) {
                tvDate.setTextColor(context.getResources().getColor(R.color.colorBlack));
                tvDays.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.item_cal, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each position maps one-to-one to an entry of the shared list.
        VideoItem item = arrayList.get(position);
        holder.setVideoData(item);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

}
