/*
 * Checks Diao's drops, pet drops, rerolls and coin changes against a character that is reseeded
 * before each test. Items land in bag rows 21 to 240 in blocks of 20 rows per kind, so kind k
 * starts at row 20 * k + 1. Pets use rows 221 to 240. Each check reads columns back through
 * Idea.query.
 */
package com.example.vt_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drops, pets, rerolls and coins on the tb_biao that a new character gets. */
@RunWith(RobolectricTestRunner.class)
public class DiaoTest {

	/**
	 * The leading space puts 剑 at index 1. Indexes 1 to 5 all map to kind 1, and later characters
	 * map to index minus 4, so 冠 is kind 2 and 镯 is kind 10.
	 */
	private static final String KINDS = " 剑刀枪戟锤冠服摆屐盾链衿戒镯";
	private DbHelper sql;
	private Diao diao;
	private final Idea idea = new Idea();

	@Before
	public void seed() {
		sql = Juese.seed("张三", "dev1");
		diao = new Diao(RuntimeEnvironment.getApplication());
	}

	private String at(int id, String col) {
		return idea.query(sql, col, id);
	}

	/** Columns a<from> to a<to> of a row, joined by spaces. */
	private String cols(int id, int from, int to) {
		// For example, cols(4, 1, 6) gives the values of a1 to a6 of row 4, separated by spaces.
		String row = at(id, "a" + from);
		for (int i = from + 1; i <= to; i++) {
			row += " " + at(id, "a" + i);
		}
		return row;
	}

	/** The ids of the bag rows 21 to 240 that hold something. */
	private String used() {
		StringBuilder ids = new StringBuilder();
		for (int id = 21; id <= 240; id++) {
			// A seeded empty row holds "0" in a1, so any other value marks a row as used.
			if (!at(id, "a1").equals("0")) {
				ids.append(id).append(' ');
			}
		}
		return ids.toString().trim();
	}

	private void fill(int from, int to) {
		for (int id = from; id <= to; id++) {
			idea.update_s(sql, "a1", "x", id);
		}
	}

	/** The kind 1..10 that an item's name ends in. */
	private static int kind(String name) {
		// Worked example: 盾 sits at index 10, which gives kind 6 and rows 121 to 140, the block
		// that aFullRangeTakesNothing fills and diao_zhongji(sql, 6) writes to. A character that
		// is not found gives -1, which falls to kind 1.
		int i = KINDS.indexOf(name.charAt(name.length() - 1));
		return i <= 5 ? 1 : i - 4;
	}

	@Test
	public void diaoPuWritesTheFirstFreeRowOfItsKind() {
		ContentValues x = diao.diao_pu(sql, 5, 7, 2, 1.0);
		String name = x.getAsString("name");
		// This is the first row of the kind's block, so kind 1 gives row 21 and kind 2 gives row
		// 41.
		int id = 20 * kind(name) + 1;
		assertEquals("" + id, used());
		assertEquals(0, (int) x.getAsInteger("man"));
		assertEquals(0, (int) x.getAsInteger("chushou"));
		assertTrue(name, name.startsWith("[套]意志之"));
		assertEquals(name, at(id, "a1"));
		assertEquals("20", at(id, "a2"));
		assertEquals("7", at(id, "a3"));
		assertEquals("1", at(id, "a4"));
		assertEquals("57", at(id, "a16"));
		for (int i = 6; i <= 12; i++) {
			assertTrue(Integer.parseInt(at(id, "a" + i)) > 100);
		}

		// the next one of that kind goes to the next row, unlocked below quality 6
		ContentValues y = diao.diao_pu_zhiding(sql, 1, 5, 0, 1.0, kind(name));
		assertEquals("启蒙之", y.getAsString("name").substring(0, 3));
		assertEquals("1", at(id + 1, "a2"));
		assertEquals("5", at(id + 1, "a3"));
		assertEquals("0", at(id + 1, "a4"));
		assertEquals("0", at(id + 1, "a16"));
	}

	@Test
	public void aFullRangeTakesNothing() {
		fill(121, 140);
		// With kind 6's rows 121 to 140 full, man is 1, and row 141, the first row of kind 7,
		// stays empty, so a drop does not spill into the next block.
		ContentValues x = diao.diao_pu_zhiding(sql, 5, 7, 0, 1.0, 6);
		assertEquals(1, (int) x.getAsInteger("man"));
		assertEquals("0", at(141, "a1"));

		fill(221, 240);
		assertEquals(1, (int) diao.diao_cw(sql, 1, 1).getAsInteger("man"));
	}

	@Test
	public void theKeepFilterSellsWhatItRejects() {
		idea.update_s(sql, "a14", "7", 1); // at least quality 7
		idea.update_s(sql, "a23", "30", 1); // at least level 30
		ContentValues x = diao.diao_pu_zhiding(sql, 5, 7, 0, 1.0, 2); // quality 7, level 20
		// This item fails both the quality filter and the level filter, so it is sold (chushou 1)
		// and nothing enters the bag.
		assertEquals(1, (int) x.getAsInteger("chushou"));
		assertEquals("", used());

		idea.update_s(sql, "a26", "2", 2); // either one is enough
		x = diao.diao_pu_zhiding(sql, 5, 7, 0, 1.0, 2);
		assertEquals(0, (int) x.getAsInteger("chushou"));
		// Kind 2's block starts at row 41. The item sold next leaves the used rows unchanged.
		assertEquals("41", used());
		x = diao.diao_pu_zhiding(sql, 5, 6, 0, 1.0, 2); // neither
		assertEquals(1, (int) x.getAsInteger("chushou"));
		assertEquals("41", used());
	}

	@Test
	public void setDropsAreQualitySevenOfTheirTier() {
		// Each triple holds the first argument of diao_65, then the expected level in a2 and the
		// expected a16.
		String[][] sets = { { "14", "65", "147" }, { "16", "75", "167" }, { "18", "85", "187" } };
		for (String[] set : sets) {
			String name = diao.diao_65(sql, Integer.parseInt(set[0]), 0, 0, 1.0).getAsString("name");
			int id = Integer.parseInt(used().split(" ")[0]);
			assertTrue(name, name.startsWith("[套]"));
			assertEquals(set[1], at(id, "a2"));
			assertEquals("7", at(id, "a3"));
			assertEquals(set[2], at(id, "a16"));
			// Clearing a1 and a3 frees the row and removes its quality 7, so later drops and the
			// count of quality 7 rows start from nothing.
			idea.update_s(sql, "a1", "0", id);
			idea.update_s(sql, "a3", "0", id);
		}

		diao.diao_zhongji(sql, 6);
		assertEquals("121", used());
		assertEquals("[套]圣者之盾", at(121, "a1"));
		assertEquals("85", at(121, "a2"));
		assertEquals("257", at(121, "a16"));
		idea.update_s(sql, "a3", "0", 121);

		diao.diao_hong(sql, 5, 1);
		int red = 0;
		// Earlier quality 7 rows were cleared, so exactly one row with a3 = 7 means diao_hong
		// placed one drop in the item rows.
		for (int id = 21; id <= 220; id++) {
			if (at(id, "a3").equals("7")) {
				red++;
			}
		}
		assertEquals(1, red);
	}

	@Test
	public void fixedWeapons() {
		diao.diao_pu_wuqi_xinshou(1, 1);
		diao.diao_pu_wuqi_11(1, 1);
		// The newbie sword takes row 21, the first row of kind 1, and 折相思 takes row 181, the first
		// row of the ninth block.
		assertEquals("21 181", used());
		assertEquals("逆天新手剑", at(21, "a1"));
		assertEquals("5", at(21, "a3"));
		assertEquals("3002", at(21, "a6"));
		assertEquals("折相思", at(181, "a1"));
		assertEquals("1", at(181, "a4"));
		assertEquals("1515", at(181, "a12"));
	}

	@Test
	public void petDrops() {
		diao.diao_cw(sql, 3, 2);
		assertEquals("221", used());
		assertEquals("飞龙", at(221, "a1"));
		assertEquals("1", at(221, "a2"));
		assertEquals("3", at(221, "a4"));
		assertEquals("2", at(221, "a18"));
		int growth = Integer.parseInt(at(221, "a5"));
		assertTrue(growth >= 1600 && growth <= 2000);

		diao.diao_cw_te2_man(sql, 5, 0);
		assertEquals("白虎", at(222, "a1"));
		assertEquals("7", at(222, "a3"));
		assertEquals("4000", at(222, "a5"));
		assertEquals("1", at(222, "a19"));
		assertEquals("6 8 9", cols(222, 15, 17));

		// the special pets overwrite their own row when 221 to 240 are full
		fill(223, 240);
		String[] skills = { "6 9 2", "6 9 10", "6 8 9" };
		// These are the rows that the three special pets are expected to overwrite when no pet row
		// is free.
		int[] rows = { 229, 222, 223 };
		for (int i = 0; i < 3; i++) {
			ContentValues x = i == 0 ? diao.diao_cw_te(sql, 1, 0)
					: i == 1 ? diao.diao_cw_te1(sql, 1, 0) : diao.diao_cw_te2(sql, 1, 0);
			int id = rows[i];
			assertEquals(0, (int) x.getAsInteger("man"));
			assertEquals("柴猫", at(id, "a1"));
			assertEquals("1", at(id, "a19"));
			assertEquals(skills[i], cols(id, 15, 17));
		}
	}

	@Test
	public void xilianPuRewritesOnlyTheAffixes() {
		String before = cols(4, 1, 6);
		diao.xilian_pu(sql, 5, 7, 0, 4);
		// The reroll keeps a1 to a6, rewrites a7 to a11, leaves a16 at 0 and does not touch row 5.
		assertEquals(before, cols(4, 1, 6));
		for (int i = 7; i <= 11; i++) {
			assertTrue(Integer.parseInt(at(4, "a" + i)) > 100);
		}
		assertEquals("0", at(4, "a16"));
		assertEquals("0", at(5, "a7"));
	}

	@Test
	public void chongwuXilianRerollsRow17() {
		idea.update_s(sql, "a1", "飞龙", 17);
		idea.update_s(sql, "a2", "30", 17);
		idea.update_s(sql, "a4", "3", 17);
		idea.update_s(sql, "a15", "7", 17);
		idea.update_s(sql, "a18", "2", 17);
		diao.chongwu_xilian();
		assertEquals("飞龙", at(17, "a1"));
		assertEquals("1", at(17, "a2"));
		assertEquals("3", at(17, "a4"));
		assertEquals("7", at(17, "a15"));
		assertEquals("2", at(17, "a18"));
		int growth = Integer.parseInt(at(17, "a5"));
		assertTrue(growth >= 1600 && growth <= 2000);
		int zz4 = Integer.parseInt(at(17, "a12"));
		// In integer math, 3 * 130 * 6 / 5 = 468 and 3 * 200 * 6 / 5 = 720. The -1 leaves room for
		// a value rounded down.
		assertTrue(zz4 >= 3 * 130 * 6 / 5 - 1 && zz4 <= 3 * 200 * 6 / 5);
	}

	@Test
	public void tongqianAddsAndTakesCoins() {
		diao.tongqian("10");
		// Each call changes the seeded 5390 by twice its argument: "10" adds 20 and "-5" then
		// takes 10.
		assertEquals("" + (5390 + 20), at(1, "a6"));
		diao.tongqian("-5");
		assertEquals("" + (5390 + 10), at(1, "a6"));
	}

	@Test
	public void pzQuAndShu() {
		// Adjacent inputs show where pz_qu's boundaries fall out of 100: 91 gives 7 but 90 gives
		// 6, and 36 gives 2 but 35 gives 1.
		assertEquals(7, diao.pz_qu(91, 100));
		assertEquals(6, diao.pz_qu(90, 100));
		assertEquals(2, diao.pz_qu(36, 100));
		assertEquals(1, diao.pz_qu(35, 100));
		diao.shuzhi(5);
		for (int lei = 1; lei <= 16; lei++) {
			// After shuzhi(5), the last two digits of shu's result equal lei for lei 1 to 16, and
			// lei 17 gives 0.
			assertEquals(lei, diao.shu(1.0, lei, 5, 7) % 100);
		}
		assertEquals(0, diao.shu(1.0, 17, 5, 7));
	}
}
