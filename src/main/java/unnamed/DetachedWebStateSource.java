package unnamed;

/** The source of a WebState whose manager is detached: it has no window, so its state is the default one. */
public final class DetachedWebStateSource implements WebStateSource {
    @Override
    public final WebStateProto getState() {
        return WebStateProto.DEFAULT_INSTANCE;
    }
}
