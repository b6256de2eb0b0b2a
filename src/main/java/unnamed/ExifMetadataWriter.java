package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ExifMetadataWriter {
    public final Provider6<ExifInterface> exifProvider;
    public final BuildFlavor flavor;

    public ExifMetadataWriter(Provider6<ExifInterface> exifProvider, BuildFlavor flavor) {
        this.exifProvider = exifProvider;
        this.flavor = flavor;
    }
}
