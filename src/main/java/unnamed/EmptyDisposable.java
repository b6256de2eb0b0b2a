/*
 * A single shared instance of a ScreenZoneInfos subclass that declares nothing of its own.
 */
package unnamed;

public final class EmptyDisposable extends ScreenZoneInfos {
    public static final EmptyDisposable INSTANCE = new EmptyDisposable();
}
