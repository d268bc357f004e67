/*
 * Glide target for one invite poster. When the image loads, it is shown in the rounded image view.
 * The drawable is then fed to an Rx Observable built from a PosterBitmapSubscriber, composed with
 * RxSchedulers and observed by a PosterSaveObserver.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.privibex.uikit.widget.radius.RadiusImageView;
import com.zx.pzhixin.module.me.adapter.InvitePosterAdapter;

import io.reactivex.Observable;

import org.jetbrains.annotations.Nullable;

/**
 * 邀请海报图片加载完成后显示并继续处理
 */
public final class InvitePosterTarget extends SimpleTarget<GlideDrawable> {
    public InvitePosterTarget(RadiusImageView imageView, InvitePosterAdapter adapter, ViewGroup container, String posterUrl, int position) {
        super();
        this.imageView = imageView;
        this.adapter = adapter;
        this.container = container;
        this.posterUrl = posterUrl;
        this.position = position;
    }

    @Override
    public void onResourceReady(@Nullable GlideDrawable drawable, @Nullable GlideAnimation<? super GlideDrawable> transition) {
        imageView.setImageDrawable(drawable);
        // Both Rx stages keep a reference to this target, which carries the adapter, container,
        // URL and position. The drawable may be null here.
        Observable.create(new PosterBitmapSubscriber<Bitmap>(this, drawable)).compose(RxSchedulers.INSTANCE.applySchedulers()).subscribe(new PosterSaveObserver(this));
    }

    public final RadiusImageView imageView;
    public final InvitePosterAdapter adapter;
    public final ViewGroup container;
    public final String posterUrl;
    public final int position;
}
