package unnamed;

/** A clock that the app's parts are handed, to read the time from (now() in milliseconds). */
public interface ClockSource extends Clock {
}
