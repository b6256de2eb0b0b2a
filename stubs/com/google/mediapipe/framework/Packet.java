package com.google.mediapipe.framework;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for MediaPipe's packet, which wraps a handle to a native value. Here the handle names a
 * Java value that the packet creator holds, until the packet is released.
 */
public class Packet {
    private static final Map<Long, Object> VALUES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private long nativePacketHandle;

    private Packet(long handle) {
        this.nativePacketHandle = handle;
    }

    public static Packet create(long handle) {
        return new Packet(handle);
    }

    public long getNativeHandle() {
        return nativePacketHandle;
    }

    public void release() {
        VALUES.remove(nativePacketHandle);
        nativePacketHandle = 0;
    }

    static long hold(Object value) {
        long handle = NEXT_HANDLE.getAndIncrement();
        VALUES.put(handle, value);
        return handle;
    }

    static Object valueOf(long handle) {
        Object value = VALUES.get(handle);
        if (value == null) {
            throw new IllegalStateException("No packet value for handle " + handle);
        }
        return value;
    }
}
