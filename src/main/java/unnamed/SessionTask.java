/*
 * A zero-argument function whose branch is fixed at construction. Each branch returns a
 * placeholder instance if the session's disposables are already disposed. Otherwise it calls a
 * session accessor, replaces the session's disposables with a new empty container and returns a
 * fresh result object.
 */
package unnamed;

import java.util.Arrays;

public final class SessionTask extends ArityFunction implements Function0 {

    public final DefaultLensesComponent session;
    private int phase;

    public SessionTask(DefaultLensesComponent LensesComponentImpl) {
        super(0);
        this.session = LensesComponentImpl;
    }

    public SessionTask(DefaultLensesComponent LensesComponentImpl, byte[] bytes) {
        super(0);
        phase = 1;
        this.session = LensesComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.phase) {
            case 0: {
                // The disposed check comes first, so a disposed session is left untouched and no
                // new container is set.
                if (this.session.getDisposables().isDisposed()) {
                    return EmptyTask4.INSTANCE;
                }
                this.session.getLensRepositoryMap();
                Dispatcher2 cacheIntent = this.session.getDisposables();
                // Copying an empty array yields another empty array, so the new container starts
                // with no disposables.
                Disposable[] disposableArray = Arrays.copyOf(new Disposable[]{}, 0);
                cacheIntent.set(new Dispatcher2(disposableArray));
                return new MediaFormatUtils();
            }
            default: {
                if (this.session.getDisposables().isDisposed()) {
                    return EmptyHolder8.INSTANCE;
                }
                this.session.session();
                Dispatcher2 cacheIntent = this.session.getDisposables();
                Disposable[] disposableArray = Arrays.copyOf(new Disposable[]{}, 0);
                cacheIntent.set(new Dispatcher2(disposableArray));
                return new SessionResult();
            }
        }
    }
}
