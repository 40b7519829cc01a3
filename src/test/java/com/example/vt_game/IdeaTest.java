/*
 * Pins Idea's date helpers to UTC+8 and its consecutive-day test across month, year and leap-day
 * edges. It also pins its 0 to 10000 ratios, rounding at one, two and three decimals, and the
 * inclusive range of its random integers.
 */
package com.example.vt_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Idea's dates at UTC+8, ratios, rounding and random numbers. */
public class IdeaTest {

	private final Idea idea = new Idea();

	@Test
	public void datesAreAtUtcPlus8() {
		// Each pair is epoch seconds and the expected yyyymmdd at UTC+8. For example, 57599 s is
		// 15:59:59 UTC on the first day, which is 23:59:59 at UTC+8, so 57600 already falls on the
		// next day.
		long[][] days = {
				{ 57599L, 19700101 }, { 57600L, 19700102 }, // a day's end
				{ 1706716799L, 20240131 }, { 1706716800L, 20240201 }, // a month's end
				{ 1704038400L, 20240101 }, { 1735660799L, 20241231 }, // a year's end, a leap year's last day
				{ 1709136000L, 20240229 }, { 1677600000L, 20230301 } }; // 29 February, and none
		for (long[] d : days) {
			assertEquals(d[1], idea.time_8wei(d[0]));
			assertEquals(d[1], idea.time_nianyueri(d[0]));
		}
		assertEquals("2024年2月29日", idea.time_nianyueri_s(1709136000L));
		// Worked example: 3725 s = 3600 + 120 + 5.
		assertEquals("1时2分5秒", idea.time_str(3725));
	}

	@Test
	public void lianxu() {
		assertTrue(idea.lianxu(20240115, 20240116));
		assertTrue(idea.lianxu(20240229, 20240301));
		assertTrue(idea.lianxu(20231231, 20240101));
		// In 2024, 29 February lies between 20240228 and 20240301, so those two dates are not
		// consecutive.
		assertFalse(idea.lianxu(20240228, 20240301));
		assertFalse(idea.lianxu(20240115, 20240117));
		assertFalse(idea.lianxu(20221231, 20240101));
	}

	@Test
	public void jdIsClampedTo10000() {
		// jd is a / b times 10000, kept within 0 to 10000, and gives 0 when b is 0. jd_di is the
		// remainder from 10000, so 3 / 4 gives 2500, and b = 0 gives 10000.
		assertEquals(7500, idea.jd(3, 4));
		assertEquals(10000, idea.jd(5, 4));
		assertEquals(0, idea.jd(-1, 4));
		assertEquals(0, idea.jd(1, 0));
		assertEquals(2500, idea.jd_di(3, 4));
		assertEquals(0, idea.jd_di(5, 4));
		assertEquals(10000, idea.jd_di(1, 0));
	}

	@Test
	public void roundingAndRandomNumbers() {
		assertEquals(0.3, idea.double_1w(0.25), 0);
		// The value 0.15 gives 0.1, not 0.2, while 0.25 rounds up to 0.3.
		assertEquals(0.1, idea.double_1w(0.15), 0);
		assertEquals(3.14, idea.double_2w(3.14159), 0);
		assertEquals(3.142, idea.double_3w(3.14159), 0);
		boolean low = false, high = false;
		// Across 1000 draws every value must lie in 1 to 3 and both ends must occur, which shows
		// that both bounds are inclusive.
		for (int i = 0; i < 1000; i++) {
			int n = idea.suiji_int(1, 3);
			assertTrue(n >= 1 && n <= 3);
			low |= n == 1;
			high |= n == 3;
		}
		assertTrue(low && high);
	}
}
