/*
 * Reports a mount or unmount to a listener entry's callback. The callback and the storage type are
 * fixed by the constructor that built the constant.
 */
package unnamed;

public final class MountEvent implements EventAction {

  private int kind;
  private MountEvent() {
	  kind = 0;
  }
  private MountEvent(byte[] magic) {
	  kind = 1;
  }
  private MountEvent(char[] magic) {
	  kind = 2;
  }
  private MountEvent(short[] magic) {
	  kind = 3;
  }
  /**
   * Going by the code: USB_DETACHED_OLD unmounts SD_CARD, USB_ATTACHED_OLD mounts SD_CARD,
   * SD_CARD_ATTACHED mounts USB and SD_CARD_DETACHED unmounts USB.
   */
  public static final MountEvent USB_DETACHED_OLD = new MountEvent();
  public static final MountEvent USB_ATTACHED_OLD = new MountEvent((byte[]) null);
  public static final MountEvent SD_CARD_ATTACHED = new MountEvent((char[]) null);
  public static final MountEvent SD_CARD_DETACHED = new MountEvent((short[]) null);

  @Override
  public final void accept(Object listener) {
	  switch (kind) {
		  case 0: {
			  ((ListenerEntry) listener).listener.onVolumeUnmounted(StorageType.SD_CARD);
			  break;
		  }
		  case 1: {
			  ((ListenerEntry) listener).listener.onVolumeMounted(StorageType.SD_CARD);
			  break;
		  }
		  case 2: {
			  ((ListenerEntry) listener).listener.onVolumeMounted(StorageType.USB);
			  break;
		  }
		  default: {
			  ((ListenerEntry) listener).listener.onVolumeUnmounted(StorageType.USB);
			  break;
		  }
	  }
  }
}
