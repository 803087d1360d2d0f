/*
 * Reads an account's endorsement sides (table note_endorser_info) in the order they were stored.
 */
package kd.ebg.note.banks.simulator.business;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import kd.ebg.note.banks.simulator.business.model.NoteEndorserInfo;

/**
 * Singleton with no state of its own: each call opens a new connection through
 * NoteRelyRepository.connect, so it reads the same database as the note range repository.
 */
public class NotEnordoserRepository
{
  private static final NotEnordoserRepository INSTANCE = new NotEnordoserRepository();

  public static NotEnordoserRepository getInstance()
  {
    return INSTANCE;
  }

  public List<NoteEndorserInfo> getListByAccno(String accno)
  {
    // Only accno filters the rows. The columns are read by position in the order the
    // NoteEndorserInfo constructor takes them.
    String sql = "select number, name, oppaccno, oppname from note_endorser_info where accno = ? order by _rowid_";
    List<NoteEndorserInfo> list = new ArrayList<NoteEndorserInfo>();
    // Try-with-resources closes the statement and connection even when reading fails; closing the
    // statement also closes its ResultSet.
    try (Connection conn = NoteRelyRepository.connect(); PreparedStatement ps = conn.prepareStatement(sql)) {
      ps.setString(1, accno);
      ResultSet rs = ps.executeQuery();
      while (rs.next()) {
        list.add(new NoteEndorserInfo(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4)));
      }
    } catch (SQLException e) {
      // Any SQL failure, such as a missing table or a database that cannot be reached, comes out
      // as an unchecked exception, so a caller never gets a partial list.
      throw new IllegalStateException(e);
    }
    // An account with no rows gives an empty list, not null.
    return list;
  }
}
