// Stand-in for the gateway's payable note service; reads table note_payable_info (note_payable_info.sql).
package kd.ebg.note.common.framework.services;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import kd.ebg.note.common.model.NotePayableInfo;

public class NotePayableInfoService {
    private static final NotePayableInfoService INSTANCE = new NotePayableInfoService();

    public static NotePayableInfoService getInstance() {
        return INSTANCE;
    }

    public List<NotePayableInfo> selectByBillno(String billno) {
        List<NotePayableInfo> list = new ArrayList<>();
        try (Connection conn = DriverManager.getConnection(System.getProperty("simulator.db.url", "jdbc:h2:./simulator"));
             PreparedStatement ps = conn.prepareStatement("select grdbag, notetype, issuedate, duedate, payeename,"
                     + " acceptorname from note_payable_info where billno = ?")) {
            ps.setString(1, billno);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                NotePayableInfo info = new NotePayableInfo();
                info.setGrdBag(rs.getString(1));
                info.setNoteType(rs.getString(2));
                info.setIssueDate(rs.getString(3));
                info.setDueDate(rs.getString(4));
                info.setPayeeName(rs.getString(5));
                info.setAcceptorName(rs.getString(6));
                list.add(info);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
