/*
 * Serializes signals to an RxJava Subscriber or Observer whose callers may be on several threads,
 * using a shared work-in-progress counter and an AtomicThrowable that gathers errors. The caller
 * that finds the counter at zero emits. If the counter was raised while onNext was running, the
 * onNext caller emits the single terminal event instead. The Subscriber and Observer overloads run
 * the same logic.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;

public final class ObserverSerializer {

	public ObserverSerializer() {
		throw new IllegalStateException("No instances!");
	}

	public static <T> boolean tryOnNext(Subscriber<? super T> s, T t, AtomicInteger wip, AtomicThrowable error) {
			// The plain get() skips the compare-and-set while another emission is in progress; in
			// that case the value is not delivered and false is returned.
			if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
			s.onNext(t);

			// A nonzero result means an error or completion arrived during onNext, so this thread
			// emits the terminal event and reports true.
			if (wip.decrementAndGet() != 0) {
				Throwable ex = error.terminate();
				if (ex != null) {
					s.onError(ex);
				} else {
					s.onComplete();
				}
				return true;
			}
		}
		return false;
	}

	public static void tryAddError(Subscriber<?> s, Throwable t, AtomicInteger wip, AtomicThrowable error) {
			// addThrowable fails once the container has been terminated, so a late error goes to
			// the global RxJavaPlugins handler instead.
			if (error.addThrowable(t)) {
			if (wip.getAndIncrement() == 0) {
				s.onError(error.terminate());
			}
		} else {
			RxJavaPlugins.onError(t);
		}
	}

	public static void drainTerminate(Subscriber<?> s, AtomicInteger wip, AtomicThrowable error) {
			// Only the caller that moves the counter from 0 emits; otherwise the running onNext
			// caller finishes the termination.
			if (wip.getAndIncrement() == 0) {
			Throwable ex = error.terminate();
			if (ex != null) {
				s.onError(ex);
			} else {
				s.onComplete();
			}
		}
	}



	public static <T> boolean tryOnNext(Observer<? super T> s, T t, AtomicInteger wip, AtomicThrowable error) {
			if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
			s.onNext(t);

			if (wip.decrementAndGet() != 0) {
				Throwable ex = error.terminate();
				if (ex != null) {
					s.onError(ex);
				} else {
					s.onComplete();
				}
				return true;
			}
		}
		return false;
	}

	public static void tryAddError(Observer<?> s, Throwable t, AtomicInteger wip, AtomicThrowable error) {
			if (error.addThrowable(t)) {
			if (wip.getAndIncrement() == 0) {
				s.onError(error.terminate());
			}
		} else {
			RxJavaPlugins.onError(t);
		}
	}

	public static void drainTerminate(Observer<?> s, AtomicInteger wip, AtomicThrowable error) {
			if (wip.getAndIncrement() == 0) {
			Throwable ex = error.terminate();
			if (ex != null) {
				s.onError(ex);
			} else {
				s.onComplete();
			}
	}
	}

}
