// Stand-in for the gateway's note range number utility.
package kd.ebg.note.business.util;

public class NoteRngNoUtils {
    /** Left-pads a range number with zeros to twelve digits. */
    public static String getForMatBillNoRng(String no) {
        StringBuilder sb = new StringBuilder(no.trim());
        while (sb.length() < 12) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /** Formats both ends of "start,end" to twelve digits. */
    public static String getResponseNoRange(String range) {
        String[] ends = range.split(",");
        return getForMatBillNoRng(ends[0]) + "," + getForMatBillNoRng(ends[1]);
    }
}
