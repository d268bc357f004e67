package unnamed;

import android.view.animation.Animation;

import com.zx.pzhixin.module.home.widget.AdTextSwitcher;

/**
 * When the incoming notice has slid in, the switcher's out animation is set again, so the next
 * switch slides the shown notice out.
 */
public final class AdSwitchInAnimationListener implements Animation.AnimationListener {
    public final AdTextSwitcher switcher;

    public AdSwitchInAnimationListener(AdTextSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switcher.setOutAnimation(AdTextSwitcher.getOutAnim(switcher));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
