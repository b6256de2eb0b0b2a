/*
 * On each invoke, returns the camera_perf_debug_list_height dimension from the log list view's
 * resources, as a boxed pixel size rounded to whole pixels.
 */
package unnamed;

import com.belrorix.lenses.camera.debug.LogListView;

public final class LogListDimensionProvider extends ArityFunction implements ValueProvider {
    public final LogListView logListView;

    public LogListDimensionProvider(LogListView logListView) {
        super(0);
        this.logListView = logListView;
    }

    @Override
    public final Object invoke() {
        return logListView.getContext().getResources().getDimensionPixelSize(R.dimen.camera_perf_debug_list_height);
    }
}
