/*
 * Shows the teacher corner as three tabbed pages: group posts, gallery and personal profile. The
 * corner data is set from outside before display, is kept across recreation in the saved state
 * bundle, and is replaced when a group update makes the presenter reload it. Each display rebuilds
 * the pages and the pager adapter from scratch.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataTeacherCorner;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery.GalleryFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.GroupFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile.ProfileFragment;
import vn.renlerio.kidsonline.teacher.utils.view.TabLayoutHelper;

public class TeacherCornerFragment extends BaseFragment implements TeacherCornerView {
    public static final String TAG = "TeacherCornerFragment";

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    List<BaseFragment> fragments = new ArrayList<>();

    @Inject
    TeacherCornerPresenter<TeacherCornerView> presenter;
    private DataTeacherCorner data;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The data is saved as a Parcelable under the key "data", which onCreateView reads back.
        outState.putParcelable("data", data);
    }

    @Override
    protected void init(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);
        // showData dereferences data, so setData or a restored state must have supplied it before
        // init runs.
        showData();
    }

    /**
     * This is delivered on the main thread. The reloaded result comes back through
     * showData(DataTeacherCorner), which redraws the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnGroupUpdated e) {
        presenter.fetchData();
    }

    @Override
    public void showData(DataTeacherCorner dataTeacherCorner) {
        setData(dataTeacherCorner);
        showData();
    }

    private void showData() {
        // A new list is made each time, so pages from an earlier display are not kept.
        fragments = new ArrayList<>();
        GroupFragment groupFragment = new GroupFragment();
        groupFragment.setFragmentTitle(getString(R.string.corner_group_post));
        // Only the group page receives the corner data. The gallery and profile pages get just a
        // title and lazy loading.
        groupFragment.setGroups(data.getGroups());
        groupFragment.setData(data);
        groupFragment.setUseLazyLoad(true);
        fragments.add(groupFragment);

        GalleryFragment galleryFragment = new GalleryFragment();
        galleryFragment.setFragmentTitle(getString(R.string.corner_gallery));
        galleryFragment.setUseLazyLoad(true);
        fragments.add(galleryFragment);

        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setFragmentTitle(getString(R.string.personal_profile));
        profileFragment.setUseLazyLoad(true);
        fragments.add(profileFragment);

        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, 3, so the pager keeps every page alive rather than
        // dropping pages that are off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        new TabLayoutHelper(tabLayout, viewPager).setAutoAdjustTabModeEnabled(true);
    }

    public void setData(DataTeacherCorner data) {
        this.data = data;
    }

    public DataTeacherCorner getData() {
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved copy is restored only when nothing was set, so data passed through setData
        // wins over it.
        if (savedInstanceState != null && data == null) {
            data = savedInstanceState.getParcelable("data");
        }
        return inflater.inflate(R.layout.fragment_teacher_corner, container, false);
    }
}
