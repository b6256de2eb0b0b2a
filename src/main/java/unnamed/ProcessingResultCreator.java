/*
 * Rebuilds a ProcessingResult from the layout writeToParcel produces, inside a trace span that is
 * closed on both success and failure.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Optional;

final class ProcessingResultCreator implements Parcelable.Creator {

	public ProcessingResultCreator() {
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		TraceScope traceScope = TraceContext
				.beginSpan("parcelToProcessingResult");
		ProcessingResult result;
		try {
			// A nonzero byte means a Uri follows; the bitmap is always empty after a round trip,
			// because only the Uri was written.
			if (parcel.readByte() != 0) {
				result = ProcessingResult.create(Optional.empty(),
						Optional.of((Uri) Uri.CREATOR.createFromParcel(parcel)));
			} else {
				result = new ProcessingResult(Optional.empty(), Optional.empty());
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
		return result;
	}

	/**
	 * Used when Android needs an array of this Parcelable type; every entry starts null.
	 */
	@Override
	public final Object[] newArray(int size) {
		return new ProcessingResult[size];
	}
}
