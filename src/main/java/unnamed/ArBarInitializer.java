/*
 * Builds one stream of bar actions. Clicks on each of the four item views are mapped to a value of
 * their own, and the four click streams are flattened into a single stream.
 */
package unnamed;

import com.belrorix.lenses.camera.arbar.DefaultArBarItemView;
import com.belrorix.lenses.camera.arbar.DefaultArBarView;

public final class ArBarInitializer extends ArityFunction implements Function0 {
    public final DefaultArBarView arBarView;

    @Override
    public final Object invoke() {
        DefaultArBarItemView scanItem = arBarView.scanItem;
        // A missing view is reported by its name. `throw null` then ends invoke with a
        // NullPointerException, so later items are not checked.
        if (scanItem == null) {
            ObjectsUtil.reportMissing("scan");
            throw null;
        }
        Observable3 toState = new ClickObservable(scanItem).map(Mappers.TO_SCAN);
        DefaultArBarItemView lensesItem = arBarView.lensesItem;
        if (lensesItem == null) {
            ObjectsUtil.reportMissing("lenses");
            throw null;
        }
        Observable3 toState2 = new ClickObservable(lensesItem).map(ValueConverter.TO_NO_OP_SERIALIZER);
        DefaultArBarItemView explorerItem = arBarView.explorerItem;
        if (explorerItem == null) {
            ObjectsUtil.reportMissing("explorer");
            throw null;
        }
        Observable3 toState3 = new ClickObservable(explorerItem).map(ValueConverter.TO_EMPTY_COMPLETABLE);
        DefaultArBarItemView createItem = arBarView.createItem;
        if (createItem == null) {
            ObjectsUtil.reportMissing("create");
            throw null;
        }

        // The array holds the four click streams. The identity mapper passes each one through
        // unchanged, and the 4 matches the array's length.
        return Observable3.fromArray(new Single[]{toState, toState2, toState3, new ClickObservable(createItem).map(ValueConverter.TO_EMPTY_TASK)})
                .flatMap(Functions.IDENTITY, 4, Collections2.BUFFER_SIZE);
    }

    public ArBarInitializer(DefaultArBarView defaultArBarView) {
        super(0);
        this.arBarView = defaultArBarView;
    }
}
