/*
 * Turns a FragmentAnimator's four resource ids into loaded Animation objects for fragment
 * transitions. setAnimator reloads the enter, exit, pop-enter and pop-exit animations together.
 * The wrapper animation and the shared no_anim animation are created lazily on first request.
 * createChildFragmentAnim reads exitAnim, so setAnimator must run first, which the constructor
 * ensures.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import me.yokeyword.fragmentation.R;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public final class FragmentAnimatorHelper {
    public FragmentAnimator animator;
    public Context context;

    public Animation enterAnim;
    public Animation exitAnim;
    public Animation popEnterAnim;
    public Animation popExitAnim;
    public Animation defaultEnterAnim;
    public Animation noAnim;

    public FragmentAnimatorHelper(Context context, FragmentAnimator defaultFragmentAnimator) {
        this.context = context;
        // context must be assigned before setAnimator, because every create step loads through it.
        setAnimator(defaultFragmentAnimator);
    }

    /**
     * The animation fields get new objects, so references handed out earlier keep the old
     * animations. A null animator throws NullPointerException in the first create step.
     */
    public void setAnimator(FragmentAnimator animator) {
        this.animator = animator;
        this.createEnterAnim();
        this.createExitAnim();
        this.createPopEnterAnim();
        this.createPopExitAnim();
    }

    private Animation createEnterAnim() {
        // A resource id of 0 means no animation for this transition, so the no_anim resource is
        // loaded in its place.
        if (this.animator.getEnter() == 0) {
            this.enterAnim = AnimationUtils.loadAnimation(this.context, R.anim.no_anim);
        } else {
            this.enterAnim = AnimationUtils.loadAnimation(this.context, this.animator.getEnter());
        }

        return this.enterAnim;
    }

    private Animation createExitAnim() {
        if (this.animator.getExit() == 0) {
            this.exitAnim = AnimationUtils.loadAnimation(this.context, R.anim.no_anim);
        } else {
            this.exitAnim = AnimationUtils.loadAnimation(this.context, this.animator.getExit());
        }

        return this.exitAnim;
    }

    private Animation createPopEnterAnim() {
        if (this.animator.getPopEnter() == 0) {
            this.popEnterAnim = AnimationUtils.loadAnimation(this.context, R.anim.no_anim);
        } else {
            this.popEnterAnim = AnimationUtils.loadAnimation(this.context, this.animator.getPopEnter());
        }

        return this.popEnterAnim;
    }

    private Animation createPopExitAnim() {
        if (this.animator.getPopExit() == 0) {
            this.popExitAnim = AnimationUtils.loadAnimation(this.context, R.anim.no_anim);
        } else {
            this.popExitAnim = AnimationUtils.loadAnimation(this.context, this.animator.getPopExit());
        }

        return this.popExitAnim;
    }

    public Animation getDefaultEnterAnim() {
        if (this.defaultEnterAnim == null) {
            this.defaultEnterAnim = new WrapperAnimation(this);
        }

        return this.defaultEnterAnim;
    }

    public Animation getNoAnim() {
        if (this.noAnim == null) {
            this.noAnim = AnimationUtils.loadAnimation(this.context, R.anim.no_anim);
        }

        return this.noAnim;
    }

    // child fragments leaving along with their pager or removed parent get an exit-long animation
    @Nullable
    public Animation createChildFragmentAnim(Fragment fragment) {
        Animation childExitAnim;
        // Returns null unless one of two cases holds. In the first, the fragment's tag starts with
        // "android:switcher:" and its user-visible hint is set. In the second, its parent is being
        // removed and the fragment itself is not hidden.
        if ((fragment.getTag() == null || !fragment.getTag().startsWith("android:switcher:") || !fragment.getUserVisibleHint()) && (fragment.getParentFragment() == null || !fragment.getParentFragment().isRemoving() || fragment.isHidden())) {
            childExitAnim = null;
        } else {
            childExitAnim = new WrapperAnimation(this);
            // The wrapper takes the current exitAnim's duration, so the two last equally long.
            childExitAnim.setDuration(this.exitAnim.getDuration());
        }

        return childExitAnim;
    }
}
