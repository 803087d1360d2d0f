/*
 * Builds a simulated bank response for note detail queries. doBiz reads the stored NoteRely
 * records for the request's account number and transaction type. It joins each record to the first
 * payable note with the same bill number and maps the two into a Detail. For type "10" it also
 * attaches endorsement sides from the endorser repository. Records with no matching payable note
 * are dropped, so the response can hold fewer details than there are records.
 */
package kd.ebg.note.banks.simulator.service.note.detail;

import java.util.ArrayList;
import java.util.List;

import kd.ebg.note.banks.simulator.business.NotEnordoserRepository;
import kd.ebg.note.banks.simulator.business.NoteRelyRepository;
import kd.ebg.note.banks.simulator.business.model.NoteEndorserInfo;
import kd.ebg.note.banks.simulator.business.model.NoteRely;
import kd.ebg.note.business.noteDetail.atomic.AbstractNoteDetailImpl;
import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.business.noteDetail.bank.EBBankDetailResponse;
import kd.ebg.note.common.entity.biz.notedetail.Detail;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;
import kd.ebg.note.common.entity.biz.notedetail.NoteSidesInfo;
import kd.ebg.note.common.framework.services.NotePayableInfoService;
import kd.ebg.note.common.model.NotePayableInfo;

public class NoteDetailImpl extends AbstractNoteDetailImpl
{
  public String getDeveloper()
  {
    return null;
  }

  public String getBizCode()
  {
    return null;
  }

  public String getBizDesc()
  {
    return null;
  }

  public boolean match(NoteDetailRequest noteDetailRequest)
  {
    return false;
  }

  public String pack(BankNoteDetailRequest bankNoteDetailRequest, String data) {
    return null;
  }

  public List<Detail> parse(BankNoteDetailRequest bankNoteDetailRequest, String data)
  {
    return new ArrayList<>(1);
  }

  public EBBankDetailResponse doBiz(BankNoteDetailRequest request)
  {
    String accno = request.getAcnt().getAccNo();
    String type = request.getBody().getTranType();
    // The transaction type both filters the stored records and later selects the status codes.
    List<NoteRely> noteRelies = NoteRelyRepository.getInstance().getListByAccno(accno,type);
    List<Detail> details = new ArrayList<>(1);
    for (NoteRely noteRely : noteRelies) {
      List<NotePayableInfo> notePayableInfos = NotePayableInfoService.getInstance().selectByBillno(noteRely.getBillno());
      if ((notePayableInfos == null) || (notePayableInfos.size() == 0)) {
        continue;
      }

      // Only the first payable note found for the bill number is used.
      NotePayableInfo info = notePayableInfos.get(0);

      Detail detail = new Detail();
      detail.setNoteNo(noteRely.getBillno());
      detail.setStartNo(noteRely.getStartno());
      detail.setEndNo(noteRely.getEndno());
      detail.setBankRefKey(noteRely.getBankrefkey());
      // Applicant and holder fields are filled from the same number, name and creator values of
      // the NoteRely record.
      detail.setApplicantAcNo(noteRely.getNumber());
      detail.setApplicantAcName(noteRely.getName());
      detail.setApplicantBankName(noteRely.getCreator());
      detail.setHolderAccNo(noteRely.getNumber());
      detail.setHolderName(noteRely.getName());
      detail.setHolderBankName(noteRely.getCreator());
      detail.setAmount(noteRely.getAmount().toString());
      detail.setGrdBag(info.getGrdBag());
      // Type "02" gives CS01/TF0302, type "03" gives CS02/TF0101, and any other type, including
      // "10", gives CS03/TF0302.
      if ("02".equals(type)) {
        detail.setNoteStatus("CS01");
        detail.setCirStatus("TF0302");
      }
      else if ("03".equals(type)) {
        detail.setNoteStatus("CS02");
        detail.setCirStatus("TF0101");
      } else {
        detail.setNoteStatus("CS03");
        detail.setCirStatus("TF0302");
      }
      detail.setIsNewECDS("0");
      // Runs after the defaults above are set, with both the payable info and the detail passed
      // in.
      DeatilUtil.reloadData(info, detail);

      if ("10".equals(type)) {
        // Endorsers are looked up by account only, not by bill, so every detail under type "10"
        // gets the same list of sides.
        List<NoteEndorserInfo> noteEndorserInfos = NotEnordoserRepository.getInstance().getListByAccno(accno);
        if ((noteEndorserInfos != null) && (noteEndorserInfos.size() > 0)) {
          List<NoteSidesInfo> noteSidesInfos = new ArrayList<>(1);
          int i = 0;
          for (NoteEndorserInfo noteEndorserInfo : noteEndorserInfos) {
            NoteSidesInfo noteSidesInfo = new NoteSidesInfo();
            noteSidesInfo.setInitiatorAcNo(noteEndorserInfo.getNumber());
            noteSidesInfo.setInitiatorName(noteEndorserInfo.getName());
            noteSidesInfo.setOpponentAcNo(noteEndorserInfo.getOppaccno());
            noteSidesInfo.setOpponentName(noteEndorserInfo.getOppname());
            // resv1 holds the zero-based position of each side in that list.
            noteSidesInfo.setResv1(i + "");
            noteSidesInfos.add(noteSidesInfo);
            i++;
          }
          detail.setNoteSidesInfo(noteSidesInfos);
        }
      }
      details.add(detail);
    }
    return new EBBankDetailResponse(details);
  }
}
