/*
 * The lifecycle states of a recording session; stop accepts only STARTED or PAUSED.
 */
package unnamed;

enum RecordingState3 {
  READY,

  STARTED,

  PAUSED,

  STOPPED;

}
