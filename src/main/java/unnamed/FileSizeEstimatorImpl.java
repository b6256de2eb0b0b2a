/*
 * Estimates captured file sizes from a persisted history of ResolutionSizeRecord samples. Both
 * estimate methods load the EstimateHistory, from memory or the ProtoStore, on the background
 * executor. EstimateFileSizeFromHistory then either averages records or derives a value from
 * resolution data on the lightweight executor. New samples collect in the pending lists until
 * SaveEstimateHistoryCallable merges them into storedHistory and saves it. A static table pairs
 * ConfigListener video resolutions with fixed size figures.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class FileSizeEstimatorImpl implements FileSizeEstimator, FileSizeEstimatorAsync {
    public final Executor backgroundExecutor;
    public final Executor lightweightExecutor;
    /**
     * Plain ArrayLists: RecordResolutionRunnable appends to the back list, and
     * SaveEstimateHistoryCallable drains both.
     */
    public final List<ResolutionSizeRecord> pendingBackRecords = new ArrayList<>();
    public final List<ResolutionSizeRecord> pendingFrontRecords = new ArrayList<>();
    public final ResolutionCache resolutionCache;
    public final ProtoStore<EstimateHistory> sdCardSource;
    /**
     * Null until the first load; once it is set, loads are answered from it without reading the
     * store.
     */
    public EstimateHistory storedHistory;
    public final UserSettingsEditor storageProvider;
    public static final kju TAG = kju.h("com/google/android/apps/cameralite/storage/impl/FileSizeEstimatorImpl");
    public static final kfe<Integer, Integer> sizeByResolution;
    public static final ConfigListener defaultResolution;

    static {
        kfc builder = kfe.f();
        builder.e((int) ConfigListener.RES_1080P.getValue(), 2510);
        builder.e((int) ConfigListener.RES_720P.getValue(), 1780);
        builder.e((int) ConfigListener.RES_480P.getValue(), 270);
        builder.e((int) ConfigListener.RES_CIF.getValue(), 100);
        builder.e((int) ConfigListener.RES_QVGA.getValue(), 90);
        builder.e((int) ConfigListener.RES_QCIF.getValue(), 30);
        sizeByResolution = builder.b();
        defaultResolution = ConfigListener.RES_1080P;
    }

    public FileSizeEstimatorImpl(kty lightweightExecutor, kty backgroundExecutor, ProtoStore<EstimateHistory> sdCardSource, EstimatorDependencies estimatorDependencies, UserSettingsEditor settingsController) {
        this.lightweightExecutor = lightweightExecutor;
        // Only the background executor is passed through kug.h; the lightweight one is used as
        // given.
        this.backgroundExecutor = kug.h(backgroundExecutor);
        this.sdCardSource = sdCardSource;
        // Each dependency handle is unwrapped once here, and a null result fails construction with
        // NullPointerException.
        this.resolutionCache = new ResolutionCache(Objects.requireNonNull(estimatorDependencies.executorProvider.a()), Objects.requireNonNull(estimatorDependencies.cameraInfoProvider.a()), Objects.requireNonNull(estimatorDependencies.resolutionFetcherProvider.a()));
        this.storageProvider = settingsController;
    }

    /**
     * Callers pass only non-empty lists. Sizes are summed as a long so that many large values
     * cannot overflow an int. Example: 2000 and 3001 give 5001/2 = 2500.5, which rounds to 2501.
     */
    public static int averageFileSize(List<ResolutionSizeRecord> list) {
        long j = 0;
        for (ResolutionSizeRecord record : list) {
            j += (long) record.sizeKb;
        }
        return Math.round(((float) j) / list.size());
    }

    /**
     * Keeps the newest 200 records, oldest first: 150 stored plus 80 pending makes 230, and the
     * first 30 are dropped. Both inputs are copied, so later changes to them leave the result
     * alone.
     */
    public static List<ResolutionSizeRecord> mergeRecords(List<ResolutionSizeRecord> list, List<ResolutionSizeRecord> list2) {
        ArrayList<ResolutionSizeRecord> arrayList = new ArrayList<>();
        arrayList.addAll(new ArrayList<>(list));
        arrayList.addAll(new ArrayList<>(list2));
        return arrayList.subList(Math.max(0, arrayList.size() - 200), arrayList.size());
    }

    public final ktv<EstimateHistory> loadHistory() {
        // The null byte[] selects the load mode of SaveEstimateHistoryCallable.
        return CloseableFactory.submitAsync(new SaveEstimateHistoryCallable(this, null), this.backgroundExecutor);
    }

    @Override
    public final ktv<FileSizeEstimationMetadata> estimateFileSize() {
        SystemClock.elapsedRealtime();
        // The null byte[] selects the back-record mode, which needs 50 records before it averages
        // them.
        return FluentFuture.from(loadHistory()).transformAsync(new EstimateFileSizeFromHistory(this, null), this.lightweightExecutor);
    }

    @Override
    public final ktv<FileSizeEstimationMetadata> estimateFileSizeAsync() {
        SystemClock.elapsedRealtime();
        // The one-argument constructor selects the front-record mode, which averages any non-empty
        // list.
        return FluentFuture.from(loadHistory()).transformAsync(new EstimateFileSizeFromHistory(this), this.lightweightExecutor);
    }
}
