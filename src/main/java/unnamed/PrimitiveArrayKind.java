package unnamed;

import android.net.Uri;

// Forwards one state-chart event, chosen by the constructor used, to the state it is given.
public final class PrimitiveArrayKind      implements Consumer2
  {
    public static final PrimitiveArrayKind SCALAR_BYTES = new PrimitiveArrayKind((char[])null, (byte[])null);
    public static final PrimitiveArrayKind SCALAR_BYTES_PAIR = new PrimitiveArrayKind((byte[])null, (byte[])null);
    public static final PrimitiveArrayKind FLOAT_ARRAY_3D = new PrimitiveArrayKind((float[][][])null);
    public static final PrimitiveArrayKind BOOLEAN_ARRAY_3D = new PrimitiveArrayKind((boolean[][][])null);
    public static final PrimitiveArrayKind INT_ARRAY_3D = new PrimitiveArrayKind((int[][][])null);
    public static final PrimitiveArrayKind SHORT_ARRAY_3D = new PrimitiveArrayKind((short[][][])null);
    public static final PrimitiveArrayKind CHAR_ARRAY_3D = new PrimitiveArrayKind((char[][][])null);
    public static final PrimitiveArrayKind BYTE_ARRAY_3D = new PrimitiveArrayKind((byte[][][])null);
    public static final PrimitiveArrayKind FLOAT_ARRAY_2D = new PrimitiveArrayKind((float[][])null);
    public static final PrimitiveArrayKind BOOLEAN_ARRAY_2D = new PrimitiveArrayKind((boolean[][])null);
    public static final PrimitiveArrayKind INT_ARRAY_2D = new PrimitiveArrayKind((int[][])null);
    public static final PrimitiveArrayKind SHORT_ARRAY_2D = new PrimitiveArrayKind((short[][])null);
    public static final PrimitiveArrayKind CHAR_ARRAY_2D = new PrimitiveArrayKind((char[][])null);
    public static final PrimitiveArrayKind BYTE_ARRAY_2D = new PrimitiveArrayKind((byte[][])null);
    public static final PrimitiveArrayKind FLOAT_ARRAY = new PrimitiveArrayKind((float[])null);
    public static final PrimitiveArrayKind SHORT_ARRAY = new PrimitiveArrayKind((short[])null);
    public static final PrimitiveArrayKind CHAR_ARRAY = new PrimitiveArrayKind((char[])null);
    public static final PrimitiveArrayKind BYTE_ARRAY = new PrimitiveArrayKind((byte[])null);
    public static final PrimitiveArrayKind EMPTY = new PrimitiveArrayKind();
    // The events under the names that the charts' senders give them. The "EV" fade ends the shown
    // EV slider, a tap to focus resets it, and the "ZOOM" fade and the zoom slider's touch start and
    // end move the zoom chart between its shown, adjusting and button states.
    public static final PrimitiveArrayKind EV_FADE_DONE = FLOAT_ARRAY;
    public static final PrimitiveArrayKind FOCUS_TAPPED = BYTE_ARRAY_2D;
    public static final PrimitiveArrayKind ZOOM_FADE_DONE = FLOAT_ARRAY_2D;
    public static final PrimitiveArrayKind ZOOM_SLIDE_START = BYTE_ARRAY_3D;
    public static final PrimitiveArrayKind ZOOM_SLIDE_END = CHAR_ARRAY_3D;
    // A reset takes every shown zoom state back to the pending one (onEnter()); the zoom button's
    // toggle shows the slider from the button state (onHold).
    public static final PrimitiveArrayKind ZOOM_RESET = SHORT_ARRAY_3D;
    public static final PrimitiveArrayKind ZOOM_TOGGLE = INT_ARRAY_3D;
    // A capture lock takes every EV state to the locked one (onAdjustStarted), and its end, which
    // the ready UI sends, takes the locked one back (onAdjustStopped); the exposure reset restarts
    // the slider layout's children (onEnabled).
    public static final PrimitiveArrayKind CAPTURE_LOCKED = CHAR_ARRAY_2D;
    public static final PrimitiveArrayKind CAPTURE_UNLOCKED = SHORT_ARRAY_2D;
    public static final PrimitiveArrayKind EXPOSURE_RESET = BOOLEAN_ARRAY_2D;
    // A camera setup starts the slider layout's enabling again (onEnabling), until the ready UI
    // hands on the new enabled context.
    public static final PrimitiveArrayKind CAMERA_SETUP = INT_ARRAY_2D;
    private int kind;
        
	private PrimitiveArrayKind()
    {
        this.kind = 0;
    }
    
	private PrimitiveArrayKind(byte[] array)
    {
        this.kind = 1;
    }
    
	private PrimitiveArrayKind(byte[][] array)
    {
        this.kind = 7;
    }
    
    private PrimitiveArrayKind(byte[][][] array)
    {
        this.kind = 13;
    }        
    
    private PrimitiveArrayKind(char[] array)
    {
        this.kind = 2;
    }
    
	private PrimitiveArrayKind(char[][] array)
    {
        this.kind = 8;
    }
    
	private PrimitiveArrayKind(char[][][] array)
    {
        this.kind = 14;
    }

	private PrimitiveArrayKind(short[] array)
    {
        this.kind = 3;
    }
    
	public PrimitiveArrayKind(int[] array)
    {
        this.kind = 4;
    }
    
	public PrimitiveArrayKind(boolean[] array)
    {
        this.kind = 5;
    }
    
	private PrimitiveArrayKind(float[] array)
    {
        this.kind = 6;
    }
    
	private PrimitiveArrayKind(short[][] array)
    {
        this.kind = 9;
    }
    
	private PrimitiveArrayKind(int[][] array)
    {
        this.kind = 10;
    }
    
	private PrimitiveArrayKind(boolean[][] array)
    {
        this.kind = 11;
    }
    
	private PrimitiveArrayKind(float[][] array)
    {
        this.kind = 12;
    }
    
    private PrimitiveArrayKind(short[][][] array)
    {
        this.kind = 15;
    }
    
    private PrimitiveArrayKind(int[][][] array)
    {
        this.kind = 16;
    }
    
    private PrimitiveArrayKind(boolean[][][] array)
    {
        this.kind = 17;
    }
    
    private PrimitiveArrayKind(float[][][] array)
    {
        this.kind = 18;
    }
    
    private PrimitiveArrayKind(byte[] array, byte[] array2)
    {
        this.kind = 19;
    }
    
    private PrimitiveArrayKind(char[] array, byte[] array2)
    {
        this.kind = 20;
    }
    
    @Override
    public final void accept(Object object)
    {
        switch (kind)
        {
            case 0:
                ((FocusState)object).onTimeout();
                break; 
            case 1:
                ((FocusState)object).onLock();
                break; 
            case 2:
                ((FocusState)object).onUnlockAll();
                break; 
            case 3:
                ((FocusState)object).onUnlock();
                break;    
            case 4:
                ((EvSliderCallbacks)object).onRelease();
                break;
            case 5:
                ((EvSliderCallbacks)object).onDismiss();
                break;
            case 6:
                ((EvSliderCallbacks)object).onIdle();
                break;
            case 7:
                ((EvSliderCallbacks)object).resetEvAndShowSlider();
                break;
            case 8:
                ((EvSliderCallbacks)object).onAdjustStarted();
                break;
    		case 9:
                ((EvSliderCallbacks)object).onAdjustStopped();
                break;
    		case 10:
                ((EnabledContextListener)object).onEnabling();
                break;
    		case 11:
                ((EnabledContextListener)object).onEnabled();
                break;
    		case 12:
                ((ZoomStateCallback)object).onRelease();
                break;
    		case 13:
                ((ZoomStateCallback)object).onDestroy();
                break;
    		case 14:
                ((ZoomStateCallback)object).onFinish();
                break;
    		case 15:
                ((ZoomStateCallback)object).onEnter();
                break;
			case 16:
                ((ZoomStateCallback)object).onHold();
                break; 
			case 17:
                ((ZoomStateCallback)object).onCancel();
                break;   
			case 18:
                ((ZoomStateCallback)object).onPress();
                break;
            case 19:
                 {
                    Uri uri = (Uri)object;
                    break;
                 }
            default:
                ((KeepScreenOnState)object).onTimeout();
                break;
        }
    }     
  }
