/*
 * Tests RangeCheckUtil's two steps on a receivable note of type note_endorse whose original range
 * is 1 to 1000. isChecRange decides whether a check is needed, and checRange matches the note
 * against held "start,end" ranges. Each test builds a new info, calls the util and then compares
 * the start, end and sub-range that the call leaves on it. By these expectations an amount unit
 * covers 100 numbers, so 10 is the whole range and 3 is 300 numbers. Chosen ranges come back
 * left-padded to twelve digits.
 */
package kd.ebg.note.banks.simulator.service.note;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import kd.ebg.note.common.model.NoteReceivableInfo;

class RangeCheckUtilTest
{
  /**
   * Start, end and sub-range of the whole original range, padded. This is the expected result when
   * the original range is taken or written back.
   */
  private static final String ORIGINAL = "000000000001 000000001000 000000000001,000000001000";

  /**
   * Original range and subtype are fixed; amount, typed range and sub-range vary per test.
   */
  private static NoteReceivableInfo info(String amount, String startNo, String endNo, String subRange)
  {
    NoteReceivableInfo info = new NoteReceivableInfo();
    info.setSubBizType("note_endorse");
    info.setOrgStartNo("1");
    info.setOrgEndNo("1000");
    info.setAmount(new BigDecimal(amount));
    info.setStartNo(startNo);
    info.setEndNo(endNo);
    info.setSubRange(subRange);
    return info;
  }

  /**
   * The third argument is "1" in every test. The held ranges go in as a new ArrayList.
   */
  private static boolean check(NoteReceivableInfo info, String... held)
  {
    return RangeCheckUtil.checRange(info, new ArrayList<String>(Arrays.asList(held)), "1");
  }

  /**
   * Joins start, end and sub-range so a single assertEquals checks all three.
   */
  private static String range(NoteReceivableInfo info)
  {
    return info.getStartNo() + " " + info.getEndNo() + " " + info.getSubRange();
  }

  @Test
  void isChecRangeSkipsOtherTypesAndWholeRangeAndChecksPart()
  {
    NoteReceivableInfo other = info("5", "1", "500", "1,500");
    // Changing only the subtype, after the rest matches the checked case, isolates it as the
    // reason for false.
    other.setSubBizType("note_pay");
    assertFalse(RangeCheckUtil.isChecRange(other));
    NoteReceivableInfo whole = info("10", "1", "500", "1,500");
    // Amount 10 covers all 1000 numbers, so no check is needed.
    assertFalse(RangeCheckUtil.isChecRange(whole));
    // isChecRange also rewrites the note to the original range, unpadded, in this case.
    assertEquals("1 1000 1,1000", range(whole));
    assertTrue(RangeCheckUtil.isChecRange(info("5", "1", "500", "1,500")));
  }

  @Test
  void checRangeRefusesAnEmptySubRange()
  {
    // A sub-range of all zeros is refused even though the held range covers the original one.
    assertFalse(check(info("5", "1", "500", "000000000000,000000000000"), "1,1000"));
  }

  @Test
  void checRangeTakesTheOriginalRangeWhenHeld()
  {
    NoteReceivableInfo info = info("5", "1", "500", "1,500");
    // Held "1,1000" equals the original range, so the note takes it whole.
    assertTrue(check(info, "1,1000"));
    assertEquals(ORIGINAL, range(info));
  }

  @Test
  void checRangeTakesTheTypedRangeOrItsRemainder()
  {
    NoteReceivableInfo typed = info("3", "101", "400", "1,500");
    // Held 101 to 400 is exactly the typed range, so it is kept, only padded.
    assertTrue(check(typed, "101,400"));
    assertEquals("000000000101 000000000400 000000000101,000000000400", range(typed));
    NoteReceivableInfo remainder = info("3", "1", "300", "1,500");
    // Amount 3 gives 300 numbers, 1 to 300. The held remainder 301 to 1000 becomes the sub-range,
    // while start and end stay 1 to 300.
    assertTrue(check(remainder, "301,1000"));
    assertEquals("000000000001 000000000300 000000000301,000000001000", range(remainder));
  }

  @Test
  void checRangeCutsFromTheOriginalStartByAmount()
  {
    NoteReceivableInfo info = info("2", "1", "500", "1,500");
    // Amount 2 gives 200 numbers counted from the original start: 1 + 200 - 1 = 200, so the range
    // is 1 to 200.
    assertTrue(check(info, "201,1000"));
    assertEquals("000000000001 000000000200 000000000001,000000000200", range(info));
  }

  @Test
  void checRangeWritesTheOriginalRangeBackWhenNothingIsHeld()
  {
    NoteReceivableInfo info = info("5", "1", "500", "1,500");
    // Held 1 to 100 is refused, and the note still ends up with the padded original range.
    assertFalse(check(info, "1,100"));
    assertEquals(ORIGINAL, range(info));
  }
}
