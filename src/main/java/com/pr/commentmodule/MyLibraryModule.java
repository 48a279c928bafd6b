package com.pr.commentmodule;

import com.pr.commentmodule.data.model.ChildComment;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.StudentComment;

import io.realm.annotations.RealmModule;

/**
 * Realm schema of this library: the stored options and the cached comments.
 */
@RealmModule(library = true, classes = {CommentOptions.class, Comment.class, ChildComment.class, StudentComment.class})
public class MyLibraryModule {
}
