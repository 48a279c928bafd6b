package com.pr.commentmodule.ui.reply;

import android.os.Bundle;

import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseActivity;

/**
 * Hosts the replies of the comment given by the "commentId" extra; "groupPosition" is its row in
 * the list that opened this screen.
 */
public class CommentReplyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        CommentViewReplyFragment fragment = new CommentViewReplyFragment();
        fragment.setParentId(getIntent().getIntExtra("commentId", 0));
        fragment.setGroupPosition(getIntent().getIntExtra("groupPosition", 0));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.commentContainer, fragment, "reply")
                .commit();
    }
}
