/*
 * Validates and settles the sub-range of note serial numbers used when a receivable note is
 * endorsed, discounted or pledged. The amount times 100 is taken as the count of numbers a
 * transaction covers. isChecRange decides whether a range check is needed at all, and handles the
 * case where the amount covers the whole original range. checRange then matches candidate ranges
 * against a list of sub-ranges. Both methods write the chosen start, end and sub-range back onto
 * the info object and clear its refuse flag.
 */
package kd.ebg.note.banks.simulator.service.note;

import java.math.BigDecimal;
import java.util.List;

import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.note.business.util.NoteRngNoUtils;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class RangeCheckUtil {
    /**
     * 1.判断是否为背书 贴现 质押传入
     * 2.判断是否为0 0为不校验 0直接返回
     * 3.校验传入的范围是单笔还是批量
     */
    public static boolean isChecRange(NoteReceivableInfo info){
        // Any other sub-business type skips the check, and so does a grdBag of "0" or an original
        // range of "0" to "0".
        if(!("note_endorse".equals(info.getSubBizType())||"note_discount".equals(info.getSubBizType())||"pledge_note".equals(info.getSubBizType()))){
            return false;
        }
        if("0".equals(info.getGrdBag())){
            return false;
        }
        if("0".equals(info.getOrgStartNo())&&"0".equals(info.getOrgEndNo())){
            return false;
        }
        // The amount in yuan times 100 is the count of serial numbers covered; for example, 12.34
        // becomes 1234, which equals the size of the range 1 to 1234.
        BigDecimal amount = info.getAmount();
        amount = amount.multiply(new BigDecimal("100"));
        String orgstartno = info.getOrgStartNo();
        String orgendno = info.getOrgEndNo();
        long origStart = Long.parseLong(orgstartno);
        long origEnd = Long.parseLong(orgendno);
        long transamount = amount.longValue();
        // When the amount covers the whole original range, the full range is stored and false is
        // returned, so checRange is not needed.
        if(origEnd-origStart+1==transamount){
            info.setStartNo(orgstartno);
            info.setEndNo(orgendno);
            info.setSubRange(orgstartno+","+orgendno);
            info.setIsRefuse("");
            return false;
        }
        return true;
    }

    /**
     * Returns true when a candidate range is found in subranges, and fills in start, end and
     * sub-range on info. Candidates are tried in order: the full original range, then the range
     * picked by type, then the range cut from the original start by amount. On false, the full
     * original range is written back.
     */
    public static boolean checRange(NoteReceivableInfo info,List<String> subranges,String type){
        String subRange = info.getSubRange();
        if(StringUtils.isEmpty(subRange)||subRange.equals("0")||subRange.equals("000000000000,000000000000")){
            return false;
        }
        if(StringUtils.isEmpty(info.getStartNo())||StringUtils.isEmpty(info.getEndNo())){
            return false;
        }
        // The caller's list is rewritten in place with normalised ranges, so later contains checks
        // compare like-formatted strings.
        for(int i=0;i<subranges.size();i++){
            String subrange = subranges.get(i);
            subrange = NoteRngNoUtils.getResponseNoRange(subrange);
            subranges.set(i,subrange);
        }
        //先将原始bean的全票校验
        String orgstartno = NoteRngNoUtils.getForMatBillNoRng(info.getOrgStartNo());
        String orgendno = NoteRngNoUtils.getForMatBillNoRng(info.getOrgEndNo());
        String orgNo = orgstartno+","+orgendno;
        if(subranges.contains(orgNo)){
            info.setStartNo(orgstartno);
            info.setEndNo(orgendno);
            info.setSubRange(orgstartno+","+orgendno);
            info.setIsRefuse("");
            return true;
        }

        //根据传入的校验标识，判断校验哪个，1.传入的起止号  2.传入的子范围
        String startNo = "";
        String endNo = "";
        if("1".equals(type)){
            startNo = info.getStartNo();
            endNo = info.getEndNo();
        }else if("2".equals(type)){
            startNo = info.getSubRange().split(",")[0];
            endNo = info.getSubRange().split(",")[1];
        }
        startNo = NoteRngNoUtils.getForMatBillNoRng(startNo);
        endNo = NoteRngNoUtils.getForMatBillNoRng(endNo);
        //保存根据传入的起始号分割的子范围
        long splitStart = Long.parseLong(startNo);
        long splitEnd = Long.parseLong(endNo);
        // Inclusive count: with start 1 and end 500, splitRange is 500, which matches an amount of
        // 5.00.
        long splitRange = splitEnd-splitStart+1;
        BigDecimal amount = info.getAmount();
        amount = amount.multiply(new BigDecimal("100"));
        if(splitRange==amount.longValue()){
            String checkno = startNo+","+endNo;
            if(subranges.contains(checkno)){
                info.setStartNo(startNo);
                info.setEndNo(endNo);
                info.setSubRange(checkno);
                info.setIsRefuse("");
                return true;
            }
            //不是原始子范围时，校验剩余子范围
            String remainStart = NoteRngNoUtils.getForMatBillNoRng((splitEnd+1)+"");//重新计算子范围
            //保持剩余子范围的截至号不变，将剩余的子范围和原子范围校验
            checkno = remainStart+","+orgendno;
            if(subranges.contains(checkno)){
                // The stored sub-range is the remainder, while start and end stay at the split
                // range.
                info.setStartNo(startNo);
                info.setEndNo(endNo);
                info.setSubRange(checkno);
                info.setIsRefuse("");
                return true;
            }
            info.setStartNo(orgstartno);
            info.setEndNo(orgendno);
            info.setSubRange(orgstartno+","+orgendno);
            info.setIsRefuse("");
            return false;
        }else{
            long orgStartNo = Long.parseLong(orgstartno);
            long orgEndNo = Long.parseLong(orgendno);
            //强校验原始范围是否和其中一个校验通过
            long toEndno = orgStartNo+amount.longValue()-1;//原始起始号重新计算范围
            long remainStart = toEndno+1;//原始剩余的起始号
            String toSubrange = orgStartNo+","+toEndno;//按金额从原始起始号截取的子范围
            String remainRange = remainStart+","+orgEndNo;//剩余subrange
            // Both raw long pairs are normalised before lookup, because subranges was normalised
            // above.
            toSubrange = NoteRngNoUtils.getResponseNoRange(toSubrange);
            remainRange = NoteRngNoUtils.getResponseNoRange(remainRange);
            if(subranges.contains(toSubrange)||subranges.contains(remainRange)){
                info.setStartNo(NoteRngNoUtils.getForMatBillNoRng(orgStartNo+""));
                info.setEndNo(NoteRngNoUtils.getForMatBillNoRng(toEndno+""));
                info.setSubRange(toSubrange);
                info.setIsRefuse("");
                return true;
            }
            info.setStartNo(orgstartno);
            info.setEndNo(orgendno);
            info.setSubRange(orgstartno+","+orgendno);
            info.setIsRefuse("");
            return false;
        }
    }
}
