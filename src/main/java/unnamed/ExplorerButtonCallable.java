package unnamed;

import com.belrorix.lenses.camera.explorer.DefaultExplorerButtonView;

import java.util.concurrent.Callable;

public final class ExplorerButtonCallable<V> implements Callable {
    public final DefaultExplorerButtonView buttonView;

    public ExplorerButtonCallable(DefaultExplorerButtonView buttonView) {
        this.buttonView = buttonView;
    }

    @Override
    public final Object call() {
        DefaultExplorerButtonView view = buttonView;

        Observable3 clicks = new ClickObservable(view);
        // The stream is not shared: each subscriber subscribes to clicks separately, and every
        // click maps to EmptyHolder.INSTANCE.
        Observable3 ret = clicks.map(DefaultValueResolver.UNIT_TO_EMPTY_HOLDER);
        return ret;
    }
}
