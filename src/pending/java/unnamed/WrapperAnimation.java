package unnamed;

import android.view.animation.Animation;

/**
 * Android动画扩展
 */
public class WrapperAnimation extends Animation {

    public final AnimationOwner owner;

    public WrapperAnimation(AnimationOwner owner) {
        this.owner = owner;
    }
}
