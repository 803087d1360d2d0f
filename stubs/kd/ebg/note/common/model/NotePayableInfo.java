// Stand-in for the gateway's payable note model.
package kd.ebg.note.common.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NotePayableInfo {
    private String grdBag;
    private String noteType;
    private String issueDate;
    private String dueDate;
    private String payeeName;
    private String acceptorName;
}
