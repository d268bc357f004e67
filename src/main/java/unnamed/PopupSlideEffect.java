package unnamed;

import android.view.View;

public class PopupSlideEffect extends PopupEffect {
    public PopupSlideEffect() {
        addEffect(new SlideAnimator(0.5f));
    }

    @Override
    public void onTranslate(int i, int i2, int i3, int i4) {
        View contentView = this.popup.getContentView();
        if (contentView != null) {
            // Zero counts for both directions. Each axis moves only when sliding that way is
            // allowed; otherwise it keeps its last translation.
            if ((i >= 0 && canSlideRight()) || (i <= 0 && canSlideLeft())) {
                contentView.setTranslationX(i);
            }
            if ((i2 >= 0 && canSlideDown()) || (i2 <= 0 && canSlideUp())) {
                contentView.setTranslationY(i2);
            }
        }
    }

    @Override
    public void onReset() {
        super.onReset();
        View contentView = this.popup.getContentView();
        if (contentView != null) {
            // After the base reset, return the content to its laid-out position on both axes.
            contentView.setTranslationX(0.0f);
            contentView.setTranslationY(0.0f);
        }
    }
}
