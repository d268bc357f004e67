package unnamed;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ends a PanelManager's out animation: clears its running flag and then, on the next loop of the
 * container's thread (not while the animation is being drawn), calls the end callback.
 */
public final class HideAnimationListener implements Animation.AnimationListener {
    public final PanelManager panelManager;
    public final Function0<Unit> animationEnd;

    public HideAnimationListener(PanelManager panelManager, Function0<Unit> animationEnd) {
        this.panelManager = panelManager;
        this.animationEnd = animationEnd;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        panelManager.contentContainer.post(new Runnable() {
            @Override
            public void run() {
                PanelManager.setAnimationRunning(panelManager, false);
                animationEnd.invoke();
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
