package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' Clearcut logger (a Google logging service, not rebuilt), under the
 * name that the app calls. It makes the log events that the app fills in and sends; a
 * deidentified logger (e) carries no account.
 */
public final class fcl {
  final Context context;
  final String logSource;
  final String uploadAccount;
  private final boolean deidentified;

  public fcl(Context context, String logSource, String uploadAccount) {
    this(context, logSource, uploadAccount, false);
  }

  private fcl(Context context, String logSource, String uploadAccount, boolean deidentified) {
    this.context = context;
    this.logSource = logSource;
    this.uploadAccount = uploadAccount;
    this.deidentified = deidentified;
  }

  /** A deidentified logger. */
  public static fcl e(Context context) {
    return new fcl(context, null, null, true);
  }

  /** Whether this logger is deidentified. */
  public final boolean a() {
    return deidentified;
  }

  /** A new event that carries the given serialized message. */
  public final fch c(byte[] message) {
    return new fch(this, message);
  }
}
