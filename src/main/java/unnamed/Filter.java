/*
 * Chooses one of seven tests from the constructor that built the instance, recorded in kind, and
 * applies it in test. The argument is cast to whatever that test expects, so a mismatched object
 * throws ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

public final class Filter implements EventFilter {
	private int kind;
	private Filter(){
		kind = 0;
	}
	private Filter(byte[] magic){
		kind = 1;
	}
	public Filter(char[] magic){
		kind = 2;
	}
	private Filter(short[] magic){
		kind = 3;
	}
	private Filter(int[] magic){
		kind = 4;
	}
	private Filter(boolean[] magic){
		kind = 5;
	}
	private Filter(float[] magic){
		kind = 6;
	}
  /**
   * The constants fix these kinds: FLOAT 6, BOOLEAN 5, INT 4, SHORT 3, BYTE 1 and DEFAULT 0. Kind
   * 2 comes only from the public char[] constructor.
   */
  public static final Filter FLOAT_FILTER = new Filter((float[]) null);
  public static final Filter BOOLEAN_FILTER = new Filter((boolean[]) null);
  public static final Filter INT_FILTER = new Filter((int[]) null);
  public static final Filter SHORT_FILTER = new Filter((short[]) null);
  public static final Filter BYTE_FILTER = new Filter((byte[]) null);
  public static final Filter DEFAULT_FILTER = new Filter();

  @Override
  public final boolean test(Object listener) {
	  return 
	    switch (kind) {
	    	case 0: {
	    		// Kinds 0 and 1 are complements, so every listener entry passes exactly one of
	    		// DEFAULT_FILTER and BYTE_FILTER; an entry with a null listener passes only kind
	    		// 0.
	    		yield !(((ListenerEntry) listener).listener instanceof VolumeListener);
	    	}
	    	case 1: {
	    		yield ((ListenerEntry) listener).listener instanceof VolumeListener;
	    	}
	    	case 2: {
	    		yield StorageVolumePermissionHelperImpl.isVolumeTreeUri((Uri) listener, "primary");
	    	}
	    	case 3: {
	    		yield !((ValidationResult) listener).isValid;
	    	}
	    	case 4: {
	    		yield ((Pair) listener).second != null;
	    	}
	    	case 5: {
	    		yield listener instanceof Function0;
	    	}
	    	default: {
	    		yield listener instanceof ContextWrapperFactory;
	    	}
	    };
  }
}
