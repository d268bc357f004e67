/*
 * Observable source that turns a loaded Glide drawable into a bitmap and emits one poster the
 * adapter builds from that bitmap and a QR code of the adapter's QR content. If the drawable
 * cannot be turned into a bitmap, the stream completes with no item.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zx.pzhixin.module.me.adapter.InvitePosterAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PosterBitmapSubscriber<T> implements ObservableOnSubscribe<T> {

    public final InvitePosterTarget host;

    public final GlideDrawable data;

    @Override
    public final void subscribe(@NotNull ObservableEmitter it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Bitmap bg = DrawableUtils.toBitmap(this.data);
        // A null bitmap ends the stream empty, so subscribers get neither a poster nor an error.
        if (bg != null) {
            // The QR image is requested at 318 by 318, with null passed as the fourth argument.
            Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(this.host.adapter.getQrContent(), 318, 318, null);
            InvitePosterAdapter adapter = this.host.adapter;
            Intrinsics.checkExpressionValueIsNotNull(qrCodeBitmap, "qrCodeBitmap");
            it.onNext(InvitePosterAdapter.createPoster(adapter, bg, qrCodeBitmap));
        } else {
            InvitePosterTarget target = this.host;
            it.onComplete();
        }

    }

    public PosterBitmapSubscriber(InvitePosterTarget host, GlideDrawable data) {
        this.host = host;
        this.data = data;
    }
}
