/*
 * Stand-in for Skeleton (com.ethanhua.skeleton), not served by Maven Central: only the members this
 * app calls.
 */
package com.ethanhua.skeleton;

import android.support.annotation.ColorRes;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Shows placeholder rows in a RecyclerView in place of its real adapter: {@link #show()} puts the
 * skeleton adapter in, {@link #hide()} puts the real adapter back.
 */
public class RecyclerViewSkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final RecyclerView.Adapter mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        mSkeletonAdapter = new SkeletonAdapter(builder);
    }

    /** Shows the placeholder rows; with frozen on, the list does not scroll meanwhile. */
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (!mRecyclerView.isComputingLayout() && mFrozen) {
            mRecyclerView.setLayoutFrozen(true);
        }
    }

    /** Puts the real adapter back. */
    public void hide() {
        mRecyclerView.setLayoutFrozen(false);
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        /**
         * With no load call the stub's list of layouts stays empty, so getItemCount gives 0 and no
         * placeholder rows appear, whereas Skeleton falls back to a default row layout of its own.
         */
        private int[] mLayouts = new int[0];
        private int mCount = -1;
        private boolean mShimmer = true;
        private int mShimmerColor;
        private int mShimmerDuration = 1000;
        private int mShimmerAngle = 20;
        private boolean mFrozen = true;

        public Builder(@NonNull RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /** The real adapter, put back by hide(). */
        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        /** How many placeholder rows (10 for one layout, else one per layout, unless set). */
        public Builder count(int count) {
            mCount = count;
            return this;
        }

        /** The layout of every placeholder row. */
        public Builder load(@LayoutRes int skeletonLayoutResID) {
            mLayouts = new int[]{skeletonLayoutResID};
            return this;
        }

        /** Placeholder rows take these layouts in turn. */
        public Builder load(@LayoutRes int[] skeletonLayoutResIDs) {
            mLayouts = skeletonLayoutResIDs.clone();
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public Builder color(@ColorRes int shimmerColor) {
            mShimmerColor = ContextCompat.getColor(mRecyclerView.getContext(), shimmerColor);
            return this;
        }

        public Builder duration(int shimmerDuration) {
            mShimmerDuration = shimmerDuration;
            return this;
        }

        public Builder angle(@IntRange(from = 0, to = 30) int shimmerAngle) {
            mShimmerAngle = shimmerAngle;
            return this;
        }

        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int[] mLayouts;
        private final int mCount;
        private final boolean mShimmer;
        private final int mShimmerColor;
        private final int mShimmerDuration;
        private final int mShimmerAngle;

        SkeletonAdapter(Builder builder) {
            mLayouts = builder.mLayouts;
            mCount = builder.mCount >= 0 ? builder.mCount : mLayouts.length > 1 ? mLayouts.length : 10;
            mShimmer = builder.mShimmer;
            mShimmerColor = builder.mShimmerColor;
            mShimmerDuration = builder.mShimmerDuration;
            mShimmerAngle = builder.mShimmerAngle;
        }

        @Override
        public int getItemCount() {
            return mLayouts.length == 0 ? 0 : mCount;
        }

        @Override
        public int getItemViewType(int position) {
            return mLayouts[position % mLayouts.length];
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            if (mShimmer) {
                ShimmerLayout shimmer = new ShimmerLayout(parent.getContext());
                shimmer.setLayoutParams(row.getLayoutParams());
                shimmer.addView(row);
                if (mShimmerColor != 0) {
                    shimmer.setShimmerColor(mShimmerColor);
                }
                shimmer.setShimmerAnimationDuration(mShimmerDuration);
                shimmer.setShimmerAngle(mShimmerAngle);
                row = shimmer;
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.itemView instanceof ShimmerLayout) {
                ((ShimmerLayout) holder.itemView).startShimmerAnimation();
            }
        }
    }
}
