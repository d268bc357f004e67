/*
 * Animation subclass that adds no behaviour and only keeps the FragmentAnimatorHelper it was
 * created with.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * Android动画扩展
 */
public class WrapperAnimation extends Animation {

    public final FragmentAnimatorHelper owner;

    public WrapperAnimation(FragmentAnimatorHelper owner) {
        this.owner = owner;
    }
}
