package unnamed;

public interface EventHandler3 extends LifecycleObserver {

    void dispatch(LifecycleOwner owner, LifecycleEvent event);
}
