/*
 * Helpers for querying and setting up a RecyclerView, reached through the single INSTANCE. The
 * position lookups answer 0 when the view is null or its layout manager is not a
 * LinearLayoutManager. GridLayoutManager extends LinearLayoutManager, so it is handled too.
 * solveNestedScrollingConflict swaps in a layout manager that refuses to scroll on either axis,
 * then turns off nested scrolling and focusability. The remaining helpers switch item change
 * animations and estimate how far the list has scrolled.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecyclerViewUtils {

	public static final RecyclerViewUtils INSTANCE = new RecyclerViewUtils();

	public final int getFirstVisiblePosition(@Nullable RecyclerView view){
		RecyclerView.LayoutManager layoutManager;

		int position;
		if (view != null){
			layoutManager = view.getLayoutManager();
		} else {
			layoutManager = null;
		}

		// A result of 0 cannot be told apart from item 0 being visible, and
		// findFirstVisibleItemPosition itself returns RecyclerView.NO_POSITION (-1) when nothing
		// is laid out.
		LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
		if (manager != null){
			position = manager.findFirstVisibleItemPosition();
		} else {
			position = 0;
		}
		return position;
	}

	public final int getLastVisiblePosition(@Nullable RecyclerView view){
		RecyclerView.LayoutManager layoutManager;

		int position;
		if (view != null){
			layoutManager = view.getLayoutManager();
		} else {
			layoutManager = null;
		}

		LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
		if (manager != null){
			position = manager.findLastVisibleItemPosition();
		} else {
			position = 0;
		}
		return position;
	}

	public final void solveNestedScrollingConflict(@Nullable RecyclerView view){
		if (view != null){
			RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
			if (layoutManager != null){
				RecyclerView.LayoutManager manager;
				if ((layoutManager instanceof StaggeredGridLayoutManager)){
					StaggeredGridLayoutManager gridManager = (StaggeredGridLayoutManager) layoutManager;
					// The replacement copies only the span count and orientation; other settings
					// of the old manager are not carried over.
					manager = new StaggeredGridLayoutManager(gridManager.getSpanCount(), gridManager.getOrientation()){
						@Override
						public boolean canScrollHorizontally(){
							return false;
						}

						@Override
						public boolean canScrollVertically(){
							return false;
						}
					};
				} else if ((layoutManager instanceof LinearLayoutManager)){
					// reverseLayout is forced to false here, whatever the original manager used.
					manager = new LinearLayoutManager(view.getContext(), ((LinearLayoutManager) layoutManager).getOrientation(), false){
						@Override
						public boolean canScrollHorizontally(){
							return false;
						}

						@Override
						public boolean canScrollVertically(){
							return false;
						}

					};
				} else {
					// Managers of any other type are kept as they are, but nested scrolling and
					// focus are still switched off below.
					manager = layoutManager;
				}

				view.setLayoutManager(manager);
				view.setNestedScrollingEnabled(false);
				view.setFocusable(false);
			}
		}
	}

	public final void setSupportsChangeAnimations(@NotNull RecyclerView recyclerView, boolean enabled){
		Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
		RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
		SimpleItemAnimator animator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
		if (animator != null){
			// Animators that are not a SimpleItemAnimator, and a null animator, are left
			// untouched.
			animator.setSupportsChangeAnimations(enabled);
		}
	}

	public final int getFirstItemOffset(@NotNull LinearLayoutManager layoutManager){
		Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
		int position = layoutManager.findFirstVisibleItemPosition();
		View view = layoutManager.findViewByPosition(position);
		// This assumes every item has the same height. With the first visible position at 3, a
		// height of 100 and a top of -40, the offset is 3*100 - (-40) = 340 px. If no view is
		// found for that position, both terms become 0.
		int offset = position * (view != null ? view.getHeight() : 0) - (view != null ? view.getTop() : 0);
		return offset;
	}


}
