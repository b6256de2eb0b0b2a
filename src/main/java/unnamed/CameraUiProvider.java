package unnamed;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

/**
 * The lens camera component (CameraComponent2) seen by what it attaches: its attachments as one
 * stream, and what its children read from it (scope names, the inflater of their views, the lens
 * source, the host's states, the collections events).
 */
public interface CameraUiProvider {
  Observable3<Object> attachments();

  /** attachments() with backpressure: items not yet requested are queued. */
  BufferedEventStream<Object> bufferedAttachments();

  CameraKitRemoteConfig componentTraceFactory();

  Transformer2<Context, AsyncLayoutInflater> contextProvider();

  TagListSource componentRequestHandler();

  Observable3<CollectionsEvents> componentLifecycleStates();

  Observable3<Host> componentCameraEvents();
}
