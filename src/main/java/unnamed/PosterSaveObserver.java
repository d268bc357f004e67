package unnamed;

import android.graphics.Bitmap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Takes the finished invite poster (background and QR code): the adapter keeps it for sharing and
 * saving, and the page shows it in place of the bare background.
 */
public final class PosterSaveObserver implements Observer<Bitmap> {
    public final InvitePosterTarget target;

    public PosterSaveObserver(InvitePosterTarget target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Bitmap poster) {
        target.adapter.setPosterBitmap(target.position, poster);
        target.imageView.setImageBitmap(poster);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
