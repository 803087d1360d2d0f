// Stand-in for the gateway's note detail request body.
package kd.ebg.note.common.entity.biz.notedetail;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NoteDetailRequest {
    private String tranType;
}
