// Example that plays the gateway's part: starts the plug-in's note detail query or range check.
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.Gson;
import kd.ebg.note.banks.simulator.service.note.RangeCheckUtil;
import kd.ebg.note.banks.simulator.service.note.detail.NoteDetailImpl;
import kd.ebg.note.business.noteDetail.bank.BankNoteDetailRequest;
import kd.ebg.note.common.entity.biz.notedetail.NoteDetailRequest;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class GatewayExample {
    public static void main(String[] args) {
        Gson gson = new Gson();
        String command = args.length > 0 ? args[0] : "";
        if ("detail".equals(command)) {
            BankNoteDetailRequest request = new BankNoteDetailRequest();
            request.setAcnt(new BankNoteDetailRequest.Acnt());
            request.getAcnt().setAccNo(args[1]);
            request.setBody(new NoteDetailRequest());
            request.getBody().setTranType(args[2]);
            System.out.println(gson.toJson(new NoteDetailImpl().doBiz(request)));
        } else if ("range".equals(command)) {
            NoteReceivableInfo info = new NoteReceivableInfo();
            info.setSubBizType(args[1]);
            info.setGrdBag(args[2]);
            info.setOrgStartNo(args[3]);
            info.setOrgEndNo(args[4]);
            info.setAmount(new BigDecimal(args[5]));
            info.setStartNo(args[6]);
            info.setEndNo(args[7]);
            info.setSubRange(args[8]);
            boolean needed = RangeCheckUtil.isChecRange(info);
            System.out.println("isChecRange: " + needed);
            if (needed) {
                ArrayList<String> held = new ArrayList<>(Arrays.asList(args).subList(10, args.length));
                System.out.println("checRange: " + RangeCheckUtil.checRange(info, held, args[9]));
            }
            System.out.println(gson.toJson(info));
        } else {
            System.err.println("usage: see README");
        }
    }
}
