/*
 * Reads the simulator's stored note ranges (table note_rely) from the database named by the system
 * property simulator.db.url.
 */
package kd.ebg.note.banks.simulator.business;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import kd.ebg.note.banks.simulator.business.model.NoteRely;

/**
 * Singleton with no state: every query opens its own connection and closes it.
 */
public class NoteRelyRepository
{
  private static final NoteRelyRepository INSTANCE = new NoteRelyRepository();

  public static NoteRelyRepository getInstance()
  {
    return INSTANCE;
  }

  /**
   * Package-private so NotEnordoserRepository shares it. The property is read on every call, so
   * setting simulator.db.url before a query (as NoteDetailImplTest does) sends that query and all
   * later ones to the new database. Without the property, the file-based H2 database ./simulator
   * in the working directory is used.
   */
  static Connection connect() throws SQLException
  {
    return DriverManager.getConnection(System.getProperty("simulator.db.url", "jdbc:h2:./simulator"));
  }

  public List<NoteRely> getListByAccno(String accno, String type)
  {
    // Rows must match both account and transaction type, and they come back in stored order. The
    // column positions must stay in step with the NoteRely constructor arguments.
    String sql = "select billno, startno, endno, bankrefkey, number, name, creator, amount from note_rely"
        + " where accno = ? and type = ? order by _rowid_";
    List<NoteRely> list = new ArrayList<NoteRely>();
    try (Connection conn = connect(); PreparedStatement ps = conn.prepareStatement(sql)) {
      ps.setString(1, accno);
      ps.setString(2, type);
      ResultSet rs = ps.executeQuery();
      while (rs.next()) {
        // All values but the amount are read as text. A SQL NULL gives null for both the strings
        // and the BigDecimal.
        list.add(new NoteRely(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5),
            rs.getString(6), rs.getString(7), rs.getBigDecimal(8)));
      }
    } catch (SQLException e) {
      // SQL failures are rethrown unchecked with the cause kept, so no partial list leaks out.
      throw new IllegalStateException(e);
    }
    return list;
  }
}
