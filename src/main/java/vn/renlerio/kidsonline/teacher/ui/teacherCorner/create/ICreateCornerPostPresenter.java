/*
 * Operations the screen calls on its presenter: record tags and attach files removed by the user,
 * add a tag by name, save a new or edited post, and load an existing one.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.create;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Tag;

public interface ICreateCornerPostPresenter<V extends CreateCornerPostView> extends MvpPresenter<V> {
    void addDeletedAttachFile(AttachFile attachFile);
    void addDeletedTag(Tag tag);
    void addTag(String tag);
    void createPost(String title, String content);
    void updatePost(String title, String content);
    void fetchData(CornerPost cornerPost);
}
