package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Parcelable.Creator serving the web and lens types. The constructor's parameter types pick
 * creatorType, and the tag arguments are never read. Each type is read in the order its
 * writeToParcel writes.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
  private final int creatorType;

  /** Builds UriIntentPair. */
  public ParcelCreatorFactory(short[][] tag) {
    creatorType = 0;
  }

  /** Builds ValidationResult. */
  public ParcelCreatorFactory(byte[] tag, byte[] secondTag) {
    creatorType = 1;
  }

  /** Builds WebCoordinatorInfo. */
  public ParcelCreatorFactory(boolean[][] tag) {
    creatorType = 2;
  }

  /** Builds WebCoordinatorParams. */
  public ParcelCreatorFactory(char[][] tag) {
    creatorType = 3;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (creatorType) {
      case 0:
        return new UriIntentPair(parcel);
      case 1: {
        boolean isValid = parcel.readInt() == 1;
        boolean clearState = parcel.readInt() == 1;
        Intent intentToMeet = parcel.readParcelable(Intent.class.getClassLoader());
        return new ValidationResult(isValid, clearState, intentToMeet);
      }
      case 2: {
        long id = parcel.readLong();
        WebConfig config = parcel.readParcelable(WebConfig.class.getClassLoader());
        WebCoordinatorParams params = parcel.readParcelable(WebCoordinatorParams.class.getClassLoader());
        return new WebCoordinatorInfo(id, config, params);
      }
      default:
        return new WebCoordinatorParams(parcel);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    switch (creatorType) {
      case 0:
        return new UriIntentPair[size];
      case 1:
        return new ValidationResult[size];
      case 2:
        return new WebCoordinatorInfo[size];
      default:
        return new WebCoordinatorParams[size];
    }
  }
}
