/*
 * Animation listener for the notice switcher: when an animation ends, it sets the switcher's
 * in-animation to the one obtained through accessInUp. The start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.zx.pzhixin.module.me.widget.NoticeTextSwitcher;

public final class NoticeSwitcherAnimListener implements Animation.AnimationListener {
    public final NoticeTextSwitcher switcher;
    
    @Override
    public void onAnimationEnd(Animation animation) {
        NoticeTextSwitcher switcher = this.switcher;
        switcher.setInAnimation(NoticeTextSwitcher.accessInUp(switcher));
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }
    
    public NoticeSwitcherAnimListener(NoticeTextSwitcher switcher) {
        super();
        this.switcher = switcher;
    }
}
