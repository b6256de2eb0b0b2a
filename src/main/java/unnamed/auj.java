package unnamed;

import android.net.Uri;

/** A font that a font provider lists: its content uri, collection index, weight and slant. */
public final class auj {
  public final Uri a;
  public final int b;
  public final int c;
  public final boolean d;

  public auj(Uri uri, int ttcIndex, int weight, boolean italic) {
    this.a = uri;
    this.b = ttcIndex;
    this.c = weight;
    this.d = italic;
  }
}
