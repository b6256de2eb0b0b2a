/*
 * Recording lifecycle states, declared in order from unprepared through released.
 */
package unnamed;

public enum RecordingState4 {

  UNPREPARED,

  RECORDING,

  STOPPING,

  RELEASED;

}
