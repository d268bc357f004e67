/*
 * Stand-in for Skeleton (com.ethanhua.skeleton), not served by Maven Central: only the members this
 * app calls.
 */
package com.ethanhua.skeleton;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() {
    }

    /** Starts building a skeleton (placeholder rows) for this list. */
    public static RecyclerViewSkeletonScreen.Builder bind(@NonNull RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
