/*
 * Static helpers with no shared state: they format a Duration through string and plural resources,
 * crop, decode and scale bitmaps, rewrite a CameraStateProto for a flash mode, and map small ints
 * to proto values. Others classify screen size, fill an input hint from an ancestor view, and
 * paste clip data into a TextView. Only the paste path links methods: onReceiveContent turns each
 * clip item into text through coerceItemText and writes it through replaceSelection.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.WithHint;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class MediaUtils {

  /**
   * Hours are the whole total, while minutes and seconds are taken modulo 60, so 3725 seconds
   * formats as 1, 2 and 5.
   */
  public static final String formatDurationHms(Duration durationInMs, Context context) {
    long hours = durationInMs.toHours();
    long minutes = durationInMs.toMinutes();
    long seconds = durationInMs.getSeconds();
    return context.getString(R.string.hms_format, hours, minutes % 60, seconds % 60);
  }

  /**
   * Only non-zero parts become plural strings, kept in hour, minute, second order, and their count
   * picks the template. For example, 3605 seconds gives hours and seconds joined by
   * duration_format2, while zero or any sub-second duration gives a single zero-seconds string.
   */
  public final static String formatDurationWords(Duration durationInMs, Context context) {
    int hours = (int) durationInMs.toHours();
    int minutes = (int) (durationInMs.toMinutes() % 60);
    int seconds = (int) (durationInMs.getSeconds() % 60);
    List<String> formattedTokens = new ArrayList<>(3);
    if (hours > 0) {
      formattedTokens.add(
          context.getResources().getQuantityString(R.plurals.duration_hours, hours, hours));
    }
    if (minutes > 0) {
      formattedTokens.add(
          context.getResources().getQuantityString(R.plurals.duration_minutes, minutes, minutes));
    }
    if (seconds > 0) {
      formattedTokens.add(
          context.getResources().getQuantityString(R.plurals.duration_seconds, seconds, seconds));
    }
    if (formattedTokens.isEmpty()) {
      formattedTokens.add(
          context.getResources().getQuantityString(R.plurals.duration_seconds, 0, 0));
    }
    if (formattedTokens.size() == 1) {
      return formattedTokens.get(0);
    } else if (formattedTokens.size() == 2) {
      return context
          .getResources()
          .getString(R.string.duration_format2, formattedTokens.get(0), formattedTokens.get(1));
    } else {
      return context
          .getResources()
          .getString(
              R.string.duration_format3,
              formattedTokens.get(0),
              formattedTokens.get(1),
              formattedTokens.get(2));
    }
  }

  /**
   * With preserveHeight true the width is kept and the height becomes cropRatio times the width,
   * centred vertically; otherwise it is the reverse. A 1000x2000 image with ratio 1.5 gives
   * 1000x1500 starting at y 250. A crop larger than the image gives a negative offset, which
   * createBitmap rejects.
   */
  public static Bitmap cropBitmap(Bitmap image, float cropRatio, boolean preserveHeight) {
    int offsetX = 0, offsetY = 0;
    int width, height;
    if (preserveHeight) {
      width = image.getWidth();
      height = (int) (cropRatio * image.getWidth());
      offsetY = (image.getHeight() - height) / 2;
    } else {
      width = (int) (cropRatio * image.getHeight());
      height = image.getHeight();
      offsetX = (image.getWidth() - width) / 2;
    }
    // When nothing is cut the input itself comes back, so the argument and the result may be the
    // same object.
    if (width == image.getWidth() && height == image.getHeight()) {
      return image;
    }
    return Bitmap.createBitmap(image, offsetX, offsetY, width, height);
  }

  public static Bitmap decodeJpeg(ByteBuffer byteBuffer, int targetArea, int orientation, boolean mirror) throws IOException {

    ByteBuffer readOnlyByteBuffer = byteBuffer.slice();
    InputStream stream = CameraIdUtils.openStream((ByteBuffer) readOnlyByteBuffer);
    stream.mark(byteBuffer.capacity());
    BitmapFactory.Options options = new BitmapFactory.Options();
    // The bounds-only pass reads just the size; an outWidth or outHeight of -1 means the header
    // could not be parsed. The mark and the later reset let the full decode reread the same
    // stream.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeStream(stream, null, options);
    if (options.mCancel || options.outWidth == -1 || options.outHeight == -1) {
      throw new IllegalArgumentException("Failed to decode jpeg stream");
    }

    // The sample size is ceil(sqrt(pixels / targetArea)), rounded up to a power of two up to 8 and
    // to a multiple of 8 beyond that. For example, 4000x3000 against 1,000,000 gives sqrt(12) ≈
    // 3.46, so 4; a ratio of 100 gives 10, so 16; and an image under the target gets 1.
    double sizeRatio = (double) options.outWidth * options.outHeight / targetArea;
    int sampleSize = (int) Math.ceil(Math.sqrt(sizeRatio));
    if (sampleSize <= 8) {
      int p;
      for (p = 1; p < sampleSize; p *= 2) {}
      sampleSize = p;
    } else {
      sampleSize = (sampleSize + 7) / 8 * 8;
    }

    options.inSampleSize = sampleSize;
    options.inJustDecodeBounds = false;
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    stream.reset();
    Bitmap output = BitmapFactory.decodeStream(stream, null, options);
    if (output == null) {
      throw new IOException("Failed to decode jpeg stream");
    }

    // EXIF orientation values 1 to 8.
    boolean isFlipNeeded;
    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; a value outside 1 to 8 throws only
    // after the full decode has run.
    switch(orientation) {
      case 2:
      case 4:
      case 5:
      case 7:
        isFlipNeeded = true;
        break;
      case 1:
      case 3:
      case 6:
      case 8:
        isFlipNeeded = false;
        break;
      default:
        throw new IllegalArgumentException("Unsupported exif orientation");
    }

    int rotationAngle;
    // The flip comes first, so a mirrored quarter turn (5, 7) takes the opposite angle.
    switch(orientation) {
      case 7:
      case 6:
        rotationAngle = 90;
        break;
      case 3:
      case 4:
        rotationAngle = 180;
        break;
      case 5:
      case 8:
        rotationAngle = -90;
        break;
      case 1:
      case 2:
        rotationAngle = 0;
        break;
      default:
        throw new IllegalArgumentException("Unsupported exif orientation");
    }

    Bitmap finalImage;
    // No new bitmap is made when there is no rotation and the EXIF flip and the requested mirror
    // cancel out. For example, orientation 2 with mirror true flips twice and keeps the decode as
    // is.
    if (rotationAngle == 0 && isFlipNeeded == mirror) {
      finalImage = output;
    } else {
      Matrix matrix = new Matrix();
      if (isFlipNeeded) {
        matrix.postScale(-1, 1);
        // Adding 360 first maps -90 to 270, so only 0 and 180 translate by the width and both
        // quarter turns translate by the height.
        rotationAngle = (rotationAngle + 360) % 360;
        if (rotationAngle == 0 || rotationAngle == 180) {
          matrix.postTranslate(output.getWidth(), 0);
        } else {
          matrix.postTranslate(output.getHeight(), 0);
        }
      }

      if (rotationAngle != 0) {
        matrix.postRotate(rotationAngle, ((float) output.getWidth()) / 2, ((float) output.getHeight()) / 2);
      }

      // The requested mirror comes last and is centred, so it flips the already rotated image
      // horizontally.
      if (mirror) {
        matrix.postScale(-1, 1, ((float) output.getWidth()) / 2, ((float) output.getHeight()) / 2);
      }

      finalImage = Bitmap.createBitmap(output, 0, 0, output.getWidth(), output.getHeight(), matrix, true);
      // createBitmap may return its source, so the decoded bitmap is recycled only when a new
      // bitmap replaced it.
      if (output != finalImage) {
        output.recycle();
      }
    }

    return finalImage;
  }

  /**
   * Shrinks until the shorter side equals baseSize and never enlarges. For example, 4000x3000 with
   * baseSize 1000 gives a factor of 1/3 and a 1333x1000 copy, while an image whose shorter side is
   * already at most baseSize is returned itself.
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, int baseSize) {
    int minSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
    // Calculates the ratio to scale the image down to match baseSize(width and height).
    float scalingFactor = (float) baseSize / minSize;
    if (scalingFactor >= 1) {
      return bitmap;
    }
    Bitmap outputImage =
        Bitmap.createBitmap(
            Math.round(bitmap.getWidth() * scalingFactor),
            Math.round(bitmap.getHeight() * scalingFactor),
            Bitmap.Config.ARGB_8888);
    Matrix scale_trans = new Matrix();
    scale_trans.setScale(scalingFactor, scalingFactor);
    Canvas canvas = new Canvas(outputImage);
    // Scaling the source image with bitmap filtering and dithering.
    canvas.drawBitmap(bitmap, scale_trans, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
    return outputImage;
  }
  /**
   * A flash that may fire (the torch too) also forces HDR and night mode off.
   */
  public static CameraStateProto withFlashMode(CameraStateProto preferenceData, FlashMode flashMode) {
    // Every write here is guarded by isMutable, so copyOnWrite runs at most once per builder and
    // later writes go into the same instance.
    MessageBuilder2 settingsBuilder = (MessageBuilder2) preferenceData.dynamicMethod(5);
    settingsBuilder.mergeFrom(preferenceData);
    if (settingsBuilder.isMutable) {
      settingsBuilder.copyOnWrite();
      settingsBuilder.isMutable = false;
    }
    CameraStateProto instance = (CameraStateProto) settingsBuilder.instance;
    CameraStateProto defaultInstance = CameraStateProto.DEFAULT_INSTANCE;
    instance.flashMode = flashMode.getNumber();
    instance.bitField0 |= 1;

    if (CaptureModeUtil.disablesHdrAndNight(flashMode)) {
      HdrMode hdrMode = HdrMode.HDR_OFF;
      if (settingsBuilder.isMutable) {
        settingsBuilder.copyOnWrite();
        settingsBuilder.isMutable = false;
      }
      CameraStateProto instance2 = (CameraStateProto) settingsBuilder.instance;
      instance2.hdrMode = hdrMode.getNumber();
      instance2.bitField0 |= 4;

      NightMode nightMode = NightMode.NIGHT_MODE_OFF;
      if (settingsBuilder.isMutable) {
        settingsBuilder.copyOnWrite();
        settingsBuilder.isMutable = false;
      }
      CameraStateProto instance3 = (CameraStateProto) settingsBuilder.instance;
      instance3.nightMode = nightMode.getNumber();
      instance3.bitField0 |= 32;
    }
    return (CameraStateProto) settingsBuilder.build();
  }

  public static int fromProtoValue(int value) {
    return value - 2;
  }

  public static int toProtoValue(int value) {
    // Inputs 0 to 6 become 2 to 8, and anything else becomes 0. fromProtoValue reverses this for 2
    // to 8, so 4 gives 2.
    switch (value) {
      case 0:
        return 2;
      case 1:
        return 3;
      case 2:
        return 4;
      case 3:
        return 5;
      case 4:
        return 6;
      case 5:
        return 7;
      case 6:
        return 8;
      default:
        return 0;
    }
  }
  public static void setHintFromParent(
      InputConnection inputConnection, EditorInfo editorInfo, View targetView) {
    // The hint is filled only when none is set, taken from the nearest WithHint among the View
    // ancestors.
    if (inputConnection != null && editorInfo.hintText == null) {
      ViewParent parent = targetView.getParent();
      // The walk ends at the first ancestor that is not a View, the top of the hierarchy, leaving
      // the hint null when no WithHint was met.
      while (parent instanceof View) {
        if (parent instanceof WithHint) {
          editorInfo.hintText = ((WithHint) parent).getHint();
          return;
        }
        parent = parent.getParent();
      }
    }
  }

  public static int getScreenSizeClass(Context context) {
    Configuration configuration = context.getResources().getConfiguration();
    int widthDp = configuration.screenWidthDp;
    int heightDp = configuration.screenHeightDp;
    // A smallest or current width over 600dp gives 5. Below that, a 411dp-wide screen gives 3, a
    // 490x700dp screen gives 4 through the width-over-480-and-height-over-640 test, and widths
    // under 360dp give 2.
    if (configuration.smallestScreenWidthDp > 600 || widthDp > 600) {
      return 5;
    } else {
      if (widthDp >= 500 || (widthDp > 480 && heightDp > 640)) {
        return 4;
      } else if (widthDp >= 360) {
        return 3;
      } else {
        return 2;
      }
    }
  }

  public static boolean isTablet(Context context) {
    return context.getResources().getBoolean(R.bool.config_is_tablet);
  }

  public static ReceivedContent onReceiveContent(View view, ReceivedContent currentPair) {
    if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
      Log.d("ReceiveContent", "onReceive: " + currentPair);
    }
    // Source 2 is handed back unhandled; any other source is consumed here and null is returned.
    if (currentPair.source == 2) {
      return currentPair;
    } else if (currentPair.source == 3) {
      // Source 3 concatenates the text of all items with no separator and replaces the selection
      // once.
      ClipData clip = currentPair.clip;
      TextView target = (TextView) view;
      Context context = target.getContext();
      int flags = currentPair.flags;
      SpannableStringBuilder buffer = new SpannableStringBuilder();
      for (int i = 0; i < clip.getItemCount(); i++) {
        CharSequence xText = coerceItemText(context, clip.getItemAt(i), flags);
        if (xText != null) {
          buffer.append(xText);
        }
      }
      Editable text = (Editable) target.getText();
      replaceSelection(text, buffer);
      return null;
    } else {
      ClipData clip = currentPair.clip;
      int flags = currentPair.flags;
      TextView target = (TextView) view;
      boolean ok = false;
      Editable editable = (Editable) target.getText();
      Context context = target.getContext();
      // Any other source replaces the selection with the first item that has text, then inserts
      // each later item after a newline at the selection end, so three items paste as three lines.
      for (int i = 0; i < clip.getItemCount(); i++) {
        CharSequence xt = coerceItemText(context, clip.getItemAt(i), flags);
        if (xt != null) {
          if (!ok) {
            replaceSelection(editable, xt);
            ok = true;
          } else {
            editable.insert(Selection.getSelectionEnd(editable), "\n");
            editable.insert(Selection.getSelectionEnd(editable), xt);
          }
        }
      }
      return null;
    }
  }

  static CharSequence coerceItemText(Context context, ClipData.Item item, int flags) {
    CharSequence text;
    // Non-zero flags mean plain text: a Spanned result is flattened by toString so styling spans
    // are dropped, while zero keeps the styled coercion.
    if (flags != 0) {
      text = item.coerceToText(context);
      if (text instanceof Spanned) {
        text = text.toString();
      }
    } else {
      text = item.coerceToStyledText(context);
    }
    return text;
  }

  private static void replaceSelection(Editable editable, CharSequence replacement) {
    int selectionStart = Selection.getSelectionStart(editable);
    int selectionEnd = Selection.getSelectionEnd(editable);
    // The selection getters return -1 when there is no selection, so clamping to 0 inserts such
    // text at the start; taking min and max also covers a selection made backwards.
    int min = Math.max(0, Math.min(selectionStart, selectionEnd));
    int max = Math.max(0, Math.max(selectionStart, selectionEnd));
    // Collapsing the selection to its end before replacing leaves the cursor after the new text,
    // which the multi-item paste needs when it inserts at the selection end.
    Selection.setSelection(editable, max);
    editable.replace(min, max, replacement);
  }
}
