package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zx.pzhixin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Puts the loaded cover picture and the QR code of the share link into the poster view, then lets
 * the handler draw it. A cover that fails to load leaves the poster without it.
 */
public final class PosterImageTarget extends SimpleTarget<GlideDrawable> {
    public final SharePosterHandler handler;
    public final View view;
    public final ShareCreateTemplateRespEntity entity;
    public final Function0<Unit> callback;

    public PosterImageTarget(SharePosterHandler handler, View view, ShareCreateTemplateRespEntity entity,
            Function0<Unit> callback) {
        this.handler = handler;
        this.view = view;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        ((ImageView) view.findViewById(R.id.share_poster_cover)).setImageDrawable(resource);
        finish();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        finish();
    }

    private void finish() {
        Bitmap qrCode = handler.createQrCode(entity.getLink());
        if (qrCode != null) {
            ((ImageView) view.findViewById(R.id.share_poster_qrCode)).setImageBitmap(qrCode);
        }
        callback.invoke();
    }
}
