package unnamed;

public class BaseSelectAccountActivity extends ActivityBase implements ComponentOwner {
    public BaseSelectAccountActivity() {
        addContextReadyListener(new InjectOnceCallback(this));
    }

    private volatile ActivityComponentProvider component;
    private final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component.generatedComponent();
    }

    protected ActivityComponentProvider createComponent() {
        throw null;
    }

  public boolean injected = false;
}
