/*
 * Tests NoteDetailImpl.doBiz end to end against an in-memory H2 database. A single setup loads the
 * schema and the stub payable notes, then adds note ranges for account A1 under types 02, 03 and
 * 10, payable facts for notes B1 and B2, and endorsement sides for A1 and A2. Every test queries
 * account A1 with one transaction type and checks the details that come back: statuses, which
 * records survive, and the copied payable and endorsement data.
 */
package kd.ebg.note.banks.simulator.service.note.detail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.common.entity.biz.notedetail.Detail;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;
import kd.ebg.note.common.entity.biz.notedetail.NoteSidesInfo;

class NoteDetailImplTest
{
  @BeforeAll
  static void loadRecords() throws Exception
  {
    // Set before any repository connects, because both repositories read this property on every
    // connection. DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after connections
    // close, so the rows loaded here stay visible to doBiz's own connections.
    System.setProperty("simulator.db.url", "jdbc:h2:mem:notes;DB_CLOSE_DELAY=-1");
    Statement st = DriverManager.getConnection(System.getProperty("simulator.db.url")).createStatement();
    // Script paths are relative to the working directory, so these tests must run from the project
    // root.
    st.execute("runscript from 'src/main/resources/schema.sql'");
    st.execute("runscript from 'stubs/note_payable_info.sql'");
    // Type 02 has three rows, B1, B9 and B2. B9 gets no payable-note row, so the type 02 test
    // expects it to be dropped. Types 03 and 10 have one row each.
    st.execute("insert into note_rely values ('A1', '02', 'B1', '1', '9', 'R', 'N', 'M', 'C', 10.00),"
        + " ('A1', '02', 'B9', '1', '9', 'R', 'N', 'M', 'C', 1), ('A1', '02', 'B2', '1', '9', 'R', 'N', 'M', 'C', 2),"
        + " ('A1', '03', 'B1', '1', '9', 'R', 'N', 'M', 'C', 1), ('A1', '10', 'B2', '1', '9', 'R', 'N', 'M', 'C', 2)");
    st.execute("insert into note_payable_info values ('B1', '1', 'AC01', '2026-01-01', '2026-07-01', 'Payee', 'Acceptor'),"
        + " ('B2', '0', 'AC02', '2026-02-01', '2026-08-01', 'P', 'A')");
    // A1 has two sides, O1 then O2. A2's row is there to show that sides of other accounts are not
    // picked up.
    st.execute("insert into note_endorser_info values ('A1', 'N', 'M', 'O1', 'P'), ('A1', 'N', 'M', 'O2', 'P'), ('A2', 'N', 'M', 'O3', 'P')");
  }

  /**
   * Only the transaction type varies; the account is always A1.
   */
  private static List<Detail> query(String type)
  {
    BankNoteDetailRequest request = new BankNoteDetailRequest();
    request.setAcnt(new BankNoteDetailRequest.Acnt());
    request.getAcnt().setAccNo("A1");
    request.setBody(new NoteDetailRequest());
    request.getBody().setTranType(type);
    return new NoteDetailImpl().doBiz(request).getDetails();
  }

  private static String status(Detail detail)
  {
    return detail.getNoteStatus() + "/" + detail.getCirStatus();
  }

  @Test
  void type02DropsRecordsWithoutPayableNoteAndCopiesItsFacts()
  {
    List<Detail> details = query("02");
    // Three stored rows but two details: B9 is left out because it has no payable note.
    assertEquals(2, details.size());
    Detail d = details.get(0);
    // Stored amount 10.00 keeps its two decimals, and the grade bag 1 matches B1's payable-note
    // row.
    assertEquals("B1 10.00 CS01/TF0302 1", d.getNoteNo() + " " + d.getAmount() + " " + status(d) + " " + d.getGrdBag());
    assertEquals("AC01 2026-01-01 2026-07-01 Payee Acceptor",
        d.getNoteType() + " " + d.getIssueDate() + " " + d.getDueDate() + " " + d.getPayeeName() + " " + d.getAcceptorName());
    // Holder fields come from the rely row's number, name and creator columns.
    assertEquals("N M C", d.getHolderAccNo() + " " + d.getHolderName() + " " + d.getHolderBankName());
    // Type 02 gets no sides list at all: null, not empty.
    assertNull(d.getNoteSidesInfo());
    // Survivors keep stored order: B1, then B2 after the dropped B9.
    assertEquals("B2", details.get(1).getNoteNo());
  }

  @Test
  void type03GivesItsOwnStatus()
  {
    // Same note B1 as type 02, but type 03 gives a different status pair.
    assertEquals("CS02/TF0101", status(query("03").get(0)));
  }

  @Test
  void type10AddsTheAccountsEndorsementSidesInOrder()
  {
    List<Detail> details = query("10");
    assertEquals("CS03/TF0302", status(details.get(0)));
    List<NoteSidesInfo> sides = details.get(0).getNoteSidesInfo();
    // Two sides, because A2's row is filtered out.
    assertEquals(2, sides.size());
    assertEquals("O1 0", sides.get(0).getOpponentAcNo() + " " + sides.get(0).getResv1());
    // resv1 numbers the sides from 0 in stored order.
    assertEquals("O2 1", sides.get(1).getOpponentAcNo() + " " + sides.get(1).getResv1());
  }
}
