// Stand-in for the protobuf Android library's parcelable holder of a proto message in a Bundle: it
// keeps the message it is given, and its bytes when it has them; a parcel holds the bytes (the
// message's own when it was given none).
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ProtoMessage;

public final class ProtoParsers$InternalDontUse<T> implements Parcelable {

  public static final Creator<ProtoParsers$InternalDontUse<?>> CREATOR =
      new Creator<ProtoParsers$InternalDontUse<?>>() {
        @Override
        public ProtoParsers$InternalDontUse<?> createFromParcel(Parcel in) {
          return new ProtoParsers$InternalDontUse<>(in.createByteArray(), null);
        }

        @Override
        public ProtoParsers$InternalDontUse<?>[] newArray(int size) {
          return new ProtoParsers$InternalDontUse<?>[size];
        }
      };

  public final byte[] bytes;
  public final T message;

  public ProtoParsers$InternalDontUse(byte[] bytes, T message) {
    this.bytes = bytes;
    this.message = message;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeByteArray(bytes != null ? bytes : ((ProtoMessage<?, ?>) message).toByteArray());
  }
}
