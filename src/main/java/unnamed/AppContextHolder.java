/*
 * Holds one static Application reference that any code can read or replace.
 */
package unnamed;

import android.app.Application;

@Deprecated
public final class AppContextHolder {
	public static Application application;
}
