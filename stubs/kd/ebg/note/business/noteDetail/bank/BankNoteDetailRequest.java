// Stand-in for the gateway's bank-side note detail request.
package kd.ebg.note.business.noteDetail.bank;

import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BankNoteDetailRequest {
    private Acnt acnt;
    private NoteDetailRequest body;

    @Getter
    @Setter
    public static class Acnt {
        private String accNo;
    }
}
