/*
 * Converts a touch point on a view into normalized 0 to 1 coordinates in the preview frame. It
 * first undoes the transform's rotation, then corrects for any aspect-ratio mismatch between the
 * rotated view and the preview.
 */
package unnamed;

import com.looksery.sdk.touch.TouchConverter;

public final class RotatedTouchConverter extends TouchConverter<Size2> {
    public final PreviewTransform transform;

    public RotatedTouchConverter(PreviewTransform transform, TouchConverter.MotionEventValidationPredicate predicate) {
        super(predicate);
        this.transform = transform;
    }

    @Override
    public final float[] normalizePosition(Size2 size, float x, float y) {
        Size2 rotatedSize = size;
        int rotation = this.transform.rotationDegrees;
        // Width and height swap when the frame is turned by 90 or 270 degrees.
        if (rotation % 180 != 0) {
            rotatedSize = new Size2(size.height, size.width);
        }

        TypedPair point;
        // Rotation is reduced mod 360, so 450 is handled as 90.
        switch (rotation % 360) {
            case 90:
                point = new TypedPair<>(y, rotatedSize.height - x);
                break;
            case 180:
                point = new TypedPair<>(rotatedSize.width - x, rotatedSize.height - y);
                break;
            case 270:
                point = new TypedPair<>(rotatedSize.width - y, x);
                break;
            default:
                point = new TypedPair<>(x, y);
        }

        float rotatedX = ((Number) point.first).floatValue();
        float rotatedY = ((Number) point.second).floatValue();
        Size2 previewSize = this.transform.previewSize;
        // For example, rotation 90 on a 1080x1920 view swaps the size to 1920x1080 and maps touch
        // (100, 200) to (200, 980). With a 1920x1080 preview the ratio is 1, which gives (0.104,
        // 0.907). A ratio above 1 pulls x toward 0.5 by 1/ratio, and a ratio below 1 pulls y
        // toward 0.5 by the ratio.
        float aspectRatio = (float) previewSize.width * rotatedSize.height / ((float) previewSize.height * rotatedSize.width);
        return new float[]{0.5F - (0.5F - rotatedX / rotatedSize.width) * Math.min(1.0F, 1.0F / aspectRatio), 0.5F - (0.5F - rotatedY / rotatedSize.height) * Math.min(1.0F, aspectRatio)};
    }
}
