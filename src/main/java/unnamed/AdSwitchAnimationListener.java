/*
 * Resets the switcher's in-animation each time an animation ends, using the animation
 * AdTextSwitcher.getInAnim returns for that same switcher. The start and repeat callbacks only
 * check that their argument is not null.
 */
package unnamed;

import android.view.animation.Animation;

import com.zx.pzhixin.module.home.widget.AdTextSwitcher;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdSwitchAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(@NotNull Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(@NotNull Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationEnd(@NotNull Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        AdTextSwitcher swiper = this.switcher;
        // This runs on every end event, so the switcher gets its in-animation back after each
        // finished animation.
        swiper.setInAnimation(AdTextSwitcher.getInAnim(swiper));
    }

    public AdSwitchAnimationListener(AdTextSwitcher switcher) {
        this.switcher = switcher;
    }

    public final AdTextSwitcher switcher;
}
