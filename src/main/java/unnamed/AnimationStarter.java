/*
 * Runnable that reads the StageAnimator's current stage and, for stages 0 to 3, builds an animator
 * from that stage's data through StageAnimator's static helpers and starts it. Any other stage
 * value makes run do nothing. The stage is read fresh on every run.
 */
package unnamed;

public class AnimationStarter implements Runnable {
  public final StageAnimator animator;

  public AnimationStarter(StageAnimator animator) {
    this.animator = animator;
  }

  @Override
  public void run() {
    switch (StageAnimator.getStage(animator)) {
      case 0:
        StageAnimator.buildAnimator(animator, StageAnimator.getFirstStage(animator)).start();
        return;
      case 1:
        StageAnimator.buildAnimator(animator, StageAnimator.getSecondStage(animator)).start();
        return;
      case 2:
        StageAnimator.buildAnimator(animator, StageAnimator.getThirdStage(animator)).start();
        return;
      case 3:
        StageAnimator.buildAnimator(animator, StageAnimator.getFourthStage(animator)).start();
        return;
      default:
        return;
    }
  }
}
