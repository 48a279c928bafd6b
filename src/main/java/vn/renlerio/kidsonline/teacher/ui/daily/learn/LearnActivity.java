/*
 * Shows one day's learning activities for the current class as tabbed pages in a ViewPager, with a
 * date label that opens a picker to load another day. On create and on each picked date, the
 * activity asks the presenter to fetch data. The presenter then calls showLearns or
 * showAdvanceLearn, and each builds one fragment per activity and hands the list to
 * setupViewPager. The user's chosen page index is kept across pager rebuilds. Back press asks
 * pages implementing IBaseStoreNote for unsaved changes, then offers to leave, store drafts or
 * upload.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.BasicLearnActivity;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.learn.LearnSchedule;
import vn.renlerio.kidsonline.teacher.ui.DialogSaveData;
import vn.renlerio.kidsonline.teacher.ui.daily.IBaseStoreNote;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.advance.AdvanceFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay.BasicAllDayFragment;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPageSelectedListener;
import vn.renlerio.kidsonline.teacher.utils.view.TabLayoutHelper;

public class LearnActivity extends BaseActivity implements LearnView {

	@Inject
	LearnPresenter<LearnView> presenter;

	@BindView(R.id.viewpager)
	ViewPager viewPager;
	@BindView(R.id.tv_date_picker)
	TextView tvDatePicker;
	@BindView(R.id.tabLayout)
	TabLayout tabLayout;

	/**
	 * -1 means the user has not selected a page yet. Any other value survives pager rebuilds so
	 * setupViewPager can restore that page, and the page listener uses it to unstyle the previous
	 * tab.
	 */
	private int selectedPage = -1;
	/**
	 * Created on the first rebuild that has more than one page; later rebuilds rebind with
	 * setupWithViewPager instead.
	 */
	private TabLayoutHelper tabLayoutHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must happen before the presenter is touched below.
		getActivityComponent().inject(this);
		setContentView(R.layout.activity_learn);
		setFullScreenToolbar(R.id.toolbar);
		setUnBinder(ButterKnife.bind(this));
		// Tabs stay hidden until setupViewPager finds more than one page.
		tabLayout.setVisibility(View.GONE);
		// The presenter needs its view attached before fetchData, because every response callback
		// goes through getMvpView().
		presenter.onAttach(this);
		// The label starts at today and is parsed back to epoch seconds, so the date picker and
		// the event handler read the current date the same way.
		tvDatePicker.setText(DateTimeUtils.getCurrentddMMyyyy());
		presenter.fetchData(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()));
	}

	@Override
	public void onBackPressed() {
		// Only fragments that can report unsaved notes matter; if there are none, back behaves
		// normally.
		List<Fragment> finalFragments = StreamSupport.stream(getSupportFragmentManager().getFragments())
				.filter(fragment -> fragment instanceof IBaseStoreNote)
				.toList();
		if (CollectionUtils.isEmpty(finalFragments)) {
			super.onBackPressed();
			return;
		}
		boolean changed = false;

		// The loop stops at the first page that reports a change, so changed ends true if any page
		// changed.
		for (Fragment fragment : finalFragments) {
			if (!(fragment instanceof IBaseStoreNote)) {
				continue;
			}
			changed = ((IBaseStoreNote) fragment).changed();
			if (changed) {
				break;
			}
		}
		if (changed) {
			// The dialog offers leave without saving, store drafts, upload, or dismiss.
			DialogSaveData data = new DialogSaveData(this)
					.setSaveDataCallBack(new DialogSaveData.DialogSaveDataCallBack() {
						@Override
						public void OnClickCancel() {
							// Calling the superclass handler directly skips this override, so the
							// dialog is not shown again.
							LearnActivity.super.onBackPressed();
							KeyboardUtils.hideSoftInput(LearnActivity.this);
						}

						@Override
						public void OnClickStoreDraft() {
							// For each changed page, every draft comment is stamped with that
							// page's draft type before the list goes to presenter.storeData.
							for (Fragment fragment : finalFragments) {
								IBaseStoreNote changedItem = (IBaseStoreNote) fragment;
								if (changedItem.changed()) {
									List<DraftComment> draftComments = changedItem.getDraftComments();
									for (DraftComment draftComment: draftComments) {
										draftComment.setType(changedItem.getDraftType());
									}
									presenter.storeData(draftComments);
									LearnActivity.super.onBackPressed();
								}
							}
						}

						@Override
						public void OnClickUpdate() {
							// Each changed page uploads its own data; the activity stays open.
							for (Fragment fragment : finalFragments) {
								IBaseStoreNote changedItem = (IBaseStoreNote) fragment;
								if (changedItem.changed()) {
									changedItem.uploadData();
								}
							}
						}

						@Override
						public void OnClickDismiss() {
						}
					});
			// A transparent window background lets only the dialog's own layout show.
			data.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			data.show();
		} else {
			super.onBackPressed();
		}
	}

	@OnClick(R.id.tv_date_picker)
	void onDateClicked() {
		// The label's epoch seconds are multiplied by 1000 because DateTime takes milliseconds.
		final DateTime dateCurrent = new DateTime((DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim())) * 1000);
		new CustomDatePickerDialog(this, dateCurrent, dateFinal -> {
			// Divided back to seconds. The label itself changes only when the fetched data arrives
			// through showLearns or showAdvanceLearn.
			presenter.fetchData(dateFinal.getMillis() / 1000);
		}).show();
	}

	/**
	 * The presenter calls this after the not-yet-attendance message, so the user can pick another
	 * day.
	 */
	@Override
	public void openDatePicker() {
		onDateClicked();
	}

	/**
	 * Re-renders the response carried by the event for the date on the label, without a new fetch.
	 */
	@Subscribe
	public void onEvent(Events.OnLearnUpdated e) {
		UIUtil.hideKeyboard(this);
		// Going through the presenter lets the schedule config choose between the basic and
		// advanced layouts.
		presenter.showLearns(e.learnResponse, DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()));
	}

	@Override
	public void showAdvanceLearn(LearnResponse data, long time) {
		// The label is updated first, so it shows the loaded day even when the pager ends up
		// empty.
		tvDatePicker.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(time));
		List<BaseFragment> fragments = new ArrayList<>();

		LearnSchedule learnSchedule = data.getSchedule();
		// With no schedule, the date label changes and the pager is emptied of the previous pages.
		if (learnSchedule == null) {
			setupViewPager(fragments);
			return;
		}

		// Schedule-wide fields and the response's areas are copied onto each activity. Each
		// activity is then wrapped in an AdvanceFragment that also carries the day and the draft
		// type.
		StreamSupport.stream(learnSchedule.getActivities())
				.forEach(activity -> {
					activity.setAreas(data.getAreas());
					activity.setFromDate(learnSchedule.getFromDate());
					activity.setToDate(learnSchedule.getToDate());
					activity.setTheme(learnSchedule.getTheme());
					activity.setTimeApply(learnSchedule.getTimeApply());
					activity.setAdvanceLearnColors(learnSchedule.getAdvanceLearnColors());
					AdvanceFragment advanceFragment = new AdvanceFragment();
					advanceFragment.setTime(time);
					advanceFragment.setTypeDraftComment(activity.getTypeDraftComment());
					advanceFragment.setLearnActivity(activity);
					advanceFragment.setFragmentTitle(activity.getTitle());
					fragments.add(advanceFragment);
				});
		setupViewPager(fragments);
	}

	@Override
	public void showLearns(LearnResponse data, long time) {
		tvDatePicker.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(time));
		List<BaseFragment> fragments = new ArrayList<>();

		// One BasicAllDayFragment per activity, each sharing the response's areas.
		for (BasicLearnActivity scheduleActivity : data.getActivities()) {
			scheduleActivity.setAreas(data.getAreas());
			BasicAllDayFragment allDayFragment = new BasicAllDayFragment();
			allDayFragment.setTime(time);
			allDayFragment.setBasicLearnActivity(scheduleActivity);
			allDayFragment.setTypeDraftComment(scheduleActivity.getTypeDraftComment());
			allDayFragment.setFragmentTitle(scheduleActivity.getTitle());
			fragments.add(allDayFragment);
		}
		setupViewPager(fragments);
	}

	private void setupViewPager(List<BaseFragment> fragments) {
		// Clearing stops page listeners from earlier rebuilds piling up on the same pager.
		viewPager.clearOnPageChangeListeners();
		PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// With the limit equal to the page count, no page's view is destroyed while the user
		// swipes between pages.
		viewPager.setOffscreenPageLimit(fragments.size());
		// With zero or one page, tabs are hidden and no listener or page restore is set up;
		// selectedPage keeps its old value.
		if (fragments.size() <= 1) {
			tabLayout.setVisibility(View.GONE);
			return;
		} else {
			tabLayout.setVisibility(View.VISIBLE);
		}

		if (tabLayoutHelper == null) {
			tabLayoutHelper = new TabLayoutHelper(tabLayout, viewPager);
		} else {
			tabLayout.setupWithViewPager(viewPager);
		}
		tabLayoutHelper.setAutoAdjustTabModeEnabled(true);
		// Custom tab views are applied after binding, because binding a TabLayout to a ViewPager
		// rebuilds its tabs from the adapter.
		addCustomTab();

		// Example: selectedPage is -1 and the user swipes to page 2. Tab 0 is set back to regular,
		// selectedPage becomes 2, and tab 2 is styled as selected.
		viewPager.addOnPageChangeListener((OnPageSelectedListener) position -> {
			updateTabSelected(tabLayout.getTabAt(selectedPage == -1 ? 0 : selectedPage), false);
			LearnActivity.this.selectedPage = position;
			updateTabSelected(tabLayout.getTabAt(position), true);
		});

		// Restores the page chosen before the rebuild. setCurrentItem notifies the listener above
		// when the page actually changes.
		if (selectedPage != -1) {
			viewPager.setCurrentItem(selectedPage);
		}
	}

	/**
	 * Replaces each tab's view with the one the adapter builds for that index. Any exception
	 * silently ends the loop and leaves the remaining tabs as they were.
	 */
	private void addCustomTab() {
		try {
			for (int i = 0; i < tabLayout.getTabCount(); i++) {
				TabLayout.Tab tab = tabLayout.getTabAt(i);
				if (tab == null) {
					continue;
				}
				if (viewPager.getAdapter() == null) {
					continue;
				}
				tab.setCustomView(null);
				tab.setCustomView(((PagerAdapter) viewPager.getAdapter()).getTabView(tabLayout.getContext(), tab, i));
			}
		} catch (Exception ignore) {
		}
	}

	/**
	 * Selected tabs get a semi-bold title in the primary colour, others regular in the default
	 * colour. A null tab or a tab without a custom view is left unchanged.
	 */
	void updateTabSelected(TabLayout.Tab tab, boolean isSelected) {
		if (tab == null) {
			return;
		}
		View customView = tab.getCustomView();
		if (customView == null) {
			return;
		}
		TextView titleTab = customView.findViewById(R.id.tv_tab_name);
		if (isSelected) {
			FontUtils.setSemiBold(titleTab);
			titleTab.setTextColor(ContextCompat.getColor(customView.getContext(), R.color.colorPrimary));
		} else {
			FontUtils.setRegular(titleTab);
			titleTab.setTextColor(ContextCompat.getColor(customView.getContext(), R.color.textDefault));
		}
	}
}
