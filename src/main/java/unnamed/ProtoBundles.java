package unnamed;

import android.os.Bundle;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.io.IOException;

/**
 * Reads the proto message that a bundle holds under a key, in a bundle of its own under
 * "protoparsers" (as ComponentManagerFactory gives a fragment its argument): the message itself
 * while it stands in this process, else one parsed from its bytes as the default instance's type.
 */
public final class ProtoBundles {

  private ProtoBundles() {}

  @SuppressWarnings("unchecked")
  public static <T extends ProtoMessage<?, ?>> T getProto(
      Bundle bundle, String key, T defaultInstance, Object extensionRegistry) {
    ProtoParsers$InternalDontUse<?> holder = bundle.getBundle(key).getParcelable("protoparsers");
    if (defaultInstance.getClass().isInstance(holder.message)) {
      return (T) holder.message;
    }
    try {
      return ProtoMessage.E(defaultInstance, holder.bytes, extensionRegistry);
    } catch (IOException e) {
      throw new IllegalStateException("Could not parse the " + key + " proto", e);
    }
  }
}
