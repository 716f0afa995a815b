/*
 * Unit tests fix the expected behaviour of Natural: creation from int or Integer, reading back,
 * in-place add and substract, ordering, equality and hashing, cloning, the ZERO constant, and
 * rejection of negative, null or below-zero input.
 */
package re.forestier.edu.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class NaturalTest {

	@Test
	void createsAndReads() {
		assertEquals(0, new Natural().toInt());
		assertEquals(7, Natural.valueOf(7).toInt());
		assertEquals(Integer.valueOf(7), Natural.valueOf(Integer.valueOf(7)).toInteger());
		assertEquals("7", Natural.valueOf(7).toString());
	}

	@Test
	void addsInPlace() {
		Natural a = Natural.valueOf(2);
		a.add(Natural.valueOf(3));
		assertEquals(5, a.toInt());
	}

	@Test
	void substractsInPlace() {
		Natural a = Natural.valueOf(9);
		a.substract(Natural.valueOf(4));
		assertEquals(5, a.toInt());
		// Substracting down to exactly zero is allowed.
		a.substract(Natural.valueOf(5));
		assertEquals(0, a.toInt());
	}

	@Test
	void comparesAndEquals() {
		Natural two = Natural.valueOf(2);
		// 2 against 7 is expected to give 1 and 2 against 1 to give -1, so a smaller receiver
		// yields a positive result.
		assertEquals(1, two.compareTo(Natural.valueOf(7)));
		assertEquals(0, two.compareTo(Natural.valueOf(2)));
		assertEquals(-1, two.compareTo(Natural.valueOf(1)));
		assertEquals(two, Natural.valueOf(2));
		assertNotEquals(two, Natural.valueOf(3));
		assertFalse(two.equals(null));
		assertFalse(two.equals(2));
		assertEquals(Natural.ZERO, new Natural());
		// The HashSet lookup holds only if equal values also share a hash code.
		assertTrue(new HashSet<>(List.of(two)).contains(Natural.valueOf(2)));
	}

	@Test
	void clonesIndependently() {
		Natural a = Natural.valueOf(4);
		Natural copy = (Natural) a.clone();
		copy.add(Natural.valueOf(1));
		// The original stays at 4 after the copy becomes 5, so the clone shares no state with it.
		assertEquals(4, a.toInt());
		Object zero = Natural.ZERO.clone();
		assertEquals(Natural.class, zero.getClass());
		assertEquals(Natural.ZERO, zero);
	}

	@Test
	void zeroHoldsZero() {
		// ZERO refuses mutation, and the next line checks the failed add left it at 0.
		assertThrows(UnsupportedOperationException.class, () -> Natural.ZERO.add(Natural.valueOf(5)));
		assertEquals(0, Natural.ZERO.toInt());
	}

	@Test
	void refusesNegativeInput() {
		assertThrows(IllegalArgumentException.class, () -> Natural.valueOf(-1));
		assertThrows(IllegalArgumentException.class, () -> Natural.valueOf(Integer.valueOf(-1)));
	}

	@Test
	void refusesNull() {
		Natural a = Natural.valueOf(1);
		// Null arguments are expected to raise AssertionError.
		assertThrows(AssertionError.class, () -> Natural.valueOf((Integer) null));
		assertThrows(AssertionError.class, () -> a.add(null));
		assertThrows(AssertionError.class, () -> a.substract(null));
	}

	@Test
	void refusesSubstractBelowZero() {
		Natural a = Natural.valueOf(4);
		assertThrows(IllegalArgumentException.class, () -> a.substract(Natural.valueOf(9)));
		// A refused substract leaves the receiver unchanged.
		assertEquals(4, a.toInt());
	}
}
