package unnamed;

import java.math.BigDecimal;

/**
 * This is a wrapper/container which holds a string with its "raw" representation.
 * As it holds the raw/literal value, it delays any parsing or coercions to the consumer where somehow
 * the correct type will be known.
 */
public final class StringNumber extends Number {
	
	public final String value;
	
	@Override
	public String toString() {
		return this.value;
	}
	
	public StringNumber(String value) {
		this.value = value;
	}
	
	@Override
	public int intValue() {
		int num = 0;
		try {
			num = Integer.parseInt(this.value);
		} catch (NumberFormatException e) {
			try {
				num = (int)Long.parseLong(this.value);
			} catch (NumberFormatException ex) {
				num = new BigDecimal(this.value).intValue();
			}
		}
		return num;
	}
	
	@Override
	public long longValue() {
		long num = 0;
		try {
			num = Long.parseLong(this.value);
		} catch (NumberFormatException ex) {
			num = new BigDecimal(this.value).longValue();
		}
		return num;
	}
	
	@Override
	public float floatValue() {
		return Float.parseFloat(this.value);
	}
	
	@Override
	public double doubleValue() {
		return Double.parseDouble(this.value);
	}
	
	@Override
	public boolean equals(Object that) {
		return (this == that) ||
				(that instanceof StringNumber) && (
						this.value == ((StringNumber)that).value ||
								this.value.equals(((StringNumber)that).value)
				);
	}
	
	@Override
	public int hashCode() {
		return this.value.hashCode();
	}
}
