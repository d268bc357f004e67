package unnamed;

import android.view.animation.Animation;

import com.zx.pzhixin.module.me.widget.NoticeTextSwitcher;

/** Once a notice has slid in, the switcher's out animation is set again for the next switch. */
public final class NoticeSwitcherInAnimListener implements Animation.AnimationListener {
    public final NoticeTextSwitcher switcher;

    public NoticeSwitcherInAnimListener(NoticeTextSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switcher.setOutAnimation(NoticeTextSwitcher.accessOutUp(switcher));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
