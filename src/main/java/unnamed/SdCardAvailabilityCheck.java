/*
 * Maps whether the storage volume provider reports an SD card to the available or not-available
 * SdCardAvailability value. SdCardAvailabilityDataSource submits this check each time it is read.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SdCardAvailabilityCheck implements Callable {
    public final SdCardAvailabilityManager manager;

    public SdCardAvailabilityCheck(SdCardAvailabilityManager sdCardAvailabilityManager) {
        this.manager = sdCardAvailabilityManager;
    }

    @Override
    public final Object call() {
        return this.manager.storageListenerRegistry.getStorage().isSdCardPresent() ? SdCardAvailability.SD_CARD_AVAILABILITY_AVAILABLE : SdCardAvailability.SD_CARD_AVAILABILITY_NOT_AVAILABLE;
    }
}
