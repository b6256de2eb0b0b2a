package unnamed;

import com.looksery.sdk.listener.SerializedDataListener;

import java.util.Collections;

/**
 * Hands the serialized data of the lens that ApplyFilterAction applied back to its session's store,
 * as SerializedDataHandler does for a list of filters.
 */
public final class SerializedDataForwarder implements SerializedDataListener {
    public final ApplyFilterAction owner;

    public SerializedDataForwarder(ApplyFilterAction owner) {
        this.owner = owner;
    }

    @Override
    public final void onSerializedDataUpdated(String serializedData) {
        new SerializedDataHandler(Collections.singletonList(owner.filter), owner.context)
                .onSerializedDataUpdated(serializedData);
    }
}
