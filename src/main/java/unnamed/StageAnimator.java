package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animates four views one after another, over and over, like a wave through a row of dots: each
 * stage lifts its view by half its height and lets it fall back, then AnimationStarter starts the
 * next stage. stop() makes the stage -1, so the next AnimationStarter does nothing.
 */
public class StageAnimator {
    private static final int STAGE_DURATION = 300;

    private final View firstStage;
    private final View secondStage;
    private final View thirdStage;
    private final View fourthStage;
    private int stage = -1;
    private int generation;

    public StageAnimator(View firstStage, View secondStage, View thirdStage, View fourthStage) {
        this.firstStage = firstStage;
        this.secondStage = secondStage;
        this.thirdStage = thirdStage;
        this.fourthStage = fourthStage;
    }

    public void start() {
        if (stage == -1) {
            stage = 0;
            generation++;
            firstStage.post(new AnimationStarter(this));
        }
    }

    public void stop() {
        stage = -1;
    }

    public static int getStage(StageAnimator animator) {
        return animator.stage;
    }

    public static View getFirstStage(StageAnimator animator) {
        return animator.firstStage;
    }

    public static View getSecondStage(StageAnimator animator) {
        return animator.secondStage;
    }

    public static View getThirdStage(StageAnimator animator) {
        return animator.thirdStage;
    }

    public static View getFourthStage(StageAnimator animator) {
        return animator.fourthStage;
    }

    /** The lift of one view; when it ends, the next stage (after the fourth, the first) is started. */
    public static Animator buildAnimator(final StageAnimator animator, final View view) {
        final int generation = animator.generation;
        ObjectAnimator lift = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -view.getHeight() / 2f, 0f);
        lift.setDuration(STAGE_DURATION);
        lift.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator.stage != -1 && animator.generation == generation) {
                    animator.stage = (animator.stage + 1) % 4;
                    view.post(new AnimationStarter(animator));
                }
            }
        });
        return lift;
    }
}
