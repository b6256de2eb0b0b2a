/*
 * Stores an int and a kind code in a function object, and apply casts its argument according to
 * the kind. Kinds 0, 1, 9 and 10 return an updated value, kinds 2 through 8 act on a
 * CameraLiteMetricsLogger and return null, and kind 11 returns a clamped int. The kinds that build
 * messages always go in one order: fill the inner message, build it, attach it to the outer
 * CaptureRequest2, build that, then log it.
 */
package unnamed;

/** Applies the stored int value to one of several targets, chosen by the constructor used. */
public final class CaptureSettingFunction implements Function2 {
  /**
   * Picks the branch in apply. The one-argument constructor leaves it at 0, and each other
   * constructor sets a fixed value from 1 to 11.
   */
  private  int kind;
  public final int value;

  public CaptureSettingFunction(int value) {
    this.value = value;
  }

/**
 * The array argument only selects this overload, and with it kind 1; the same holds for every
 * constructor below.
 */
public CaptureSettingFunction(int value, byte[] b) {
    this.kind = 1;
    this.value = value;
  }

public CaptureSettingFunction(int value, char[] c) {
    this.kind = 2;
    this.value = value;
  }

public CaptureSettingFunction(int value, short[] s) {
    this.kind = 3;
    this.value = value;
  }

public CaptureSettingFunction(int value, int[] i) {
    this.kind = 4;
    this.value = value;
  }

public CaptureSettingFunction(int value, boolean[] bool) {
    this.kind = 5;
    this.value = value;
  }

public CaptureSettingFunction(int value, float[] f) {
    this.kind = 6;
    this.value = value;
  }

public CaptureSettingFunction(int value, byte[][] bb) {
    this.kind = 7;
    this.value = value;
  }

	public CaptureSettingFunction(int value, char[][] cc) {
    this.kind = 8;
    this.value = value;
  }

public CaptureSettingFunction(int value, short[][] ss) {
    this.kind = 9;
    this.value = value;
  }

public CaptureSettingFunction(int value, int[][] ii) {
    this.kind = 10;
    this.value = value;
  }

public CaptureSettingFunction(int value, boolean[][] bb) {
    this.kind = 11;
    this.value = value;
  }

  @Override
  public final Object apply(Object obj) {
	  int kind = this.kind;
	  
    // The argument must have the type its kind expects, or the cast in that branch throws
    // ClassCastException.
    switch (kind) {
      case 0:
      	{
		      // Copies the view model through its builder and replaces only the EV compensation
		      // with the stored value.
		      int value = this.value;
		      ParamsHolder sliderLayoutViewModel = (ParamsHolder) obj;
		      ParamsBuilder builder = sliderLayoutViewModel.toBuilder();
		      builder.setEvComp(value);
		      return builder.build();
      	}
      
		case 1:
			{
		      int value = this.value;
		      CameraState2 counter = (CameraState2) obj;
		      // An unchanged value returns the same instance. Otherwise the count goes up by one:
		      // state (3, count 2) applied with 4 gives (4, 3).
		      if (counter.value == value) {
		        return counter;
		      }
		      return new CameraState2(value, counter.count + 1);
			}
      
      case 2:
      	{
		      int value = this.value;
		      CameraLiteMetricsLogger cameraLiteMetricsLogger = (CameraLiteMetricsLogger) obj;
		      MessageBuilder2 messageBuilder = CaptureRequest2.DEFAULT_INSTANCE.newBuilder();
		      MessageBuilder2 messageBuilder2 = SizeHint.DEFAULT_INSTANCE.newBuilder();
		      // copyOnWrite runs at most once for each builder, because the flag is cleared here
		      // and later writes on the same builder skip it. Every branch below repeats this step
		      // before it touches a builder's instance.
		      if (messageBuilder2.isMutable) {
		        messageBuilder2.copyOnWrite();
		        messageBuilder2.isMutable = false;
		      }
		      SizeHint sizeHint = (SizeHint) messageBuilder2.instance;
		      sizeHint.minWidth |= 1;
		      int value2 = value;
		      // The value is stored unchanged as the minimum height, while the kinds below store
		      // value minus one.
		      sizeHint.minHeight = value2;
		      SizeHint builtProto = (SizeHint)messageBuilder2.build();
		      if (messageBuilder.isMutable) {
		        messageBuilder.copyOnWrite();
		        messageBuilder.isMutable = false;
		      }
		      CaptureRequest2 proto = (CaptureRequest2)messageBuilder.instance;
		      // getClass throws NullPointerException on a null built message, so a null is caught
		      // before it is attached to the request.
		      builtProto.getClass();
		      proto.sizeHint = builtProto;
		      proto.bitField0 |= 4194304;
		      // The logging kinds send the built request to the logger and give apply's caller
		      // nothing back.
		      cameraLiteMetricsLogger.logEvent((CaptureRequest2)messageBuilder.build());
		      return null;
      	}
      
      case 3:
      	{
		      int value = this.value;
		      CameraLiteMetricsLogger cameraLiteMetricsLogger = (CameraLiteMetricsLogger) obj;
		      MessageBuilder2 messageBuilder = CaptureRequest2.DEFAULT_INSTANCE.newBuilder();
		      MessageBuilder2 messageBuilder2 = FocusSetting.DEFAULT_INSTANCE.newBuilder();
		      // Maps value to a focus mode, which is ifClausesValue minus one: 1 gives 0, 2 gives
		      // 2, 3 gives 1, and any other nonzero value gives 0.
		      int ifClausesValue = 2;
		      if (value == 0) {
		        throw null;
		      }
		      switch (value-1) {
		        default:
		          ifClausesValue = 1;
		          break;
		        case 1:
		          ifClausesValue = 3;
		          break;
		        case 2:
		      }
		      if (messageBuilder2.isMutable) {
		        messageBuilder2.copyOnWrite();
		        messageBuilder2.isMutable = false;
		      }
		      FocusSetting proto = (FocusSetting) messageBuilder2.instance;
		      proto.mode = ifClausesValue-1;
		      proto.bitField0 |= 1;
		      FocusSetting builtProto = (FocusSetting) messageBuilder2.build();
		      if (messageBuilder.isMutable) {
		        messageBuilder.copyOnWrite();
		        messageBuilder.isMutable = false;
		      }
		      CaptureRequest2 proto2 = (CaptureRequest2) messageBuilder.instance;
		      builtProto.getClass();
		      proto2.focusSetting = builtProto;
		      proto2.bitField0 |= 1073741824;
		      cameraLiteMetricsLogger.logEvent((CaptureRequest2) messageBuilder.build());
		      return null;
      	}
      
      case 4:
      	{
		      int value = this.value;
		      CameraLiteMetricsLogger cameraLiteMetricsLogger = (CameraLiteMetricsLogger) obj;
		      MessageBuilder2 messageBuilder = IsoSetting.DEFAULT_INSTANCE.newBuilder();
		      if (messageBuilder.isMutable) {
		        messageBuilder.copyOnWrite();
		        messageBuilder.isMutable = false;
		      }
		      IsoSetting proto = (IsoSetting) messageBuilder.instance;
		      // Stores value minus one, so a value of 1 writes 0. Here the inner message is built
		      // before the outer request builder is created.
		      proto.iso = value-1;
		      proto.bitField0 |= 1;
		      IsoSetting builtProto = (IsoSetting) messageBuilder.build();
		      MessageBuilder2 messageBuilder2 = CaptureRequest2.DEFAULT_INSTANCE.newBuilder();
		      if (messageBuilder2.isMutable) {
		        messageBuilder2.copyOnWrite();
		        messageBuilder2.isMutable = false;
		      }
		      CaptureRequest2 proto2 = (CaptureRequest2) messageBuilder2.instance;
		      builtProto.getClass();
		      proto2.isoSetting = builtProto;
		      // ISO sets a bit in bitField1 of the request, while the other settings in this class
		      // set bits in bitField0.
		      proto2.bitField1 |= 1;
		      CaptureRequest2 builtProto2 = (CaptureRequest2) messageBuilder2.build();
		      cameraLiteMetricsLogger.logEvent(builtProto2);
		      return null;
      	}
      
      case 5:
      	{
		      int value = this.value;
		      CameraLiteMetricsLogger cameraLiteMetricsLogger = (CameraLiteMetricsLogger) obj;
		      MessageBuilder2 messageBuilder = CaptureRequest2.DEFAULT_INSTANCE.newBuilder();
		      MessageBuilder2 messageBuilder2 = TimingSetting.DEFAULT_INSTANCE.newBuilder();
		      MessageBuilder2 messageBuilder3 = ExposureTime.DEFAULT_INSTANCE.newBuilder();
		      if (messageBuilder3.isMutable) {
		        messageBuilder3.copyOnWrite();
		        messageBuilder3.isMutable = false;
		      }
		      // Exposure time sits two levels deep: ExposureTime is built into TimingSetting,
		      // which is built into the request, and each sets a bit in its own bitField0.
		      ExposureTime exposureTime = (ExposureTime) messageBuilder3.instance;
		      exposureTime.value = value-1;
		      exposureTime.bitField0 |= 1;
		      ExposureTime builtProto = (ExposureTime) messageBuilder3.build();
		      if (messageBuilder2.isMutable) {
		        messageBuilder2.copyOnWrite();
		        messageBuilder2.isMutable = false;
		      }
		      TimingSetting timingSetting = (TimingSetting) messageBuilder2.instance;
		      builtProto.getClass();
		      timingSetting.exposureTime = builtProto;
		      timingSetting.bitField0 |= 1;
		      TimingSetting builtProto2 = (TimingSetting) messageBuilder2.build();
		      if (messageBuilder.isMutable) {
		        messageBuilder.copyOnWrite();
		        messageBuilder.isMutable = false;
		      }
		      CaptureRequest2 proto = (CaptureRequest2) messageBuilder.instance;
		      builtProto2.getClass();
		      proto.timingSetting = builtProto2;
		      proto.bitField0 |= 67108864;
		      cameraLiteMetricsLogger.logEvent((CaptureRequest2) messageBuilder.build());
		      return null;
      	}
      
      case 6:
      	{
		      int value = this.value;
		      CameraLiteMetricsLogger cameraLiteMetricsLogger = (CameraLiteMetricsLogger) obj;
		      MessageBuilder2 messageBuilder = ShadowStyle.DEFAULT_INSTANCE.newBuilder();
		      if (messageBuilder.isMutable) {
		        messageBuilder.copyOnWrite();
		        messageBuilder.isMutable = false;
		      }
		      // Kinds 6 and 7 differ only in clipped, which is true here and false in kind 7; both
		      // store value minus one as offsetY.
		      ShadowStyle shadowStyle = (ShadowStyle) messageBuilder.instance;
		      shadowStyle.offsetY = value-1;
		      shadowStyle.offsetX |= 3;
		      shadowStyle.clipped =  true;
		      ShadowStyle builtProto = (ShadowStyle) messageBuilder.build();
		      MessageBuilder2 messageBuilder2 = CaptureRequest2.DEFAULT_INSTANCE.newBuilder();
		      if (messageBuilder2.isMutable) {
		        messageBuilder2.copyOnWrite();
		        messageBuilder2.isMutable = false;
		      }
		      CaptureRequest2 proto = (CaptureRequest2) messageBuilder2.instance;
		      builtProto.getClass();
		      proto.shadowStyle = builtProto;
		      proto.bitField0 |= 1024;
		      cameraLiteMetricsLogger.logEvent((CaptureRequest2) messageBuilder2.build());
		      return null;
      	}
      
      case 7:
      	{
		      int value = this.value;
		      CameraLiteMetricsLogger cameraLiteMetricsLogger = (CameraLiteMetricsLogger) obj;
		      MessageBuilder2 messageBuilder = ShadowStyle.DEFAULT_INSTANCE.newBuilder();
		      if (messageBuilder.isMutable) {
		        messageBuilder.copyOnWrite();
		        messageBuilder.isMutable = false;
		      }
		      ShadowStyle shadowStyle = (ShadowStyle) messageBuilder.instance;
		      shadowStyle.offsetY = value-1;
		      shadowStyle.offsetX |= 3;
		      shadowStyle.clipped =  false;
		      ShadowStyle builtProto = (ShadowStyle) messageBuilder.build();
		      MessageBuilder2 messageBuilder2 = CaptureRequest2.DEFAULT_INSTANCE.newBuilder();
		      if (messageBuilder2.isMutable) {
		        messageBuilder2.copyOnWrite();
		        messageBuilder2.isMutable = false;
		      }
		      CaptureRequest2 proto = (CaptureRequest2) messageBuilder2.instance;
		      builtProto.getClass();
		      proto.shadowStyle = builtProto;
		      proto.bitField0 |= 1024;
		      cameraLiteMetricsLogger.logEvent((CaptureRequest2) messageBuilder2.build());
		      return null;
      	}

      case 8:
      	{
		      int value = this.value;
		      CameraLiteMetricsLogger cameraLiteMetricsLogger = (CameraLiteMetricsLogger) obj;
		      // Passes the raw value to the logger's setMode, with no message built and nothing
		      // returned.
		      cameraLiteMetricsLogger.setMode(value);
		      return null;
      	}
      
      case 9:
      	{
		      int value = this.value;
		      PostviewLogProto postviewLogProto = (PostviewLogProto) obj;
		      // Retries only move forward. If the stored count is 5 and the value is 3, a warning
		      // is logged and 5 is kept.
		      int storedValue = postviewLogProto.retries;
		      // Never move the stored value backwards.
		      if (value < storedValue) {
		        LogHelper.log(ProcessingPipelineDataServiceImpl.LOGGER.atWarning(), "non-monotonic shot id upsert",
		            "com/google/android/apps/cameralite/processing/data/impl/ProcessingPipelineDataServiceImpl",
		            "lambda$upsertPrecaptureStatus$0", 'O', "ProcessingPipelineDataServiceImpl.java");
		        value = storedValue;
		      }
		      // Gets a builder from the stored message and merges that message into it, so every
		      // field except timestamp and retries carries over.
		      MessageBuilder2 messageBuilder = (MessageBuilder2) postviewLogProto.dynamicMethod(5);
		      messageBuilder.mergeFrom(postviewLogProto);
		      CaptureStatus captureStatus = CaptureStatus.PRECAPTURE;
		      if (messageBuilder.isMutable) {
		        messageBuilder.copyOnWrite();
		        messageBuilder.isMutable = false;
		      }
		      PostviewLogProto postviewLogProto2 = (PostviewLogProto) messageBuilder.instance;
		      // The timestamp is set from CaptureStatus.PRECAPTURE's a() on every call, whichever
		      // retries value wins.
		      postviewLogProto2.timestamp = captureStatus.a();
		      if (messageBuilder.isMutable) {
		        messageBuilder.copyOnWrite();
		        messageBuilder.isMutable = false;
		      }
		      PostviewLogProto postviewLogProto3 = (PostviewLogProto) messageBuilder.instance;
		      postviewLogProto3.retries = value;
		      return (PostviewLogProto) messageBuilder.build();
      	}
            
			case 10:
				{
		      int value = this.value;
		      CameraState2 cameraState = (CameraState2) obj;
		      // Same rule as kind 1: an equal value returns the input instance, and any other
		      // value gives a new state with the count one higher.
		      if (cameraState.value == value) {
		        return cameraState;
		      }
		      return new CameraState2(value, cameraState.count + 1);
				}
				
			default:
				{
		      int value = this.value;
		      // Narrows the Long to int, then keeps the smaller of it and the value, so 7L with
		      // value 5 gives 5. A Long outside the int range wraps before the comparison.
		      return Math.min(((Long) obj).intValue(), value);
				}
    }
  }
}
