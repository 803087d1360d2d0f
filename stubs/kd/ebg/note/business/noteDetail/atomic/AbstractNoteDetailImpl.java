// Stand-in for the gateway's base class of bank note detail plug-ins.
package kd.ebg.note.business.noteDetail.atomic;

import java.util.List;

import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.business.noteDetail.bank.EBBankDetailResponse;
import kd.ebg.note.common.entity.biz.notedetail.Detail;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;

public abstract class AbstractNoteDetailImpl {
    public abstract String getDeveloper();
    public abstract String getBizCode();
    public abstract String getBizDesc();
    public abstract boolean match(NoteDetailRequest noteDetailRequest);
    public abstract String pack(BankNoteDetailRequest bankNoteDetailRequest, String data);
    public abstract List<Detail> parse(BankNoteDetailRequest bankNoteDetailRequest, String data);
    public abstract EBBankDetailResponse doBiz(BankNoteDetailRequest request);
}
