/*
 * A note range that the simulator holds for an account and transaction type, as stored in table
 * note_rely.
 */
package kd.ebg.note.banks.simulator.business.model;

import java.math.BigDecimal;

/**
 * Immutable row holder, built by NoteRelyRepository.getListByAccno with no setters to change it
 * later.
 */
public class NoteRely
{
  private String billno;
  /**
   * Range ends are kept as text exactly as stored, not as numbers.
   */
  private String startno;
  private String endno;
  private String bankrefkey;
  private String number;
  private String name;
  private String creator;
  /**
   * The only non-string field. It is null when the column is NULL.
   */
  private BigDecimal amount;

  /**
   * The parameter order is the select column order in NoteRelyRepository. Seven of the eight are
   * strings, so a swap there still compiles but moves values into the wrong fields.
   */
  public NoteRely(String billno, String startno, String endno, String bankrefkey, String number, String name,
      String creator, BigDecimal amount)
  {
    this.billno = billno;
    this.startno = startno;
    this.endno = endno;
    this.bankrefkey = bankrefkey;
    this.number = number;
    this.name = name;
    this.creator = creator;
    this.amount = amount;
  }

  public String getBillno()
  {
    return this.billno;
  }

  public String getStartno()
  {
    return this.startno;
  }

  public String getEndno()
  {
    return this.endno;
  }

  public String getBankrefkey()
  {
    return this.bankrefkey;
  }

  public String getNumber()
  {
    return this.number;
  }

  public String getName()
  {
    return this.name;
  }

  public String getCreator()
  {
    return this.creator;
  }

  public BigDecimal getAmount()
  {
    return this.amount;
  }
}
