/*
 * One endorsement side of an account, as stored in table note_endorser_info.
 */
package kd.ebg.note.banks.simulator.business.model;

/**
 * Immutable holder with no setters, built from one note_endorser_info row.
 */
public class NoteEndorserInfo
{
  private String number;
  private String name;
  private String oppaccno;
  private String oppname;

  /**
   * Argument order must equal the select column order in NotEnordoserRepository. Because all four
   * are strings, a swapped order compiles and silently mixes fields.
   */
  public NoteEndorserInfo(String number, String name, String oppaccno, String oppname)
  {
    this.number = number;
    this.name = name;
    this.oppaccno = oppaccno;
    this.oppname = oppname;
  }

  public String getNumber()
  {
    return this.number;
  }

  public String getName()
  {
    return this.name;
  }

  public String getOppaccno()
  {
    return this.oppaccno;
  }

  public String getOppname()
  {
    return this.oppname;
  }
}
