/*
 * Mutable holder for a transition's start and end rectangles and its matching start and end
 * scales, set together by the constructor and read through getters.
 */
package unnamed;

import android.graphics.RectF;

public class TransitionBounds {
    /**
     * The fields are public, so callers can replace them after construction regardless of the
     * getters.
     */
    public RectF startRect;

    public RectF endRect;

    public float startScale;

    public float endScale;

    public TransitionBounds(RectF startRect, RectF endRect, float startScale, float endScale) {
        this.startRect = startRect;
        this.endRect = endRect;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    public RectF getEndRect() {
        return this.endRect;
    }

    public RectF getStartRect() {
        return this.startRect;
    }

    public float getEndScale() {
        return this.endScale;
    }

    public float getStartScale() {
        return this.startScale;
    }
}
