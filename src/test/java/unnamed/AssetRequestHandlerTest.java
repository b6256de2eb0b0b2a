/*
 * Checks that AssetRequestHandler's transform reports the disk cache's usage as a disk_usage_kb
 * histogram tagged with the device-dependent asset type. It also checks that two transforms emit
 * three metrics in all, the first of them being the disk usage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class AssetRequestHandlerTest {
    @Test
    public void diskUsageIsReportedOnceUnderTheHandlersAssetType() throws Exception {
        File directory = Files.createTempDirectory("lenses").toFile();
        Files.write(new File(directory, "a").toPath(), new byte[2500]);
        DiskCache cache = DiskCache.open(directory, 10000);
        List<Object> metrics = new ArrayList<>();
        AssetRequestHandler handler = new AssetRequestHandler(new AtomicBoolean(), metrics::add);

        handler.transform(cache);
        handler.transform(cache);

        assertEquals(3, metrics.size());
        assertEquals("disk_usage_kb", ((Metric) metrics.get(0)).getName());
        // The 2500 bytes in the one file come out as 2, so the size is reported in whole
        // kilobytes, rounded down.
        assertEquals(2L, ((Histogram) metrics.get(0)).getValue());
        // The asset type key sits at index 1 of the metric's dimensions.
        assertEquals(LensAssetType.DEVICE_DEPENDENT_ASSET.key, ((Metric) metrics.get(0)).dimensions.get(1));
    }
}
