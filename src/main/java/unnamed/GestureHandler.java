/*
 * Sets up the touch detectors for one view. The scale, pan, rotate and tap detectors each get a
 * listener that reports to the same MultiComponentScope and shares one GestureState, so all four
 * work under a single touch policy. The pointer size and pointer id suppliers are stored for later
 * reads, and the active pointer set starts empty.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import com.looksery.sdk.touch.PanGestureDetector;
import com.looksery.sdk.touch.RotateGestureDetector;

import java.util.HashSet;

public final class GestureHandler implements SignalTable {
   public final HashSet<Integer> activePointers = new HashSet<>();
   public final PanGestureDetector panDetector;
   public final GestureState gestureState;
   public final GestureDetector tapDetector;
   public final RotateGestureDetector rotateDetector;
   public final Function0<Size2> pointerSource;
   public final MultiComponentScope listener;
   public final Function0<Integer> pointerIdSource;
   public final ScaleGestureDetector scaleDetector;

   public GestureHandler(Context context, MultiComponentScope listener, GestureCallback callback, ComponentRegistry registry, Function0<? extends Size2> pointerSource, Function0<Integer> pointerIdSource, boolean alternateMode) {
      this.listener = listener;
      // The unchecked cast only narrows the wildcard. Values read back are still Size2 instances.
      this.pointerSource = (Function0<Size2>) pointerSource;
      this.pointerIdSource = pointerIdSource;
      // The Handler from the registry's lazySecond goes to the scale and tap detectors only. The
      // pan and rotate detectors take none.
      Handler handler = (Handler) registry.lazySecond.get();
      // The state must exist before any detector is built, because every listener receives it.
      // alternateMode true selects ALTERNATE, and false selects STANDARD.
      this.gestureState = new GestureState(alternateMode ? TouchPolicy.ALTERNATE : TouchPolicy.STANDARD);
      this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(listener, this.gestureState), handler);
      this.panDetector = new PanGestureDetector(context, new PanGestureHandler(listener, this.gestureState));
      this.rotateDetector = new RotateGestureDetector(new RotateListener(listener, this.gestureState));
      // Only the tap listener also receives the GestureCallback.
      this.tapDetector = new GestureDetector(context, new TouchGestureListener2(listener, this.gestureState, callback), handler);
   }
}
