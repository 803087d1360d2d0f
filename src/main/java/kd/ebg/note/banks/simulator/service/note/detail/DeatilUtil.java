/*
 * Fills a note detail with the payable note's own facts that the stored NoteRely record does not
 * carry.
 */
package kd.ebg.note.banks.simulator.service.note.detail;

import kd.ebg.note.common.entity.biz.notedetail.Detail;
import kd.ebg.note.common.model.NotePayableInfo;

public class DeatilUtil
{
  public static void reloadData(NotePayableInfo info, Detail detail)
  {
    detail.setNoteType(info.getNoteType());
    detail.setIssueDate(info.getIssueDate());
    detail.setDueDate(info.getDueDate());
    detail.setPayeeName(info.getPayeeName());
    detail.setAcceptorName(info.getAcceptorName());
  }
}
