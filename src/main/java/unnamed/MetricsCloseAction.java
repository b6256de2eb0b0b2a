package unnamed;

/**
 * The first step of closing a MetricsComponent: the class subject completes, so that no event
 * written after this starts another flush; the last flush of every queue follows.
 */
public final class MetricsCloseAction implements Action {
    public final MetricsComponent component;

    public MetricsCloseAction(MetricsComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        component.classSubject().onComplete();
    }
}
