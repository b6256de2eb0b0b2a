/*
 * Runs one of four storage checks against a LowStorageMonitor's volumes, chosen by the constructor
 * that built it. Type 0 reads free SD-card megabytes and type 1 free internal megabytes minus a
 * per-model reserve, and both feed the monitor's threshold logging with modes 3 and 2. Type 2
 * returns the internal volume's status and type 3 the SD card's status. Both SD-card checks return
 * an empty Optional when no card is present.
 */
package unnamed;

import android.os.Build;

import java.util.Optional;
import java.util.concurrent.Callable;

public final class StorageCheckCallable implements Callable {
    public final LowStorageMonitor monitor;
    // Selects the check that call() runs; set by the constructor overload used.
    private int checkType;

    public StorageCheckCallable(LowStorageMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * The array argument is never read; only its type picks this overload and so the check type.
     */
    public StorageCheckCallable(LowStorageMonitor monitor, byte[] marker) {
        checkType = 1;
        this.monitor = monitor;
    }

    public StorageCheckCallable(LowStorageMonitor monitor, char[] marker) {
        checkType = 2;
        this.monitor = monitor;
    }

    public StorageCheckCallable(LowStorageMonitor monitor, short[] marker) {
        checkType = 3;
        this.monitor = monitor;
    }

    @Override
    public final Object call() {
        switch (this.checkType) {
            case 0:
                {
                    LowStorageMonitor monitor = this.monitor;
                    Optional optional;
                    // Without an SD card nothing is read or logged.
                    if (!monitor.storageProvider.getStorage().isSdCardPresent()) {
                        optional = Optional.empty();
                    } else {
                        StorageRoot sdCardVolume = ((StorageAccessImpl) monitor.storageProvider.getStorage()).sdCardVolume;
                        // Asserts that the call is on a background thread before the volume is
                        // read.
                        ThreadChecks.assertBackgroundThread();
                        long availableMb = LowStorageMonitor.bytesToMegabytes(
                                ((SdCardVolume) sdCardVolume).volume.getAvailableBytes());
                        monitor.maybeLogThresholdEvent(availableMb, 3);
                        optional = Optional.of(availableMb);
                    }
                    return optional;
                }
            case 1:
                {
                    LowStorageMonitor monitor = this.monitor;
                    // Example: with 2,048 MB free on a model listed with a 500 MB reserve, the
                    // result is 1,548. Unlisted models subtract 0. The result goes negative if the
                    // reserve exceeds free space, which the monitor then treats as below the 10 MB
                    // threshold.
                    long availableMb = LowStorageMonitor.bytesToMegabytes(
                            ((StorageAccessImpl) monitor.storageProvider.getStorage()).internalVolume.getAvailableBytes())
                            - (StorageOffsets.RESERVED_MB_BY_MODEL.containsKey(Build.MODEL)
                                    ? ((Long) StorageOffsets.RESERVED_MB_BY_MODEL.get(Build.MODEL)).longValue()
                                    : 0L);
                    monitor.maybeLogThresholdEvent(availableMb, 2);
                    return availableMb;
                }
            case 2:
                return ((StorageAccessImpl) this.monitor.storageProvider.getStorage()).internalVolume.status();
            // Any check type other than 0 to 2 lands here, so type 3 returns the SD card's status.
            default:
                {
                    LowStorageMonitor monitor = this.monitor;
                    Optional optional;
                    if (!monitor.storageProvider.getStorage().isSdCardPresent()) {
                        optional = Optional.empty();
                    } else {
                        StorageRoot sdCardVolume = ((StorageAccessImpl) monitor.storageProvider.getStorage()).sdCardVolume;
                        ThreadChecks.assertBackgroundThread();
                        optional = Optional.of(((SdCardVolume) sdCardVolume).volume.status());
                    }
                    return optional;
                }
        }
    }
}
