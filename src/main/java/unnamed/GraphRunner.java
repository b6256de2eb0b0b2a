package unnamed;

import com.google.mediapipe.framework.PacketCallback;

/**
 * Runs a processing graph and feeds packets into it.
 */
public interface GraphRunner {
  /**
   * Starts running the graph.
   */
  public void startRun() ;

  /**
   * Waits until the graph is idle.
   */
  public void waitUntilIdle();

  /**
   * Closes all the graph input streams.
   */
  public void closeInputStreams();

  /**
   * Sets up the graph from the given config.
   */
  public void startGraph(GraphConfig graphConfig);

  /**
   * Sends an int packet into an input stream.
   */
  public void addIntPacket(String streamName, int num, long timestampMs);

  /**
   * Passes strength to the graph as a float option.
   */
  public void setFloatOption(float strength);

  /**
   * Adds a packet callback to an output stream.
   */
  public void addCallback(String streamName, PacketCallback Callback);
}
