/*
 * Contract the presenter calls back on. It reads the current tags and attach files from the
 * screen, and pushes new tags, loaded posts, success results and attach uploads to it.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.create;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPostDetail;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Tag;

public interface CreateCornerPostView extends MvpView {
    void addTag(Tag tempTag);
    /**
     * message is a string resource id, such as R.string.create_post_success.
     */
    void onCreateSuccess(CornerPost data, int message);

    void onUpdateSuccess(CornerPost data, int message);

    void showCornerPost(CornerPostDetail data);

    List<Tag> getTags();

    void uploadAttachFiles(Integer id, List<AttachFile> attachFiles);

    List<AttachFile> getAttachFiles();
}
