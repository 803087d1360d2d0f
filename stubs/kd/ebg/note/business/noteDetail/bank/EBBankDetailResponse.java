// Stand-in for the gateway's bank-side note detail response.
package kd.ebg.note.business.noteDetail.bank;

import java.util.List;

import kd.ebg.note.common.entity.biz.notedetail.Detail;
import lombok.Getter;

@Getter
public class EBBankDetailResponse {
    private final List<Detail> details;

    public EBBankDetailResponse(List<Detail> details) {
        this.details = details;
    }
}
