package com.google.android.libraries.camera.viewfinder;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import unnamed.Size2;
import unnamed.SurfaceReadyListener;

/**
 * The camera preview: a texture view whose surface is handed to a listener once it exists, with
 * the buffer size that the camera is to draw at.
 */
public class Viewfinder extends FrameLayout {
  /**
   * How the preview is laid out: 2 keeps the buffer's aspect ratio at the view's full width; any
   * other value fills the view. Changed under the view's lock, followed by a layout request.
   */
  public int a;

  private Size2 bufferSize;

  public Viewfinder(Context context) {
    super(context);
  }

  public Viewfinder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Replaces the preview with a new texture view. Once its surface texture is available, the
   * texture takes the buffer size and the listener receives a surface on it.
   */
  public final void a(Size2 size, SurfaceReadyListener listener) {
    bufferSize = size;
    removeAllViews();
    TextureView textureView = new TextureView(getContext());
    textureView.setSurfaceTextureListener(
        new TextureView.SurfaceTextureListener() {
          @Override
          public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            texture.setDefaultBufferSize(size.width, size.height);
            listener.onSurfaceReady(new Surface(texture), size);
          }

          @Override
          public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

          @Override
          public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            return true;
          }

          @Override
          public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
        });
    addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int mode;
    synchronized (this) {
      mode = a;
    }
    if (mode != 2 || bufferSize == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    // The buffer is in landscape; on a portrait screen its long side runs down the view.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    Size2 landscape = bufferSize.normalized();
    int height = Math.round(width * (landscape.width / (float) landscape.height));
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
  }
}
