/*
 * Declares observer callbacks for subscription, error and completion; no per-item callback is
 * declared.
 */
package unnamed;

public interface ResultObserver2 {
    void onSubscribe(Disposable d);

    void onError(Throwable th);

    void onComplete();
}
