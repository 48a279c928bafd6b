/*
 * Hosts the teacher corner screen. On creation it asks the presenter to load data, then puts
 * either a suggested-tag fragment or a corner fragment into one container, depending on which view
 * callback the presenter makes. Tag choices arrive as EventBus events and go back to the presenter
 * for registration, which can move the screen from suggestions to the corner.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner;

import android.os.Bundle;

import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataTeacherCorner;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.SuggestTag;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.TeacherCornerFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag.SuggestTagFragment;

public class TeacherCornerActivity extends BaseActivity implements TeacherCornerView {

    @Inject
    TeacherCornerPresenter<TeacherCornerView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before the presenter is touched, and setContentView has to run
        // before ButterKnife binds views from that layout.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_teacher_corner);
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.teaher_corner);
        setUnBinder(ButterKnife.bind(this));
        // onAttach must come before fetchData, because the request's callbacks reach the screen
        // through getMvpView.
        presenter.onAttach(this);
        presenter.fetchData();
    }

    @Override
    public void showSuggestTags(List<SuggestTag> suggestTags) {
        SuggestTagFragment fragment = new SuggestTagFragment();
        fragment.setSuggestTags(suggestTags);
        // replace drops whatever fragment is in the container, so a later showCorner takes the
        // place of the suggestion fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, SuggestTagFragment.TAG)
                .commit();
    }

    @Override
    public void showCorner(DataTeacherCorner data) {
        TeacherCornerFragment fragment = new TeacherCornerFragment();
        fragment.setData(data);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, TeacherCornerFragment.TAG)
                .commit();
    }

    /**
     * No thread mode is given, so EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(Events.OnRegisterTagClicked e) {
        presenter.registerTags(e.tags);
    }
}
