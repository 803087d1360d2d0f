// Stand-in for the gateway's receivable note model.
package kd.ebg.note.common.model;

import java.math.BigDecimal;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NoteReceivableInfo {
    private String subBizType;
    private String grdBag;
    private String orgStartNo;
    private String orgEndNo;
    private BigDecimal amount;
    private String startNo;
    private String endNo;
    private String subRange;
    private String isRefuse;
}
