/*
 * Drives one MediaPipe Graph through a fixed lifecycle. startGraph builds a new graph, packet
 * creator and side-packet map, using the EGL context current on the calling thread. setFloatOption
 * and addCallback configure the graph before it runs, and startRun hands over the side packets and
 * marks it running. After that, addIntPacket feeds timestamped int packets, and closeInputStreams
 * and waitUntilIdle wind it down. The graphStarted flag decides which calls are allowed, and each
 * overridden method first runs ThreadChecks.checkThread.
 */
package com.google.android.apps.cameralite.bokeh.image.impl;

import android.content.Context;
import android.opengl.EGL14;

import com.google.googlex.gcam.base.OwningNativePointer;
import com.google.mediapipe.framework.AndroidAssetUtil;
import com.google.mediapipe.framework.AndroidPacketCreator;
import com.google.mediapipe.framework.Graph;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCallback;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CameraJniLoader;
import unnamed.Checks;
import unnamed.GraphConfig;
import unnamed.GraphRunner;
import unnamed.ThreadChecks;

/** Runs a MediaPipe graph and feeds packets to it. */
public final class DrishtiManagerImpl implements GraphRunner {

  /**
   * Null before the first startGraph and after waitUntilIdle, so addCallback, addIntPacket,
   * startRun and waitUntilIdle throw NullPointerException until startGraph runs.
   */
  public Graph graph;
  /**
   * False from startGraph until startRun. Once true, side packets and callbacks are refused and
   * int packets are accepted.
   */
  public boolean graphStarted;
  public AndroidPacketCreator packetCreator;
  /**
   * Side packets keyed by name and handed to the graph in startRun. startGraph replaces this map
   * with a new empty one, so values put before a later startGraph are dropped.
   */
  public Map<String, Packet> inputSidePackets;

  static {
    ThreadChecks.checkThread();
    // Reading the field runs the loader's static initializer.
    int loaded = CameraJniLoader.loadToken;
  }

  /** Creates a DrishtiManagerImpl. */
  public DrishtiManagerImpl(Context context) {
    AndroidAssetUtil.a(context);
  }

  private native long nativeCreateYUVImageFromByteArray(
      long context, byte[] data, int width, int height);

  public native long nativeCreateImageFrameFromInterleavedImageU8(
      long context, OwningNativePointer bitmap);

  public native long nativeCreateStringFromDirectByteBuffer(long context, ByteBuffer string);

  /** Sets the "strength" input side packet of the graph. */
  @Override
  public void setFloatOption(float optionValue) {
    ThreadChecks.checkThread();
    // The map is handed over only in startRun, so a value added after that would never reach the
    // running graph.
    Checks.checkState(!graphStarted, "Cannot add input side packets after the graph is started.");

    // Map.put replaces any earlier value, so setting 0.3 and then 0.7 before startRun leaves 0.7.
    // packetCreator is null until startGraph, so calling this first throws NullPointerException.
    inputSidePackets.put(
        "strength",
        Packet.create(
            packetCreator.nativeCreateFloat32(
                packetCreator.a.d(), optionValue)));
  }

  @Override
  public void addCallback(String streamName, PacketCallback callback) {
    ThreadChecks.checkThread();
    Objects.requireNonNull(graph);
    Checks.checkState(!graphStarted, "Cannot add packet callbacks after the graph is started.");
    graph.a(streamName, callback);
  }

  @Override
  public void addIntPacket(String inputName, int givenValue, long uniqueTimeMs) {
    ThreadChecks.checkThread();

    Objects.requireNonNull(graph);
    Checks.checkState(graphStarted, "Can only add new packets to the input stream "
                + "after the graph is started.");

    Packet p = Packet.create(packetCreator.nativeCreateInt32(packetCreator.a.d(), givenValue));
    // uniqueTimeMs becomes the packet's timestamp on the named input stream.
    graph.b(inputName, p, uniqueTimeMs);
    // Each call creates its own packet and releases this handle once the packet has been passed to
    // the graph.
    p.release();
  }


@Override
  public void startGraph(GraphConfig graphConfig) {
    ThreadChecks.checkThread();

    // Any previous graph is torn down through waitUntilIdle before all state is rebuilt.
    if (graph != null) {
      this.waitUntilIdle();
    }

    graph = new Graph();
    packetCreator = new AndroidPacketCreator(graph);
    inputSidePackets = new ConcurrentHashMap<>();
    graphStarted = false;

    // Passes the native handle of whatever EGL context is current on this thread when startGraph
    // runs.
    graph.h(EGL14.eglGetCurrentContext().getNativeHandle());
    graph.e(graphConfig);
  }

  @Override
  public void startRun() {
    ThreadChecks.checkThread();
    Objects.requireNonNull(graph);
    // Prevent starting the graph twice
    if (graphStarted) {
      return;
    }

    // Side packets go in before the graph starts. Setting the flag afterwards makes setFloatOption
    // and addCallback fail and lets addIntPacket work.
    graph.g(this.inputSidePackets);
    graph.i();
    graphStarted = true;
  }


  @Override
  public void closeInputStreams() {
    ThreadChecks.checkThread();
    // Does nothing if startRun never ran.
    if (graphStarted) {
        Objects.requireNonNull(graph);
        graph.l();
    }
  }


  @Override
  public void waitUntilIdle() {
    ThreadChecks.checkThread();
    Objects.requireNonNull(graph);
    // Only stop the graph if it was started
    if (graphStarted) {
      graph.c();
      graph.k();
    }

    // Runs whether or not the graph was started. The fields are then cleared, so startGraph must
    // run again before any other graph call.
    graph.j();
    // The graph is created again by startGraph.
    graph = null;
    packetCreator = null;
    graphStarted = false;
  }

}
