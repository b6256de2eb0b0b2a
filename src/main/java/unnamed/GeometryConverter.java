package unnamed;

/** Turns the geometry of recognised text into the box that the text is drawn and selected in. */
public final class GeometryConverter {
  private GeometryConverter() {}

  /** The box centred on the geometry, of its size, turned by its rotation (in radians). */
  public static RotatedBox toBoundingBox(OcrGeometry geometry) {
    MessageBuilder2 builder = RotatedBox.DEFAULT_INSTANCE.m();
    RotatedBox box = (RotatedBox) builder.instance;
    box.centerX = geometry.left + geometry.width / 2.0F;
    box.centerY = geometry.top + geometry.height / 2.0F;
    box.width = geometry.width;
    box.height = geometry.height;
    box.rotation = (float) Math.toRadians(geometry.rotationDegrees);
    box.coordinateType = 1;
    box.presenceBits |= 63;
    return (RotatedBox) builder.build();
  }
}
