/*
 * Gathers the title, content, tags, cover and deleted items for a teacher-corner post, and sends
 * them through the DataManager to create, update or load a post. createPost and updatePost build a
 * JsonObject from presenter state (groupId, postId, cover, the deleted lists) plus tags read back
 * from the view. Each request subscribes on the io scheduler and delivers its result on the main
 * thread. A status of 1 counts as success, and any other status goes to handlerResponseStatus.
 * After a successful save, attach files held by the view are uploaded against the returned post
 * id, and fetchData stores the loaded post's id so a later updatePost targets it.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.create;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPostDetail;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Tag;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class CreateCornerPostPresenter<V extends CreateCornerPostView> extends BasePresenter<V>
        implements ICreateCornerPostPresenter<V> {

    /**
     * Cover picked by the user; while null, no avatar key is sent.
     */
    private ImageEntry cover;

    /**
     * Tags added through addTag; the list is created on the first add and stays null until then.
     */
    private List<Tag> tags;

    /**
     * Tags and attach files the user removed; only updatePost sends them, as lists of ids.
     */
    private List<Tag> deletedTag = new ArrayList<>();

    private List<AttachFile> deletedAttachFile = new ArrayList<>();

    @Inject
    public CreateCornerPostPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void addDeletedAttachFile(AttachFile attachFile) {
        deletedAttachFile.add(attachFile);
    }

    @Override
    public void addDeletedTag(Tag tag) {
        deletedTag.add(tag);
        // Also removes it from the local list, so the same name can be added again by addTag; the
        // match relies on Tag equality.
        if (tags != null) tags.remove(tag);
    }

    /**
     * Id of the post being edited, sent as post_id by updatePost. It stays null until fetchData
     * loads a post or setPostId is called.
     */
    private Integer postId;

    /**
     * Group the post belongs to, sent as group_id on create and update; it is 0 unless setGroupId
     * runs first.
     */
    private int groupId;

    public void setCover(ImageEntry cover) {
        this.cover = cover;
    }

    public ImageEntry getCover() {
        return cover;
    }

    @Override
    public void addTag(String tag) {
        if (tags == null)
            tags = new ArrayList<>();

        Tag tempTag = new Tag();
        tempTag.setName(tag);

        // The duplicate check uses Tag.equals, so a repeated name is ignored only if equal names
        // make equal tags. The view is told about the tag before it joins the list.
        if (!tags.contains(tempTag)) {
            getMvpView().addTag(tempTag);
            tags.add(tempTag);
        }
    }

    @Override
    public void createPost(String title, String content) {
        // Tag names come from the view's current list, not from the presenter's tags field, so
        // what the screen shows is what gets sent.
        final List<String> tagList = StreamSupport.stream(getMvpView().getTags()).map(Tag::getName).collect(Collectors.toList());

        JsonObject object = new JsonObject();
        object.addProperty("group_id", groupId);
        object.addProperty("title", title);
        object.addProperty("content", content);
        object.add("tags", new Gson().toJsonTree(tagList));
        // The cover is encoded by getBase64 with 512 as its argument. With no cover the avatar key
        // is left out: a post titled "A" with no tags sends only group_id, title, content and an
        // empty tags array.
        if (cover != null) object.addProperty("avatar", cover.getBase64(512));

        getDataManager().createCornerPost(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CornerPost>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to the view lets it end the subscription; the
                        // loading indicator is shown before any result arrives.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<CornerPost> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            final List<AttachFile> files = getMvpView().getAttachFiles();
                            // Attach files need the new post's id, so their upload starts only
                            // after the server returns it; an empty list skips the upload.
                            if (files.size() > 0) getMvpView().uploadAttachFiles(response.getData().getId(), files);

                            getMvpView().onCreateSuccess(response.getData(), R.string.create_post_success);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden in onComplete, which runs after onNext; failures go to
                        // handleApiError instead.
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void updatePost(String title, String content) {
        final List<String> tagList = StreamSupport.stream(getMvpView().getTags()).map(Tag::getName).collect(Collectors.toList());

        JsonObject object = new JsonObject();
        object.addProperty("group_id", groupId);
        object.addProperty("post_id", postId);
        object.addProperty("title", title);
        object.addProperty("content", content);
        object.add("tags", new Gson().toJsonTree(tagList));
        // Only ids that are non-null and nonzero are sent: deleted tags with ids 5, null and 0
        // yield tags_delete [5].
        object.add("tags_delete", new Gson().toJsonTree(StreamSupport.stream(deletedTag)
                    .filter(tag -> tag.getId() != null && tag.getId() != 0)
                    .map(Tag::getId)
                    .collect(Collectors.toList())
        ));
        // The same filter applies to attach files, so a deleted file without a nonzero id is left
        // out of attach_file_delete.
        object.add("attach_file_delete", new Gson().toJsonTree(StreamSupport.stream(deletedAttachFile)
                .filter(tag -> tag.getId() != null && tag.getId() != 0)
                .map(AttachFile::getId)
                .collect(Collectors.toList())
        ));
        if (cover != null) object.addProperty("avatar", cover.getBase64(512));

        getDataManager().updateCornerPost(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CornerPost>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<CornerPost> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            final List<AttachFile> files = getMvpView().getAttachFiles();
                            if (files.size() > 0) getMvpView().uploadAttachFiles(response.getData().getId(), files);

                            getMvpView().onUpdateSuccess(response.getData(), R.string.update_success);
                            // Besides telling this view, posts an OnCornerPostUpdated event on the
                            // default EventBus so other subscribers get the updated post.
                            EventBus.getDefault().post(new Events.OnCornerPostUpdated(response.getData()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    @Override
    public void fetchData(CornerPost cornerPost) {
        JsonObject object = new JsonObject();
        // Group and post ids come from the passed CornerPost, not from the presenter's groupId.
        object.addProperty("group_id", cornerPost.getGroupId());
        object.addProperty("post_id", cornerPost.getId());

        getDataManager().getCornerPostInfo(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CornerPostDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<CornerPostDetail> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // Storing the id here is what lets updatePost send post_id for the
                            // loaded post.
                            setPostId(response.getData().getId());
                            getMvpView().showCornerPost(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public Integer getPostId() {
        return postId;
    }
}
