// Stand-in for the gateway's note detail entity.
package kd.ebg.note.common.entity.biz.notedetail;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Detail {
    private String noteNo;
    private String startNo;
    private String endNo;
    private String bankRefKey;
    private String applicantAcNo;
    private String applicantAcName;
    private String applicantBankName;
    private String holderAccNo;
    private String holderName;
    private String holderBankName;
    private String amount;
    private String grdBag;
    private String noteStatus;
    private String cirStatus;
    private String isNewECDS;
    private String noteType;
    private String issueDate;
    private String dueDate;
    private String payeeName;
    private String acceptorName;
    private List<NoteSidesInfo> noteSidesInfo;
}
