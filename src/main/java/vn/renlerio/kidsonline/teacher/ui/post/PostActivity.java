/*
 * Shows posts in two tabs: every post, and the user's own posts, which can be deleted. A plus
 * button opens the create-post screen. onCreate injects the presenter, binds the views, attaches
 * the presenter and builds the tabs through showPosts. When a post-created event arrives,
 * showPosts rebuilds the pager with new fragments and, if no tab was chosen yet, opens the
 * own-posts tab. A page-change listener restyles the old and new tab titles and remembers the
 * chosen page, so later rebuilds return to it.
 */
package vn.renlerio.kidsonline.teacher.ui.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pr.commentmodule.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostActivity;
import vn.renlerio.kidsonline.teacher.ui.post.list.PostListFragment;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPageSelectedListener;
import vn.renlerio.kidsonline.teacher.utils.view.TabLayoutHelper;

public class PostActivity extends BaseActivity implements PostView {
	@Inject
	PostPresenter<PostView> presenter;

	@BindView(R.id.tabLayout) TabLayout tabLayout;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.viewpager) ViewPager viewPager;
	@BindView(R.id.tv_date_picker) TextView tvAdd;

	/**
	 * Index of the tab the user last moved to. -1 means none yet: the listener then unstyles tab
	 * 0, and showPosts leaves the pager on its default page.
	 */
	private int selectedPage = -1;
	/**
	 * Set by a post-created event so the next rebuild opens the own-posts tab at index 1. It is
	 * cleared once used and is skipped while selectedPage is set.
	 */
	private boolean showMyPostFirst = false;
	/**
	 * The page-change listener currently registered on the pager, replaced on each rebuild.
	 */
	private OnPageSelectedListener pageChangeListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before onAttach below, which reads the presenter field.
		getActivityComponent().inject(this);
		setContentView(R.layout.activity_post);
		setFullScreenToolbar(R.id.toolbar);
		setUnBinder(ButterKnife.bind(this));
		// The toolbar date-picker text view serves as the add button: its text is cleared and an
		// add icon is drawn at its end.
		tvAdd.setText("");
		tvAdd.setVisibility(View.VISIBLE);
		UIUtil.setDrawableEnd(tvAdd, R.drawable.ic_add, R.color.colorWhite);
		tvTitle.setText(R.string.post_title);
		presenter.onAttach(this);
		showPosts();
	}

	/**
	 * Called when CreatePostPresenter posts OnPostCreated after a create or an edit; the rebuild
	 * replaces both list fragments with new instances.
	 */
	@Subscribe
	public void onEvent(Events.OnPostCreated event) {
		showMyPostFirst = true;
		showPosts();
	}

	@OnClick(R.id.tv_date_picker)
	void onAddClicked() {
		startActivity(new Intent(this, CreatePostActivity.class));
	}

	@Override
	public void showPosts() {
		List<BaseFragment> fragments = new ArrayList<>();
		PostListFragment allFragment = new PostListFragment();
		allFragment.setFragmentTitle(getString(R.string.all));
		PostListFragment myFragment = new PostListFragment();
		myFragment.setMyPost(true);
		myFragment.setCanDelete(true);
		myFragment.setFragmentTitle(getString(R.string.my_post));
		fragments.add(allFragment);
		fragments.add(myFragment);
		PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(adapter);
		// A limit equal to the page count keeps both pages alive off-screen, so switching tabs
		// does not recreate them.
		viewPager.setOffscreenPageLimit(fragments.size());
		TabLayoutHelper tabLayoutHelper = new TabLayoutHelper(tabLayout, viewPager);
		tabLayoutHelper.setAutoAdjustTabModeEnabled(true);
		// Custom tab views must exist before the listener below runs, because updateTabSelected
		// only restyles tabs that have a custom view.
		addCustomTab();
		// Removing the previous listener keeps repeated rebuilds from stacking listeners that
		// would each restyle the tabs.
		if (pageChangeListener != null) {
			viewPager.removeOnPageChangeListener(pageChangeListener);
		}
		pageChangeListener = position -> {
			// Example: moving from tab 0 to tab 1 while selectedPage is -1 unstyles tab 0, stores
			// 1 and styles tab 1.
			updateTabSelected(tabLayout.getTabAt(selectedPage == -1 ? 0 : selectedPage), false);
			selectedPage = position;
			updateTabSelected(tabLayout.getTabAt(selectedPage), true);
		};
		viewPager.addOnPageChangeListener(pageChangeListener);
		// A remembered page wins over showMyPostFirst, so the flag stays set until a rebuild that
		// has no remembered page.
		if (selectedPage != -1) {
			viewPager.setCurrentItem(selectedPage);
		} else if (showMyPostFirst) {
			viewPager.setCurrentItem(1);
			showMyPostFirst = false;
		}
	}

	/**
	 * Gives each tab the adapter's custom tab view for its index; an exception stops the loop and
	 * is caught here.
	 */
	private void addCustomTab() {
		try {
			for (int i = 0; i < tabLayout.getTabCount(); i++) {
				TabLayout.Tab tab = tabLayout.getTabAt(i);
				if (tab != null && viewPager.getAdapter() != null) {
					tab.setCustomView(null);
					tab.setCustomView(((PagerAdapter) viewPager.getAdapter()).getTabView(tabLayout.getContext(), tab, i));
				}
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * A selected title gets semi-bold type and the primary color; an unselected one gets regular
	 * type and the default text color. A null tab or a tab without a custom view is left as it is.
	 */
	void updateTabSelected(TabLayout.Tab tab, boolean isSelected) {
		if (tab == null) {
			return;
		}
		View customView = tab.getCustomView();
		if (customView == null) {
			return;
		}
		TextView textTitle = customView.findViewById(R.id.tv_tab_name);
		if (isSelected) {
			FontUtils.setSemiBold(textTitle);
			//noinspection ConstantConditions
			textTitle.setTextColor(ContextCompat.getColor(customView.getContext(),
					R.color.colorPrimary));
		} else {
			FontUtils.setRegular(textTitle);
			//noinspection ConstantConditions
			textTitle.setTextColor(ContextCompat.getColor(customView.getContext(),
					R.color.textDefault));
		}
	}
}
