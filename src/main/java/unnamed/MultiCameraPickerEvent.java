/*
 * Carries one boolean and, on a(Object), delivers it to one of five callbacks, picked by kind.
 * Each constructor overload sets kind: the one-argument form leaves it at 0, byte[] sets 1, char[]
 * sets 2, short[] sets 3 and int[] sets 4. The array arguments are never read.
 */
package unnamed;

public final class MultiCameraPickerEvent implements ii {
  public final boolean value;
  // Selects which callback receives the value; set by the constructor overload.
  private int kind;
  
  public MultiCameraPickerEvent(boolean value) {
    this.value = value;
  }

  public MultiCameraPickerEvent(boolean z, byte[] bArr) {
    super();
    kind = 1;
    value = z;
  }

  public MultiCameraPickerEvent(boolean z, char[] cArr) {
    super();
    kind = 2;
    value = z;
  }

  public MultiCameraPickerEvent(boolean z, int[] iArr) {
    super();
    kind = 4;
    value = z;
  }

  public MultiCameraPickerEvent(boolean z, short[] sArr) {
    super();
    kind = 3;
    value = z;
  }

  @Override
  public final void a(Object obj) {
    switch (kind) {
      case 0:
        ((MultiCameraPickerListener) obj).setAllowMultiCameraPicker(value);
        return;

      case 1:
        ((EvSliderCallbacks) obj).onLockChanged(value);
        return;

      case 2:
        ((MultiCameraPickerListener) obj).setCameraPickerTransitionAnimation(value);
        return;

      case 3:
        ((MultiCameraPickerListener) obj).setShowActiveCameraTypeLabel(value);
        return;

      // The constructors only produce kinds 0 to 4, so this branch handles kind 4, from the int[]
      // overload.
      default:
        ((ZoomStateCallback) obj).onSettled(value);
        return;
    }
  }
}
