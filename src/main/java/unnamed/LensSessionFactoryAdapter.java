package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class LensSessionFactoryAdapter implements LensSessionFactory {
    public final LensStubRequestSessionFactory sessionFactory;

    public LensSessionFactoryAdapter(LensStubRequestSessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
}
