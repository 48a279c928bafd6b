/*
 * Contract for an editable section: it reports changes, uploads data, and exposes draft comments
 * with their type.
 */
package vn.renlerio.kidsonline.teacher.ui.daily;

import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.DraftComment;

public interface IBaseStoreNote {
    boolean changed();
    void uploadData();
    List<DraftComment> getDraftComments();
    DraftComment.TypeDraftComment getDraftType();
}
