/*
 * Presenter contract for the learn list screen. It looks up stored draft comments for a set of
 * student ids and a draft type, submits a learn assessment together with the students' rows, and
 * gives the current user's id.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.list;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentLearn;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateLearnAssessment;

public interface ILearnListPresenter<V extends LearnListView> extends MvpPresenter<V> {
    /**
     * LearnListFragment.setPost passes the ids of students whose showStoreData accepts getIdUser.
     */
    List<DraftComment> getDraft(List<Integer> list,
                                DraftComment.TypeDraftComment type);

    void updateLearnAssessment(PostUpdateLearnAssessment post, @NonNull ArrayList<StudentLearn> dataList,
                               DraftComment.TypeDraftComment typeDraft);

    int getIdUser();
}
