package unnamed;

public class BaseSelectAccountActivity extends BaseActivity implements udp {
    public BaseSelectAccountActivity() {
        addContextAvailableListener(new InjectOnceCallback(this));
    }

    private volatile ComponentManager component;
    private final Object lock = new Object();

    @Override
    public final Object a() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component.get();
    }

    protected ComponentManager createComponent() {
        throw null;
    }

  public boolean injected = false;
}
