/*
 * Wraps a non-negative int in a mutable object: the constructors and valueOf factories reject
 * negative input, and add and substract change the value in place. compareTo orders by value with
 * its sign reversed, and substract relies on that sign to refuse results below zero. The shared
 * ZERO constant is built once, in the static block, through a private subclass that refuses add,
 * so it keeps holding zero.
 */
package re.forestier.edu.lib;

/**
 * @invariant natural >= 0
 */
public class Natural implements Comparable<Natural>, Cloneable {

	private int value;

	public final static Natural ZERO;

	public Natural() {
		this.value = 0;
	}

	static {
		// The nested ZERO constructor passes the int literal 0, so it uses the private int
		// constructor.
		ZERO = new ZERO();
	}

	private Natural(Integer natural) {
		// With assertions on, null stops here with an AssertionError; otherwise the explicit check
		// below throws IllegalArgumentException.
		assert natural != null : "Argument must be non null";

		if (natural == null)
			throw new IllegalArgumentException();

		// This comparison unboxes the Integer, so the null check must come before it.
		if (natural < 0)
			throw new IllegalArgumentException("Natural >=0");

		this.value = natural;
	}

	private Natural(int natural) {
		if (natural < 0)
			throw new IllegalArgumentException("Natural >=0");

		this.value = natural;
	}

	/**
	 * @return integer value of this natural
	 */
	public Integer toInteger() {
		return this.value;

	}

	/**
	 * @return int value of this natural
	 */
	public int toInt() {
		return this.value;

	}

	/**
	 * @param Integer value
	 * @return corresponding Natural value.
	 * @throw IllegalArgumentException 
	 *        if natural is null or < 0
	 */
	public static Natural valueOf(Integer natural) {
		assert natural != null : "Argument must be non null";

		if (natural == null)
			throw new IllegalArgumentException();

		// An Integer argument selects the private Integer constructor, which checks for a negative
		// value.
		return new Natural(natural);

	}

	/**
	 * @param int value
	 * @return corresponding Natural value.
	 * @throw IllegalArgumentException 
	 *        if natural is < 0
	 */
	public static Natural valueOf(int natural) {
		return new Natural(natural);

	}

	/**
	 * Adds the argument to this natural.
	 * @param Natural value to add
	 * @throw IllegalArgumentException if value is null.
	 * @throw ArithmeticException if the sum exceeds Integer.MAX_VALUE.
	 */
	public void add(final Natural value) {
		assert value != null : "Argument must be non null";

		if (value == null)
			throw new IllegalArgumentException();

		this.value = Math.addExact(this.value, value.toInt());

	}

	/**
	 * Substract the argument to this natural.
	 * @param Natural value to substract
	 * @throws IllegalArgumentException if value is null or if result is negative.
	 */
	public void substract(Natural value) {
		assert value != null : "Argument must be non null";

		// compareTo returns +1 only when the argument is larger. So 5 minus 3 gives 2 and 5 minus
		// 5 gives 0, but 3 minus 5 throws. A null argument also throws.
		if ((value != null) && this.compareTo(value) != 1)
			this.value -= value.toInt();
		else
			throw new IllegalArgumentException();

	}

	@Override
	public Object clone() {
		// Builds a new instance through valueOf, so cloning ZERO yields a plain Natural.
		return Natural.valueOf(this.value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (o == this)
			return true;

		// Instances of the ZERO subclass pass this test, so ZERO equals any Natural holding 0.
		if (!(o instanceof Natural))
			return false;

		return this.value == ((Natural) o).value;
	}

	@Override
	public int hashCode() {
		return value;
	}

	/**
	 * Compare two naturals.
	 * @param o natural to compare.
	 * @return +1 if the argument is greater than this natural,
	 *         0 if they are equal,
	 *         -1 otherwise.
	 */
	@Override
	public int compareTo(Natural o) {
		assert o != null : "Argument must be non null";

		// For example, 2 compared with 7 gives +1.
		if (o.value > this.value)
			return +1;
		else if (o.value == this.value)
			return 0;
		else
			return -1;
	}

	private static class ZERO extends Natural {
		private ZERO() {
			super(0);
		}

		@Override
		public void add(final Natural value) {
			throw new UnsupportedOperationException("ZERO is constant");
		}
	}
}
