// Stand-in for the gateway's endorsement side of a note detail.
package kd.ebg.note.common.entity.biz.notedetail;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NoteSidesInfo {
    private String initiatorAcNo;
    private String initiatorName;
    private String opponentAcNo;
    private String opponentName;
    private String resv1;
}
