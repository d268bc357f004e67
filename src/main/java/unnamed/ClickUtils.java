/*
 * Builds click listeners that wrap a Kotlin function of the clicked view, and installs them on
 * views. The overloads taking defInterval only resolve the interval and delegate to the
 * two-argument forms. Those forms reject a null view or block through Kotlin's parameter checks
 * before building a listener. onClick installs the listener from debounceClickListener, and
 * onDebounceClick installs the one from throttleClickListener.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ClickUtils {

	// In the overloads taking defInterval, bit 0 set means the default interval of 200 ms is used.
	@NotNull
	public static View.OnClickListener throttleClickListener(long interval, Function1 block, int defInterval, Object listener){
		// An odd defInterval such as 3 selects 200 ms; an even one such as 2 passes the given
		// interval through unchanged.
		return throttleClickListener((defInterval & 1) != 0 ? 200L : interval, block);
	}

	@NotNull
	public static View.OnClickListener debounceClickListener(long interval, Function1 block, int defInterval, Object listener){
		return debounceClickListener((defInterval & 1) != 0 ? 200L : interval, block);
	}

	@NotNull
	public static final View.OnClickListener throttleClickListener(long interval, @NotNull Function1<? super View, Unit> block){
		Intrinsics.checkParameterIsNotNull(block, "block");
		// Each call builds a new listener object, so no timing state is shared between views that
		// are given separate listeners.
		return new ThrottleClickListener(block, interval);
	}

	@NotNull
	public static final View.OnClickListener debounceClickListener(long interval, @NotNull Function1<? super View, Unit> block){
		Intrinsics.checkParameterIsNotNull(block, "block");
		// Unlike the throttle variant, this constructor takes the interval first and the block
		// second.
		return new ThrottledClickListener(interval, block);
	}

	public static void onClick(View view, long interval, Function1 block, int defInterval, Object listener){
		onClick(view, (defInterval & 1) != 0 ? 200L : interval, block);
	}

	public static void onDebounceClick(View view, long interval, Function1 block, int defInterval, Object listener){
		onDebounceClick(view, (defInterval & 1) != 0 ? 200L : interval, block);
	}


	public static final void onClick(@NotNull View view, long interval, @NotNull Function1<? super View, Unit> block){
		Intrinsics.checkParameterIsNotNull(view, "$this$onClick");
		Intrinsics.checkParameterIsNotNull(block, "block");
		// setOnClickListener replaces any listener the view already had.
		view.setOnClickListener(debounceClickListener(interval, block));
	}

	public static final void onDebounceClick(@NotNull View view, long interval, @NotNull Function1<? super View, Unit> block){
		Intrinsics.checkParameterIsNotNull(view, "$this$onDebounceClick");
		Intrinsics.checkParameterIsNotNull(block, "block");
		view.setOnClickListener(throttleClickListener(interval, block));
	}


}
