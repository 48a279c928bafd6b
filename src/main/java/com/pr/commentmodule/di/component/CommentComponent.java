/*
 * Dagger component built from CommentModule that fills the @Inject fields of the comment list,
 * reply, image viewer and edit screens; its @Singleton scope lets singleton bindings be shared by
 * everything one component instance injects.
 */
package com.pr.commentmodule.di.component;

import com.pr.commentmodule.di.module.CommentModule;
import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.commentmodule.ui.edit.EditCommentActivity;
import com.pr.commentmodule.ui.imageviewer.ImageViewerActivity;
import com.pr.commentmodule.ui.reply.CommentViewReplyFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {CommentModule.class})
public interface CommentComponent {
    void inject(CommentViewFragment commentFragment);

    void inject(CommentViewReplyFragment commentReplyFragment);

    void inject(ImageViewerActivity imageViewerActivity);

    void inject(EditCommentActivity editCommentActivity);
}
