/*
 * Holds an optional processed bitmap and an optional result Uri, both required non-null, as a
 * Parcelable value. writeToParcel records a presence byte and then the Uri, and CREATOR reads that
 * layout back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Optional;

/**
 * Only the result Uri is written to a parcel; the bitmap is not.
 */
public final class ProcessingResult implements Parcelable {

	/**
	 * Android looks up this static field to rebuild instances, so its reading order must match
	 * what writeToParcel writes.
	 */
	public static final Creator<ProcessingResult> CREATOR = new ProcessingResultCreator();

	/** The processed bitmap. */
	public Optional processedBitmap;

	/** The Uri of the processing result. */
	public Optional processingResultUri;

	public ProcessingResult() {
	}

	/**
	 * processedBitmap is checked first, so with both null the message is "Null processedBitmap".
	 */
	public ProcessingResult(Optional<Bitmap> processedBitmap, Optional<Uri> processingResultUri) {
		if (processedBitmap != null) {
			this.processedBitmap = processedBitmap;
			if (processingResultUri != null) {
				this.processingResultUri = processingResultUri;
				return;
			}
			throw new NullPointerException("Null processingResultUri");
		}
		throw new NullPointerException("Null processedBitmap");
	}

	public static ProcessingResult create(Optional<Bitmap> processedBitmap, Optional<Uri> processingResultUri) {
		return new ProcessingResult(processedBitmap, processingResultUri);
	}

	/**
	 * 0 reports that the parcel holds no special objects such as file descriptors.
	 */
	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof ProcessingResult) {
			ProcessingResult other = (ProcessingResult) obj;
			return this.processedBitmap.equals(other.processedBitmap) &&
					this.processingResultUri.equals(other.processingResultUri);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int bitmapHash = this.processedBitmap.hashCode();
		int uriHash = this.processingResultUri.hashCode();
		return (bitmapHash ^ 1000003) * 1000003 ^ uriHash;
	}

	@Override
	public final String toString() {
		String bitmapText = String.valueOf(this.processedBitmap);
		String uriText = String.valueOf(this.processingResultUri);
		StringBuilder sb = new StringBuilder(bitmapText.length() + 56 + uriText.length());
		sb.append("ProcessingResult{processedBitmap=");
		sb.append(bitmapText);
		sb.append(", processingResultUri=");
		sb.append(uriText);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Writes 1 followed by the Uri when one is present, or just 0, so the creator knows whether to
	 * read a Uri. The trace span is closed on both paths; if closing fails after an earlier error,
	 * that failure is attached as suppressed and the original is rethrown.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		TraceScope traceScope = TraceContext
				.beginSpan("processingResultToParcel");
		try {
			if (this.processingResultUri.isPresent()) {
				parcel.writeByte((byte) 1);
				((Uri) this.processingResultUri.get()).writeToParcel(parcel, flags);
			} else {
				parcel.writeByte((byte) 0);
			}
		} catch (Throwable t) {
			try {
				traceScope.close();
			} catch (Throwable suppressed) {
				t.addSuppressed(suppressed);
			}
			throw t;
		}
		traceScope.close();
	}
}
