/*
 * Converts download lifecycle events into tagged metrics and, for some asset types, into
 * timestamped reports. A finished download produces a counter with a status tag, and a success
 * also yields latency and size metrics; cache lookups and validation failures produce their own
 * counters. Every metric carries the asset type key as content_type. The time is read once at the
 * start of onNext, so all metrics from one event share a timestamp.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DownloadEventReporter implements Observer2 {
    /**
     * Its key becomes the content_type tag, and its value decides which report class, if any, is
     * sent.
     */
    public final LensAssetType assetType;
    public final Relay<Metric> metrics;
    public final Relay<TimestampSource> reports;

    public DownloadEventReporter(LensAssetType assetType, Relay<Metric> analytics, Relay<TimestampSource> resultSink) {
        this.assetType = assetType;
        this.metrics = analytics;
        this.reports = resultSink;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable th) {
        // Errors are rethrown unchecked, so a failing upstream surfaces as an exception instead of
        // being ignored.
        throw rethrow(th);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
        EmptyBase22 event = (EmptyBase22) obj;
        event.toString();
        long recordedAt = Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS);
        // A started download is not reported.
        if (!(event instanceof DownloadStarted)) {
            // LoadResultBase covers finished downloads; a result that is neither a success nor a
            // failure raises InvalidStateException.
            if (event instanceof LoadResultBase) {
                boolean succeeded = event instanceof DownloadSuccess;
                String status;
                if (succeeded) {
                    status = "success";
                } else {
                    if (!(event instanceof DownloadFailure)) {
                        throw new InvalidStateException();
                    }
                    // For a failure, the status tag is the failure's own status converted with
                    // String.valueOf.
                    status = String.valueOf(((DownloadFailure) event).status);
                }
                Relay<Metric> finishedRelay = metrics;
                Metric finished = new CounterMetric("download_finished", recordedAt, 1L);
                finished.addTag("content_type", assetType.key);
                finished.addTag("status", status);
                LoadResultBase result = (LoadResultBase) event;
                // network_type is derived from the result's parameters. It is added to the counter
                // and latency metrics but not to the size histogram.
                finished.addTag("network_type", ConnectionTypeNames.toName(result.getParams()));
                finishedRelay.accept(finished);
                if (succeeded) {
                    Relay<Metric> latencyRelay = metrics;
                    DownloadSuccess success = (DownloadSuccess) event;
                    long latencyMs = success.latencyMs;
                    Metric latency = new TimerMetric("download_latency", recordedAt, latencyMs);
                    latency.addTag("content_type", assetType.key);
                    latency.addTag("network_type", ConnectionTypeNames.toName(result.getParams()));
                    latencyRelay.accept(latency);

                    Relay<Metric> sizeRelay = metrics;
                    // Integer division by 1000 gives decimal kilobytes rounded down: 2500 bytes
                    // records as 2, and anything under 1000 bytes records as 0.
                    long sizeKb = success.sizeBytes / 1000L;
                    Metric size = new Histogram("download_size_kb", recordedAt, sizeKb);
                    size.addTag("content_type", assetType.key);
                    sizeRelay.accept(size);

                    LensAssetType type = assetType;
                    // Only CONTENT, DEVICE_DEPENDENT_ASSET and REMOTE_ASSET send a report; other
                    // asset types stop after the metrics.
                    if (type == LensAssetType.CONTENT) {
                        Relay<TimestampSource> reportRelay = reports;
                        String content = result.getRequest().descriptor.id;
                        double latencyValue = success.latencyMs;
                        long sizeBytes = success.sizeBytes;
                        // Latency is reported in seconds as a double, so 1500 ms becomes 1.5.
                        reportRelay.accept(new LensContentDownload(content, latencyValue / 1000.0, sizeBytes, false, recordedAt));
                        return;
                    }
                    if (type == LensAssetType.DEVICE_DEPENDENT_ASSET || type == LensAssetType.REMOTE_ASSET) {
                        Relay<TimestampSource> reportRelay = reports;
                        String content = result.getRequest().descriptor.id;
                        double latencyValue = success.latencyMs;
                        long sizeBytes = success.sizeBytes;
                        reportRelay.accept(new AssetDownload(content, latencyValue / 1000.0, sizeBytes, false, recordedAt));
                        return;
                    }
                }
            } else {
                // A cache lookup that is neither a hit nor a miss raises InvalidStateException.
                if (event instanceof CacheLookup) {
                    String name;
                    if (event instanceof CacheHit) {
                        name = "cache_hit";
                    } else {
                        if (!(event instanceof CacheMiss)) {
                            throw new InvalidStateException();
                        }
                        name = "cache_miss";
                    }
                    Relay<Metric> relay = metrics;
                    Metric hit = new CounterMetric(name, recordedAt, 1L);
                    hit.addTag("content_type", assetType.key);
                    relay.accept(hit);
                    return;
                }
                // Events that are neither results, cache lookups nor validation failures record
                // nothing.
                if (event instanceof ValidationFailure) {
                    Relay<Metric> relay = metrics;
                    Metric failed = new CounterMetric("content_validation_failed", recordedAt, 1L);
                    failed.addTag("content_type", assetType.key);
                    relay.accept(failed);
                    LensAssetType type = assetType;
                    if (type == LensAssetType.CONTENT) {
                        Relay<TimestampSource> reportRelay = reports;
                        // The reported id is that of the expected resource's descriptor.
                        String content = ((ValidationFailure) event).expectedResource.descriptor.id;
                        reportRelay.accept(new LensContentValidationFailure(content, recordedAt));
                        return;
                    }
                    if (type == LensAssetType.DEVICE_DEPENDENT_ASSET || type == LensAssetType.REMOTE_ASSET) {
                        Relay<TimestampSource> reportRelay = reports;
                        String content = ((ValidationFailure) event).expectedResource.descriptor.id;
                        reportRelay.accept(new AssetValidationFailure(content, recordedAt));
                        return;
                    }
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, which lets a checked throwable escape without a
        // throws clause.
        throw (T) thrown;
    }
}
