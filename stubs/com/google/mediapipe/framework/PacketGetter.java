package com.google.mediapipe.framework;

/** Stand-in for MediaPipe's packet getter: reads the value that a packet's handle names. */
public final class PacketGetter {
    private PacketGetter() {}

    public static boolean nativeGetBool(long packetHandle) {
        return (Boolean) Packet.valueOf(packetHandle);
    }

    public static byte[] nativeGetBytes(long packetHandle) {
        Object value = Packet.valueOf(packetHandle);
        return value instanceof String ? ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8)
                : (byte[]) value;
    }
}
