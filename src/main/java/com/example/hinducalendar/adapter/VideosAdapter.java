/*
 * Adapter for the outer list, one page per EkadashiModel. Each page holds an image, a banner ad
 * and a nested vertical RecyclerView. On bind it loads the image URL with Glide while a progress
 * bar shows, and requests an ad. It also builds a fresh CalenderFestAdapter over that model's item
 * list, so all page content is recreated each time a position is bound.
 */
package com.example.hinducalendar.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.hinducalendar.R;
import com.example.hinducalendar.model.EkadashiModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {
    private final List<EkadashiModel> mVideoItems;
    private Context context;


    public VideosAdapter(List<EkadashiModel> mVideoItems, Context context) {
        this.mVideoItems = mVideoItems;
        this.context = context;

    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivImage;
        private RecyclerView listView;
        private ProgressBar movie_progress;
        private AdView adView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.photo_view);
            listView = itemView.findViewById(R.id.listView);
            movie_progress = itemView.findViewById(R.id.movie_progress);
            adView = itemView.findViewById(R.id.adView);

        }
    }


    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_videos_container, parent, false
                )
        );
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {
        // Shown before every load, because a recycled holder may still have it hidden from an
        // earlier image.
        holder.movie_progress.setVisibility(View.VISIBLE);
        Glide.with(context).load(mVideoItems.get(position).getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                holder.movie_progress.setVisibility(View.GONE);
                // Returning false in both callbacks lets Glide carry on as usual: on success it
                // sets the drawable into ivImage, and on failure it applies any error handling.
                // The listener only hides the progress bar.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.movie_progress.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.ivImage);
        // A new ad request is issued on every bind, including rebinding a page the user scrolls
        // back to.
        AdRequest adRequest = new AdRequest.Builder().build();
        holder.adView.loadAd(adRequest);
        Log.e("onBindViewHolder", "image--" + mVideoItems.get(position).getImageUrl());
        Log.e("onBindViewHolder", "month_data--" + mVideoItems.get(position).getArray().size());
        // A new inner adapter and layout manager are created per bind rather than reused, so the
        // nested list always reflects this position's getArray().
        holder.listView.setAdapter(new CalenderFestAdapter(mVideoItems.get(position).getArray(), context));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        // With nested scrolling off, the inner list does not pass its scroll to the outer pager.
        // Its rows scroll only within their own list.
        holder.listView.setNestedScrollingEnabled(false);
        // Tells RecyclerView that item changes never resize the inner list, so it can skip some
        // layout passes.
        holder.listView.setHasFixedSize(true);
        holder.listView.setLayoutManager(mLayoutManager);
        holder.listView.setItemAnimator(new DefaultItemAnimator());


    }

    @Override
    public int getItemCount() {
        return mVideoItems.size();
    }
}
