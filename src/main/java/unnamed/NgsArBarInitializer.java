/*
 * Builds one stream of bar actions from five click sources, the four labels and the close button.
 * Each source is mapped to its own value, and all five are flattened into a single stream.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import com.belrorix.lenses.camera.arbar.NgsArBarView;

public final class NgsArBarInitializer extends ArityFunction implements Function0 {
    public final NgsArBarView arBarView;

    @Override
    public final Object invoke() {
        // One slot per clickable view; the 5 passed to flatMap below equals this length.
        Single[] observableArray = new Single[5];

        TextView scanLabel = this.arBarView.scanLabel;
        if (scanLabel == null) {
            ObjectsUtil.reportMissing("scan");
            // The missing view is reported by name, then `throw null` ends invoke with a
            // NullPointerException, so later views are not checked.
            throw null;
        }
        observableArray[0] = new ClickObservable(scanLabel).map(Mappers.TO_SCAN);

        // The scanLabel variable is reused for each label in turn, so it no longer refers to the
        // scan label.
        scanLabel = this.arBarView.browseLabel;
        if (scanLabel == null) {
            ObjectsUtil.reportMissing("browse");
            throw null;
        }
        observableArray[1] = new ClickObservable(scanLabel).map(ValueConverter.TO_NO_OP_SERIALIZER);

        scanLabel = this.arBarView.explorerLabel;
        if (scanLabel == null) {
            ObjectsUtil.reportMissing("explorer");
            throw null;
        }
        observableArray[2] = new ClickObservable(scanLabel).map(ValueConverter.TO_EMPTY_COMPLETABLE);

        scanLabel = this.arBarView.createLabel;
        if (scanLabel == null) {
            ObjectsUtil.reportMissing("create");
            throw null;
        }
        observableArray[3] = new ClickObservable(scanLabel).map(ValueConverter.TO_EMPTY_TASK);

        AppCompatImageView closeButton = this.arBarView.closeButton;

        if (closeButton == null) {

            ObjectsUtil.reportMissing("close");
            throw null;
        }
        observableArray[4] = new ClickObservable(closeButton).map(ValueConverter.TO_DEFAULT_RESULT);

        // The identity mapper passes each click stream through unchanged when they are flattened.
        return Observable3.fromArray(observableArray).flatMap(Functions.IDENTITY, 5, Collections2.BUFFER_SIZE);
    }

    public NgsArBarInitializer(NgsArBarView ngsArBarView) {
        super(0);
        this.arBarView = ngsArBarView;
    }
}
