/*
 * Callback that receives the text of a comment picked from the list.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList;

public interface OnCommentClickListener {

    void onCommentClicked(String comment);
}
