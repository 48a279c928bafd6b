/*
 * Supplies dependencies to the app's activities, fragments, dialogs, a web-view base class and a
 * Firebase messaging service, as the implementation of ActivityComponent built on top of an
 * ApplicationComponent. Callers get an instance from Builder, which must be given an
 * ApplicationComponent before build(); that reference is the component's only state. Each public
 * inject overload forwards to a private helper. The helper either sets a data-manager field
 * directly, or builds a new presenter around applicationComponent.getDataManager() and hands it to
 * the target's MembersInjector. Nothing is cached: every injection builds new presenters and asks
 * the application component for the data manager again.
 */
package vn.renlerio.kidsonline.teacher.di.component;

import dagger.internal.Preconditions;

import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView_MembersInjector;
import vn.renlerio.kidsonline.teacher.di.module.ActivityModule;
import vn.renlerio.kidsonline.teacher.fcm.MyFirebaseMessagingService;
import vn.renlerio.kidsonline.teacher.fcm.MyFirebaseMessagingService_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideshowHelper;
import vn.renlerio.kidsonline.teacher.ui.about.AboutActivity;
import vn.renlerio.kidsonline.teacher.ui.about.AboutActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.about.AboutPresenter;
import vn.renlerio.kidsonline.teacher.ui.about.AboutView;
import vn.renlerio.kidsonline.teacher.ui.account.edit.EditAccountInfoActivity;
import vn.renlerio.kidsonline.teacher.ui.account.edit.EditAccountInfoActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.account.edit.EditAccountInfoPresenter;
import vn.renlerio.kidsonline.teacher.ui.account.edit.EditAccountInfoView;
import vn.renlerio.kidsonline.teacher.ui.account.editPassword.ChangePasswordActivity;
import vn.renlerio.kidsonline.teacher.ui.account.editPassword.ChangePasswordActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.account.editPassword.ChangePasswordPresenter;
import vn.renlerio.kidsonline.teacher.ui.account.editPassword.ChangePasswordView;
import vn.renlerio.kidsonline.teacher.ui.album.AlbumActivity;
import vn.renlerio.kidsonline.teacher.ui.album.AlbumActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.album.AlbumPresenter;
import vn.renlerio.kidsonline.teacher.ui.album.AlbumView;
import vn.renlerio.kidsonline.teacher.ui.album.create.CreateAlbumActivity;
import vn.renlerio.kidsonline.teacher.ui.album.create.CreateAlbumActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.album.create.CreateAlbumPresenter;
import vn.renlerio.kidsonline.teacher.ui.album.create.CreateAlbumView;
import vn.renlerio.kidsonline.teacher.ui.album.detail.AlbumDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.album.detail.AlbumDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.album.detail.AlbumDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.album.detail.AlbumDetailView;
import vn.renlerio.kidsonline.teacher.ui.album.video.PlayerVideoActivity;
import vn.renlerio.kidsonline.teacher.ui.album.video.PlayerVideoActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.album.video.PlayerVideoPresenter;
import vn.renlerio.kidsonline.teacher.ui.album.video.PlayerVideoView;
import vn.renlerio.kidsonline.teacher.ui.assessment.AssessmentContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.assessment.AssessmentContainerActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.assessment.AssessmentContainerPresenter;
import vn.renlerio.kidsonline.teacher.ui.assessment.AssessmentContainerView;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.DailyAssessmentFragment;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.DailyAssessmentFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.DailyAssessmentPresenter;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.DailyAssessmentView;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons.PickEmoticonActivity;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons.PickEmoticonActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons.PickEmoticonPresenter;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons.PickEmoticonView;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.WeekendAssessmentFragment;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.WeekendAssessmentFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.WeekendAssessmentPresenter;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.WeekendAssessmentView;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail.WeekendAssessmentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail.WeekendAssessmentDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail.WeekendAssessmentDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail.WeekendAssessmentDetailView;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerPresenter;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerView;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast.AttendanceBreakfastFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast.AttendanceBreakfastFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast.AttendanceBreakfastPresenter;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast.AttendanceBreakfastView;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come.AttendanceComeFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come.AttendanceComeFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come.AttendanceComePresenter;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come.AttendanceComeView;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.AttendanceLateFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.AttendanceLateFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.AttendanceLatePresenter;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.AttendanceLateView;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter.TransporterActivity;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter.TransporterActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter.TransporterPresenter;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter.TransporterView;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave.AttendanceLeaveFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave.AttendanceLeaveFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave.AttendanceLeavePresenter;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave.AttendanceLeaveView;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch.AttendanceLunchFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch.AttendanceLunchFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch.AttendanceLunchPresenter;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch.AttendanceLunchView;
import vn.renlerio.kidsonline.teacher.ui.classList.ClassListActivity;
import vn.renlerio.kidsonline.teacher.ui.classList.ClassListActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.classList.ClassListPresenter;
import vn.renlerio.kidsonline.teacher.ui.classList.ClassListView;
import vn.renlerio.kidsonline.teacher.ui.classList.studentDetail.StudentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.classList.studentDetail.StudentDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.classList.studentDetail.StudentDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.classList.studentDetail.StudentDetailView;
import vn.renlerio.kidsonline.teacher.ui.classList.studentPicker.StudentPickerActivity;
import vn.renlerio.kidsonline.teacher.ui.classList.studentPicker.StudentPickerActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.classList.studentPicker.StudentPickerPresenter;
import vn.renlerio.kidsonline.teacher.ui.classList.studentPicker.StudentPickerView;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.DiningActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.DiningActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.DiningPresenter;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.DiningView;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.list.DiningListFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.list.DiningListFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.list.DiningListPresenter;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.list.DiningListView;
import vn.renlerio.kidsonline.teacher.ui.daily.hygienic.HygienicActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.hygienic.HygienicActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.daily.hygienic.HygienicPresenter;
import vn.renlerio.kidsonline.teacher.ui.daily.hygienic.HygienicView;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.LearnActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.LearnActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.LearnPresenter;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.LearnView;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.advance.AdvanceFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.advance.AdvanceFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.advance.AdvanceLearnPresenter;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.advance.AdvanceLearnView;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay.BasicAllDayFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay.BasicAllDayFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay.BasicLearnAllDayPresenter;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay.BasicLearnAllDayView;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.list.LearnListFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.list.LearnListFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.list.LearnListPresenter;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.list.LearnListView;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentPresenter;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentView;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList.CommentListFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList.CommentListFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList.CommentListPresenter;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList.CommentListView;
import vn.renlerio.kidsonline.teacher.ui.daily.sleep.SleepActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.sleep.SleepActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.daily.sleep.SleepPresenter;
import vn.renlerio.kidsonline.teacher.ui.daily.sleep.SleepView;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.DatePickerFragment;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.DatePickerFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.DatePickerPresenter;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.DatePickerView;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.spinner.MonthYearPickerDialog;
import vn.renlerio.kidsonline.teacher.ui.health.HealthActivity;
import vn.renlerio.kidsonline.teacher.ui.health.HealthActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.health.HealthPresenter;
import vn.renlerio.kidsonline.teacher.ui.health.HealthView;
import vn.renlerio.kidsonline.teacher.ui.health.edit.EditGeneralHealthActivity;
import vn.renlerio.kidsonline.teacher.ui.health.edit.EditGeneralHealthActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.health.edit.EditGeneralHealthPresenter;
import vn.renlerio.kidsonline.teacher.ui.health.edit.EditGeneralHealthView;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.HeightWeightActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.HeightWeightActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.HeightWeightPresenter;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.HeightWeightView;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add.AddHeightWeightActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add.AddHeightWeightActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add.AddHeightWeightPresenter;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add.AddHeightWeightView;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart.ChartFragment;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart.ChartFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart.ChartPresenter;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart.ChartView;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.home.HomePresenter;
import vn.renlerio.kidsonline.teacher.ui.home.HomeView;
import vn.renlerio.kidsonline.teacher.ui.homeFragment.HomeFragment;
import vn.renlerio.kidsonline.teacher.ui.homeFragment.HomeFragmentPresenter;
import vn.renlerio.kidsonline.teacher.ui.homeFragment.HomeFragmentView;
import vn.renlerio.kidsonline.teacher.ui.homeFragment.HomeFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.LaunchScreenActivity;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.LaunchScreenActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.LaunchScreenPresenter;
import vn.renlerio.kidsonline.teacher.ui.launchScreen.LaunchScreenView;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity;
import vn.renlerio.kidsonline.teacher.ui.login.LoginActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.login.LoginPresenter;
import vn.renlerio.kidsonline.teacher.ui.login.LoginView;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.MenuFragment;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.MenuFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.MenuPresenter;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.MenuView;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker.ClassPickerDialog;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker.ClassPickerDialog_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker.ClassPickerPresenter;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker.ClassPickerView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.MessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.MessageFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.MessagePresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.MessageView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.AbsentRequestFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.AbsentRequestFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.AbsentRequestPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.AbsentRequestView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile.AttachFileDialog;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile.AttachFileDialog_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile.AttachFilePresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile.AttachFileView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.history.TicketHistoryActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.history.TicketHistoryActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.history.TicketHistoryPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.history.TicketHistoryView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.MedicineFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.MedicineFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.MedicineNotePresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.MedicineNoteView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineDetailView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history.MedicineHistoryActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history.MedicineHistoryActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history.MedicineLogPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history.MedicineLogView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.MedicineNoteV2Presenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.MedicineNoteV2View;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.MedicineV2Fragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.MedicineV2Fragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail.MedicineDetailV2Activity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail.MedicineDetailV2Activity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail.MedicineDetailV2Presenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail.MedicineDetailV2View;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history.MedicineHistoryV2Activity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history.MedicineHistoryV2Activity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history.MedicineLogV2Presenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history.MedicineLogV2View;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.StudentMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.StudentMessageFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.StudentMessagePresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.StudentMessageView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create.CreateMessageView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create.MessageManagerActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create.MessageManagerActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create.MessageManagerPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail.StudentMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail.StudentMessageDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail.StudentMessageDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail.StudentMessageDetailView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.MorningMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.MorningMessageFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.MorningMessagePresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.MorningMessageView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MorningMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MorningMessageDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MorningMessageDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MorningMessageDetailView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.PickOffFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.PickOffFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.PickOffPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.PickOffView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail.PickOffDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail.PickOffDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail.PickOffDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail.PickOffDetailView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.ThanksMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.ThanksMessageFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.ThanksMessagePresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.ThanksMessageView;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail.ThanksMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail.ThanksMessageDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail.ThanksMessageDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail.ThanksMessageDetailView;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.NotificationFragment;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.NotificationFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.NotificationPresenter;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.NotificationView;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.congratulation.CongratulationDialog;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.congratulation.CongratulationDialog_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.otherUploadImage.UploadImageActivityV2;
import vn.renlerio.kidsonline.teacher.ui.otherUploadImage.UploadImageActivityV2_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.post.PostActivity;
import vn.renlerio.kidsonline.teacher.ui.post.PostActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.post.PostPresenter;
import vn.renlerio.kidsonline.teacher.ui.post.PostView;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostActivity;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostPresenter;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostView;
import vn.renlerio.kidsonline.teacher.ui.post.detail.PostDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.post.detail.PostDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.post.detail.PostDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.post.detail.PostDetailView;
import vn.renlerio.kidsonline.teacher.ui.post.list.PostListFragment;
import vn.renlerio.kidsonline.teacher.ui.post.list.PostListFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.post.list.PostListPresenter;
import vn.renlerio.kidsonline.teacher.ui.post.list.PostListView;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentPresenter;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentView;
import vn.renlerio.kidsonline.teacher.ui.setting.SettingActivity;
import vn.renlerio.kidsonline.teacher.ui.setting.SettingActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.studyPlan.StudyPlanActivity;
import vn.renlerio.kidsonline.teacher.ui.studyPlan.StudyPlanActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.studyPlan.StudyPlanPresenter;
import vn.renlerio.kidsonline.teacher.ui.studyPlan.StudyPlanWebViewActivity;
import vn.renlerio.kidsonline.teacher.ui.studyPlan.StudyPlanWebViewActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.support.SupportActivity;
import vn.renlerio.kidsonline.teacher.ui.support.SupportActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.support.SupportPresenter;
import vn.renlerio.kidsonline.teacher.ui.support.SupportView;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyActivity;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyPresenter;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyView;
import vn.renlerio.kidsonline.teacher.ui.survey.view.SurveyAttemptActivity;
import vn.renlerio.kidsonline.teacher.ui.survey.view.SurveyAttemptActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.TeacherCornerActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.TeacherCornerActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.TeacherCornerPresenter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.TeacherCornerView;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.TeacherCornerFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.TeacherCornerFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery.GalleryFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery.GalleryFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery.GalleryPresenter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery.GalleryView;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.GroupFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.GroupFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.GroupPresenter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.GroupView;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail.GroupDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail.GroupDetailActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail.GroupDetailPresenter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail.GroupDetailView;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview.PostDetailWebviewActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview.PostDetailWebviewActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview.PostDetailWebviewPresenter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview.PostDetailWebviewView;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile.ProfileFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile.ProfileFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile.ProfilePresenter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile.ProfileView;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer.TagViewerActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer.TagViewerActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer.TagViewerPresenter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer.TagViewerView;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.create.CreateCornerPostActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.create.CreateCornerPostActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.create.CreateCornerPostPresenter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.create.CreateCornerPostView;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag.SuggestTagFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag.SuggestTagFragment_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag.SuggestTagPresenter;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag.SuggestTagView;
import vn.renlerio.kidsonline.teacher.ui.timesheets.DatePickerDialog;
import vn.renlerio.kidsonline.teacher.ui.timesheets.DatePickerDialog_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.timesheets.TimeSheetActivity;
import vn.renlerio.kidsonline.teacher.ui.timesheets.TimeSheetActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.timesheets.TimeSheetPresenter;
import vn.renlerio.kidsonline.teacher.ui.timesheets.TimeSheetView;
import vn.renlerio.kidsonline.teacher.ui.timesheets.assessment.TimeSheetAssessmentActivity;
import vn.renlerio.kidsonline.teacher.ui.timesheets.assessment.TimeSheetAssessmentActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.timesheets.assessment.TimeSheetAssessmentPresenter;
import vn.renlerio.kidsonline.teacher.ui.timesheets.assessment.TimeSheetAssessmentView;
import vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher.PickTeacherActivity;
import vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher.PickTeacherActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher.PickTeacherPresenter;
import vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher.PickTeacherView;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.UploadFileActivity;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.UploadFileActivity_MembersInjector;
import vn.renlerio.kidsonline.teacher.uploadImage.ActivityViewUploadFailed;
import vn.renlerio.kidsonline.teacher.uploadImage.ActivityViewUploadFailed_MembersInjector;
import vn.renlerio.kidsonline.teacher.uploadImage.UploadImageActivity;
import vn.renlerio.kidsonline.teacher.uploadImage.UploadImageActivity_MembersInjector;

/**
 * The overload that runs is chosen from the argument's declared type at compile time, not its
 * runtime class. A caller must therefore pass a reference typed as the concrete screen class to
 * reach that class's helper. Dependencies are read from the stored application component when an
 * inject call runs, not when the component is built. A problem in getDataManager() therefore only
 * shows up on the first injection that needs it.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Final and assigned once in the constructor. Every helper reads from it when injection happens,
   * so it must stay usable for as long as screens are being injected.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so the only way to create an instance is Builder.build(), which has already rejected
   * a missing application component. That is why the parameter is stored here without a second
   * null check.
   */
  private DaggerActivityComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  /**
   * Returns a new, empty Builder on each call. Builders are not shared, so components made from
   * separate builders each hold whichever application component their own builder was given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every non-empty overload has this shape: forward to a private inject helper and discard the
   * instance it returns. Callers see only the side effect of fields being set on the object they
   * passed in.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * HomeActivity and HomeFragment have separate overloads and separate presenter types. Injecting
   * a HomeActivity sets no field on any HomeFragment; each fragment object needs its own call to
   * the HomeFragment overload.
   */
  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Nothing is written to the helper and the application component is not consulted on this path.
   * This call therefore cannot fail, even when getDataManager() would return null.
   */
  @Override
  public void inject(ImageSlideshowHelper fragment) {
    // This component does not injected.
  }

  /**
   * MenuFragment gets a MenuPresenter built from scratch on each call. A fragment object that is
   * injected again holds a different presenter afterwards than it did before.
   */
  @Override
  public void inject(MenuFragment fragment) {
    injectMenuFragment(fragment);
  }

  /**
   * MessageFragment and the fragments in the next overloads (medicine note, absent request,
   * morning message, thanks message) each have their own presenter class. None of them is handed
   * MessageFragment's presenter, since every helper creates its own with new.
   */
  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  /**
   * Routes to a helper that builds a MedicineNotePresenter. MedicineV2Fragment has a separate
   * overload further down that uses MedicineNoteV2Presenter, so neither fragment class receives
   * the other's presenter type.
   */
  @Override
  public void inject(MedicineFragment fragment) {
    injectMedicineFragment(fragment);
  }

  /**
   * AbsentRequestFragment's helper supplies only an AbsentRequestPresenter. The related detail
   * screen, AbsentDetailActivity, goes through its own overload with AbsentDetailPresenter.
   */
  @Override
  public void inject(AbsentRequestFragment fragment) {
    injectAbsentRequestFragment(fragment);
  }

  @Override
  public void inject(MorningMessageFragment fragment) {
    injectMorningMessageFragment(fragment);
  }

  @Override
  public void inject(ThanksMessageFragment fragment) {
    injectThanksMessageFragment(fragment);
  }

  /**
   * NotificationFragment gets a NotificationPresenter. CongratulationDialog, from the notification
   * package, receives only a data manager through a different overload.
   */
  @Override
  public void inject(NotificationFragment fragment) {
    injectNotificationFragment(fragment);
  }

  /**
   * Each detail activity in this group (absent, morning message, medicine, thanks message) gets
   * its own detail presenter, built per call. None reuses the presenter of the matching list
   * fragment.
   */
  @Override
  public void inject(AbsentDetailActivity activity) {
    injectAbsentDetailActivity(activity);
  }

  @Override
  public void inject(MorningMessageDetailActivity activity) {
    injectMorningMessageDetailActivity(activity);
  }

  @Override
  public void inject(MedicineDetailActivity activity) {
    injectMedicineDetailActivity(activity);
  }

  @Override
  public void inject(ThanksMessageDetailActivity activity) {
    injectThanksMessageDetailActivity(activity);
  }

  /**
   * BaseWebView is one of the targets that receives the data manager itself instead of a
   * presenter. StudyPlanWebViewActivity also passes through the BaseWebView injector from its own
   * helper further down.
   */
  @Override
  public void inject(BaseWebView webView) {
    injectBaseWebView(webView);
  }

  /**
   * The attendance tabs (come, leave, breakfast, lunch, late) and their container activity each
   * have an overload. Injecting the container sets only its AttendanceContainerPresenter and
   * leaves any tab fragment objects unchanged.
   */
  @Override
  public void inject(AttendanceComeFragment fragment) {
    injectAttendanceComeFragment(fragment);
  }

  /**
   * Only the container's presenter field is set; no data manager field is injected into
   * AttendanceContainerActivity by this component.
   */
  @Override
  public void inject(AttendanceContainerActivity activity) {
    injectAttendanceContainerActivity(activity);
  }

  @Override
  public void inject(AttendanceLeaveFragment fragment) {
    injectAttendanceLeaveFragment(fragment);
  }

  /**
   * AlbumActivity, AlbumDetailActivity and CreateAlbumActivity each get a distinct presenter
   * class. For example, two album detail screens injected one after the other hold two separate
   * AlbumDetailPresenter objects.
   */
  @Override
  public void inject(AlbumActivity activity) {
    injectAlbumActivity(activity);
  }

  @Override
  public void inject(AlbumDetailActivity activity) {
    injectAlbumDetailActivity(activity);
  }

  @Override
  public void inject(CreateAlbumActivity activity) {
    injectCreateAlbumActivity(activity);
  }

  /**
   * SleepActivity follows the presenter-only pattern. Its helper makes one getDataManager()
   * request per injection.
   */
  @Override
  public void inject(SleepActivity activity) {
    injectSleepActivity(activity);
  }

  /**
   * CreatePostActivity, PostDetailActivity, PostListFragment and PostActivity from the post
   * packages get four unrelated presenter objects, even when injected back to back.
   */
  @Override
  public void inject(CreatePostActivity activity) {
    injectCreatePostActivity(activity);
  }

  /**
   * This PostDetailActivity is the one imported from ui.post.detail. The class of the same simple
   * name in the teacher-corner package has its own overload, which takes a fully qualified
   * parameter and routes to injectPostDetailActivity2.
   */
  @Override
  public void inject(PostDetailActivity activity) {
    injectPostDetailActivity(activity);
  }

  @Override
  public void inject(PostListFragment fragment) {
    injectPostListFragment(fragment);
  }

  @Override
  public void inject(PostActivity activity) {
    injectPostActivity(activity);
  }

  /**
   * HygienicActivity takes a single HygienicPresenter; it gets no direct data manager field here.
   */
  @Override
  public void inject(HygienicActivity activity) {
    injectHygienicActivity(activity);
  }

  @Override
  public void inject(DiningActivity activity) {
    injectDiningActivity(activity);
  }

  /**
   * DiningListFragment and DiningActivity are filled by separate helpers. The list fragment and
   * the activity therefore never share a presenter object through this component.
   */
  @Override
  public void inject(DiningListFragment fragment) {
    injectDiningListFragment(fragment);
  }

  @Override
  public void inject(LearnActivity activity) {
    injectLearnActivity(activity);
  }

  /**
   * LearnListFragment, like the dining list, is injected independently of its LearnActivity. Each
   * gets its own presenter class from its own factory.
   */
  @Override
  public void inject(LearnListFragment fragment) {
    injectLearnListFragment(fragment);
  }

  /**
   * The presenter for AdvanceFragment is AdvanceLearnPresenter paired with AdvanceLearnView; its
   * name does not match the fragment's.
   */
  @Override
  public void inject(AdvanceFragment fragment) {
    injectAdvanceFragment(fragment);
  }

  /**
   * Unlike most fragments, DailyAssessmentFragment receives two values, a DailyAssessmentPresenter
   * and a data manager field. Its helper calls getDataManager() twice, once for each value.
   */
  @Override
  public void inject(DailyAssessmentFragment fragment) {
    injectDailyAssessmentFragment(fragment);
  }

  /**
   * PickEmoticonActivity gets a PickEmoticonPresenter. It is injected on its own, separate from
   * DailyAssessmentFragment, even though both come from the daily assessment area.
   */
  @Override
  public void inject(PickEmoticonActivity activity) {
    injectPickEmoticonActivity(activity);
  }

  /**
   * ClassListActivity, StudentDetailActivity and StudentPickerActivity from the classList packages
   * each have an overload with a presenter of their own.
   */
  @Override
  public void inject(ClassListActivity activity) {
    injectClassListActivity(activity);
  }

  /**
   * EditAccountInfoActivity and ChangePasswordActivity from the account packages get separate
   * presenters built from the same kind of data-manager argument.
   */
  @Override
  public void inject(EditAccountInfoActivity activity) {
    injectEditAccountInfoActivity(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  @Override
  public void inject(SurveyActivity activity) {
    injectSurveyActivity(activity);
  }

  /**
   * SurveyAttemptActivity gets only a data manager; unlike SurveyActivity above, no presenter
   * factory exists for it.
   */
  @Override
  public void inject(SurveyAttemptActivity activity) {
    injectSurveyAttemptActivity(activity);
  }

  @Override
  public void inject(SampleCommentActivity activity) {
    injectSampleCommentActivity(activity);
  }

  /**
   * CommentListFragment has its own CommentListPresenter, separate from the SampleCommentPresenter
   * given to SampleCommentActivity.
   */
  @Override
  public void inject(CommentListFragment fragment) {
    injectCommentListFragment(fragment);
  }

  /**
   * The messaging service is injected like a screen, with one data manager field. That field is
   * requested from the application component when this method runs, so the application component
   * must be able to supply it at that moment.
   */
  @Override
  public void inject(MyFirebaseMessagingService service) {
    injectMyFirebaseMessagingService(service);
  }

  /**
   * This UploadImageActivity is the one in the uploadImage package. UploadImageActivityV2 from
   * otherUploadImage has its own overload and likewise receives only a data manager.
   */
  @Override
  public void inject(UploadImageActivity activity) {
    injectUploadImageActivity(activity);
  }

  /**
   * WeekendAssessmentFragment, AssessmentContainerActivity and WeekendAssessmentDetailActivity
   * each get a presenter. Only the daily assessment fragment above also receives a data manager
   * field.
   */
  @Override
  public void inject(WeekendAssessmentFragment fragment) {
    injectWeekendAssessmentFragment(fragment);
  }

  @Override
  public void inject(AssessmentContainerActivity activity) {
    injectAssessmentContainerActivity(activity);
  }

  @Override
  public void inject(WeekendAssessmentDetailActivity activity) {
    injectWeekendAssessmentDetailActivity(activity);
  }

  /**
   * Targets ActivityViewUploadFailed from the uploadImage package. The same-named class in
   * ui.uploadFile is handled by the overload that routes to injectActivityViewUploadFailed2, and
   * the compiler tells them apart by the package of the declared argument type.
   */
  @Override
  public void inject(ActivityViewUploadFailed activity) {
    injectActivityViewUploadFailed(activity);
  }

  @Override
  public void inject(StudentDetailActivity activity) {
    injectStudentDetailActivity(activity);
  }

  /**
   * SupportActivity uses SupportPresenter; its helper follows the common new-presenter-per-call
   * pattern.
   */
  @Override
  public void inject(SupportActivity activity) {
    injectSupportActivity(activity);
  }

  /**
   * QuickAssessmentActivity is injected independently of the other assessment screens and gets its
   * own QuickAssessmentPresenter.
   */
  @Override
  public void inject(QuickAssessmentActivity activity) {
    injectQuickAssessmentActivity(activity);
  }

  /**
   * SettingActivity has no presenter here; it is given the data manager directly.
   */
  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  @Override
  public void inject(TicketHistoryActivity activity) {
    injectTicketHistoryActivity(activity);
  }

  /**
   * LaunchScreenActivity is handled like any other screen. Its helper does not run until this
   * overload is called, so the application component is not asked for anything when the component
   * is built.
   */
  @Override
  public void inject(LaunchScreenActivity activity) {
    injectLaunchScreenActivity(activity);
  }

  /**
   * The breakfast and lunch attendance fragments each get their own presenter class:
   * AttendanceBreakfastPresenter and AttendanceLunchPresenter.
   */
  @Override
  public void inject(AttendanceBreakfastFragment fragment) {
    injectAttendanceBreakfastFragment(fragment);
  }

  @Override
  public void inject(AttendanceLunchFragment fragment) {
    injectAttendanceLunchFragment(fragment);
  }

  /**
   * PickOffFragment and PickOffDetailActivity have independent presenters. Injecting the list
   * fragment does not prepare the detail activity.
   */
  @Override
  public void inject(PickOffFragment fragment) {
    injectPickOffFragment(fragment);
  }

  @Override
  public void inject(PickOffDetailActivity activity) {
    injectPickOffDetailActivity(activity);
  }

  /**
   * BasicAllDayFragment is paired with BasicLearnAllDayPresenter and BasicLearnAllDayView, names
   * that differ from the fragment's.
   */
  @Override
  public void inject(BasicAllDayFragment fragment) {
    injectBasicAllDayFragment(fragment);
  }

  /**
   * DatePickerFragment from the datePickerFragment package gets a DatePickerPresenter.
   * DatePickerDialog from timesheets is a different type and receives only a data manager.
   */
  @Override
  public void inject(DatePickerFragment fragment) {
    injectDatePickerFragment(fragment);
  }

  /**
   * As with ImageSlideshowHelper, nothing is written to the dialog here and the application
   * component is not consulted.
   */
  @Override
  public void inject(MonthYearPickerDialog dialog) {
    // This component does not injected.
  }

  /**
   * MedicineHistoryActivity is served by MedicineLogPresenter with MedicineLogView; the
   * presenter's name differs from the activity's.
   */
  @Override
  public void inject(MedicineHistoryActivity activity) {
    injectMedicineHistoryActivity(activity);
  }

  /**
   * AttendanceLateFragment gets an AttendanceLatePresenter. TransporterActivity, from the late
   * attendance package, has its own overload and presenter.
   */
  @Override
  public void inject(AttendanceLateFragment fragment) {
    injectAttendanceLateFragment(fragment);
  }

  /**
   * The health screens (HealthActivity, EditGeneralHealthActivity, ChartFragment,
   * AddHeightWeightActivity, HeightWeightActivity) each have an overload creating a matching
   * presenter.
   */
  @Override
  public void inject(HealthActivity activity) {
    injectHealthActivity(activity);
  }

  @Override
  public void inject(EditGeneralHealthActivity activity) {
    injectEditGeneralHealthActivity(activity);
  }

  /**
   * ChartFragment's presenter is built separately from the one given to HeightWeightActivity, even
   * when the fragment appears inside that activity.
   */
  @Override
  public void inject(ChartFragment fragment) {
    injectChartFragment(fragment);
  }

  @Override
  public void inject(AddHeightWeightActivity activity) {
    injectAddHeightWeightActivity(activity);
  }

  @Override
  public void inject(HeightWeightActivity activity) {
    injectHeightWeightActivity(activity);
  }

  /**
   * StudentMessageFragment and StudentMessageDetailActivity get separate presenter classes, each
   * created per call.
   */
  @Override
  public void inject(StudentMessageFragment fragment) {
    injectStudentMessageFragment(fragment);
  }

  @Override
  public void inject(StudentMessageDetailActivity activity) {
    injectStudentMessageDetailActivity(activity);
  }

  /**
   * MessageManagerActivity receives a MessageManagerPresenter whose view type is
   * CreateMessageView, a name that does not match the activity.
   */
  @Override
  public void inject(MessageManagerActivity activity) {
    injectMessageManagerActivity(activity);
  }

  /**
   * StudentPickerActivity gets a StudentPickerPresenter from its own helper.
   */
  @Override
  public void inject(StudentPickerActivity activity) {
    injectStudentPickerActivity(activity);
  }

  /**
   * UploadImageActivityV2 receives only a data manager, set through its own MembersInjector.
   */
  @Override
  public void inject(UploadImageActivityV2 activity) {
    injectUploadImageActivityV2(activity);
  }

  /**
   * AttachFileDialog is one of the dialogs given a presenter (AttachFilePresenter).
   * DatePickerDialog and CongratulationDialog get a data manager instead.
   */
  @Override
  public void inject(AttachFileDialog dialog) {
    injectAttachFileDialog(dialog);
  }

  @Override
  public void inject(TransporterActivity activity) {
    injectTransporterActivity(activity);
  }

  /**
   * CongratulationDialog gets a data manager field only, fetched once per call.
   */
  @Override
  public void inject(CongratulationDialog dialog) {
    injectCongratulationDialog(dialog);
  }

  /**
   * TeacherCornerActivity uses the TeacherCornerPresenter imported from the teacherCorner package.
   */
  @Override
  public void inject(TeacherCornerActivity activity) {
    injectTeacherCornerActivity(activity);
  }

  /**
   * SuggestTagFragment gets its own SuggestTagPresenter; nothing here links it to the
   * TeacherCornerActivity presenter.
   */
  @Override
  public void inject(SuggestTagFragment fragment) {
    injectSuggestTagFragment(fragment);
  }

  /**
   * TeacherCornerFragment uses the cornerFragment package's TeacherCornerPresenter, which shares
   * its simple name with the activity's presenter. Its helper therefore writes the types out in
   * full and is named with a trailing 2.
   */
  @Override
  public void inject(TeacherCornerFragment fragment) {
    injectTeacherCornerFragment(fragment);
  }

  /**
   * GalleryFragment, ProfileFragment and GroupFragment each have an overload creating a presenter
   * of their own class.
   */
  @Override
  public void inject(GalleryFragment fragment) {
    injectGalleryFragment(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(GroupFragment fragment) {
    injectGroupFragment(fragment);
  }

  /**
   * GroupDetailActivity gets a GroupDetailPresenter, created separately from GroupFragment's
   * presenter.
   */
  @Override
  public void inject(GroupDetailActivity activity) {
    injectGroupDetailActivity(activity);
  }

  /**
   * The parameter is fully qualified because PostDetailActivity is already imported from
   * ui.post.detail; overload resolution keeps the two classes apart by package.
   */
  @Override
  public void inject(vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailActivity activity) {
    injectPostDetailActivity2(activity);
  }

  /**
   * CreateCornerPostActivity gets a CreateCornerPostPresenter. It is not related through this
   * component to the CreatePostPresenter used by CreatePostActivity.
   */
  @Override
  public void inject(CreateCornerPostActivity activity) {
    injectCreateCornerPostActivity(activity);
  }

  /**
   * TagViewerActivity gets a TagViewerPresenter through its own helper.
   */
  @Override
  public void inject(TagViewerActivity activity) {
    injectTagViewerActivity(activity);
  }

  /**
   * UploadFileActivity receives only a data manager, like the upload activities in the other
   * packages.
   */
  @Override
  public void inject(UploadFileActivity activity) {
    injectUploadFileActivity(activity);
  }

  /**
   * The fully qualified parameter picks the ui.uploadFile class rather than the imported
   * uploadImage class of the same name. Both variants receive only a data manager.
   */
  @Override
  public void inject(vn.renlerio.kidsonline.teacher.ui.uploadFile.ActivityViewUploadFailed activity) {
    injectActivityViewUploadFailed2(activity);
  }

  /**
   * ClassPickerDialog gets a ClassPickerPresenter, one of the few dialogs injected with a
   * presenter.
   */
  @Override
  public void inject(ClassPickerDialog dialog) {
    injectClassPickerDialog(dialog);
  }

  /**
   * The timesheet screens (TimeSheetActivity, TimeSheetAssessmentActivity, PickTeacherActivity)
   * each get a matching presenter. The timesheet DatePickerDialog gets a data manager instead.
   */
  @Override
  public void inject(TimeSheetActivity activity) {
    injectTimeSheetActivity(activity);
  }

  @Override
  public void inject(TimeSheetAssessmentActivity activity) {
    injectTimeSheetAssessmentActivity(activity);
  }

  @Override
  public void inject(PickTeacherActivity activity) {
    injectPickTeacherActivity(activity);
  }

  @Override
  public void inject(DatePickerDialog dialog) {
    injectDatePickerDialog(dialog);
  }

  /**
   * The V2 medicine screens (detail, history, fragment) use V2 presenters and views that are
   * separate from the earlier medicine-note classes.
   */
  @Override
  public void inject(MedicineDetailV2Activity activity) {
    injectMedicineDetailV2Activity(activity);
  }

  /**
   * MedicineHistoryV2Activity is paired with MedicineLogV2Presenter, mirroring the older
   * MedicineHistoryActivity and MedicineLogPresenter pairing.
   */
  @Override
  public void inject(MedicineHistoryV2Activity activity) {
    injectMedicineHistoryV2Activity(activity);
  }

  @Override
  public void inject(MedicineV2Fragment fragment) {
    injectMedicineV2Fragment(fragment);
  }

  /**
   * PlayerVideoActivity gets a PlayerVideoPresenter built per call.
   */
  @Override
  public void inject(PlayerVideoActivity activity) {
    injectPlayerVideoActivity(activity);
  }

  /**
   * StudyPlanPresenter is typed by the activity class itself rather than by a separate view
   * interface.
   */
  @Override
  public void inject(StudyPlanActivity activity) {
    injectStudyPlanActivity(activity);
  }

  /**
   * StudyPlanWebViewActivity is the one target whose helper calls two members injectors, the
   * BaseWebView one and its own.
   */
  @Override
  public void inject(StudyPlanWebViewActivity activity) {
    injectStudyPlanWebViewActivity(activity);
  }

  /**
   * PostDetailWebviewActivity takes a PostDetailWebviewPresenter. It is distinct from both
   * PostDetailActivity classes.
   */
  @Override
  public void inject(PostDetailWebviewActivity activity) {
    injectPostDetailWebviewActivity(activity);
  }

  /**
   * Builds a new LoginPresenter on each call from the application component's data manager. If
   * getDataManager() returns null, checkNotNullFromComponent throws a NullPointerException before
   * the constructor runs, so no presenter built here receives a null.
   */
  private LoginPresenter<LoginView> loginPresenterOfLoginView() {
    return new LoginPresenter<LoginView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  /**
   * The presenter factory runs before injectPresenter. If the factory throws, the activity's field
   * is never written and keeps its earlier value. The same instance that came in is returned.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterOfLoginView());
    return instance;
  }

  /**
   * Each call yields a distinct HomePresenter. For example, a HomeActivity injected three times
   * causes three calls here and three getDataManager() requests.
   */
  private HomePresenter<HomeView> homePresenterOfHomeView() {
    return new HomePresenter<HomeView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectPresenter(instance, homePresenterOfHomeView());
    return instance;
  }

  /**
   * The type argument HomeFragmentView is fixed here, and that is the form handed to
   * HomeFragment_MembersInjector.
   */
  private HomeFragmentPresenter<HomeFragmentView> homeFragmentPresenterOfHomeFragmentView() {
    return new HomeFragmentPresenter<HomeFragmentView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  /**
   * Only the presenter field is set; HomeFragment gets no direct data manager field from this
   * component.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, homeFragmentPresenterOfHomeFragmentView());
    return instance;
  }

  /**
   * Same construction as the other factories: one data-manager request, checked for null, then new
   * MenuPresenter.
   */
  private MenuPresenter<MenuView> menuPresenterOfMenuView() {
    return new MenuPresenter<MenuView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MenuFragment injectMenuFragment(MenuFragment instance) {
    MenuFragment_MembersInjector.injectPresenter(instance, menuPresenterOfMenuView());
    return instance;
  }

  /**
   * Called once per MessageFragment injection, so each MessageFragment object ends up with its own
   * MessagePresenter.
   */
  private MessagePresenter<MessageView> messagePresenterOfMessageView() {
    return new MessagePresenter<MessageView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragment_MembersInjector.injectPresenter(instance, messagePresenterOfMessageView());
    return instance;
  }

  /**
   * Despite the fragment being named MedicineFragment, the presenter it gets is
   * MedicineNotePresenter bound to MedicineNoteView.
   */
  private MedicineNotePresenter<MedicineNoteView> medicineNotePresenterOfMedicineNoteView() {
    return new MedicineNotePresenter<MedicineNoteView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MedicineFragment injectMedicineFragment(MedicineFragment instance) {
    MedicineFragment_MembersInjector.injectPresenter(instance, medicineNotePresenterOfMedicineNoteView());
    return instance;
  }

  /**
   * The AbsentRequestPresenter is created only when injectAbsentRequestFragment asks for it, not
   * when the component is built.
   */
  private AbsentRequestPresenter<AbsentRequestView> absentRequestPresenterOfAbsentRequestView() {
    return new AbsentRequestPresenter<AbsentRequestView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AbsentRequestFragment injectAbsentRequestFragment(AbsentRequestFragment instance) {
    AbsentRequestFragment_MembersInjector.injectPresenter(instance, absentRequestPresenterOfAbsentRequestView());
    return instance;
  }

  /**
   * Creates a new MorningMessagePresenter for every morning message fragment injection.
   */
  private MorningMessagePresenter<MorningMessageView> morningMessagePresenterOfMorningMessageView(
      ) {
    return new MorningMessagePresenter<MorningMessageView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MorningMessageFragment injectMorningMessageFragment(MorningMessageFragment instance) {
    MorningMessageFragment_MembersInjector.injectPresenter(instance, morningMessagePresenterOfMorningMessageView());
    return instance;
  }

  /**
   * Only injectThanksMessageFragment calls this; the thanks detail screen has its own factory.
   */
  private ThanksMessagePresenter<ThanksMessageView> thanksMessagePresenterOfThanksMessageView() {
    return new ThanksMessagePresenter<ThanksMessageView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private ThanksMessageFragment injectThanksMessageFragment(ThanksMessageFragment instance) {
    ThanksMessageFragment_MembersInjector.injectPresenter(instance, thanksMessagePresenterOfThanksMessageView());
    return instance;
  }

  /**
   * The null check happens here, at injection time; a NotificationFragment injected while
   * getDataManager() returns null causes a NullPointerException from this line.
   */
  private NotificationPresenter<NotificationView> notificationPresenterOfNotificationView() {
    return new NotificationPresenter<NotificationView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectPresenter(instance, notificationPresenterOfNotificationView());
    return instance;
  }

  /**
   * AbsentDetailPresenter is created independently of AbsentRequestPresenter, so state held by the
   * list fragment's presenter is not visible to this one.
   */
  private AbsentDetailPresenter<AbsentDetailView> absentDetailPresenterOfAbsentDetailView() {
    return new AbsentDetailPresenter<AbsentDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AbsentDetailActivity injectAbsentDetailActivity(AbsentDetailActivity instance) {
    AbsentDetailActivity_MembersInjector.injectPresenter(instance, absentDetailPresenterOfAbsentDetailView());
    return instance;
  }

  /**
   * Creates a new detail presenter for each MorningMessageDetailActivity.
   */
  private MorningMessageDetailPresenter<MorningMessageDetailView> morningMessageDetailPresenterOfMorningMessageDetailView(
      ) {
    return new MorningMessageDetailPresenter<MorningMessageDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MorningMessageDetailActivity injectMorningMessageDetailActivity(
      MorningMessageDetailActivity instance) {
    MorningMessageDetailActivity_MembersInjector.injectPresenter(instance, morningMessageDetailPresenterOfMorningMessageDetailView());
    return instance;
  }

  /**
   * MedicineDetailPresenter is used only by MedicineDetailActivity; the V2 detail screen uses
   * MedicineDetailV2Presenter.
   */
  private MedicineDetailPresenter<MedicineDetailView> medicineDetailPresenterOfMedicineDetailView(
      ) {
    return new MedicineDetailPresenter<MedicineDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MedicineDetailActivity injectMedicineDetailActivity(MedicineDetailActivity instance) {
    MedicineDetailActivity_MembersInjector.injectPresenter(instance, medicineDetailPresenterOfMedicineDetailView());
    return instance;
  }

  /**
   * Creates a new ThanksMessageDetailPresenter per injection.
   */
  private ThanksMessageDetailPresenter<ThanksMessageDetailView> thanksMessageDetailPresenterOfThanksMessageDetailView(
      ) {
    return new ThanksMessageDetailPresenter<ThanksMessageDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private ThanksMessageDetailActivity injectThanksMessageDetailActivity(
      ThanksMessageDetailActivity instance) {
    ThanksMessageDetailActivity_MembersInjector.injectPresenter(instance, thanksMessageDetailPresenterOfThanksMessageDetailView());
    return instance;
  }

  /**
   * Makes a single getDataManager() request and hands the non-null result straight to the base web
   * view's field; no presenter is involved.
   */
  private BaseWebView injectBaseWebView(BaseWebView instance) {
    BaseWebView_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Creates a new AttendanceComePresenter for each come-tab fragment.
   */
  private AttendanceComePresenter<AttendanceComeView> attendanceComePresenterOfAttendanceComeView(
      ) {
    return new AttendanceComePresenter<AttendanceComeView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AttendanceComeFragment injectAttendanceComeFragment(AttendanceComeFragment instance) {
    AttendanceComeFragment_MembersInjector.injectPresenter(instance, attendanceComePresenterOfAttendanceComeView());
    return instance;
  }

  /**
   * The container's presenter is separate from every tab presenter; each is built by its own
   * factory.
   */
  private AttendanceContainerPresenter<AttendanceContainerView> attendanceContainerPresenterOfAttendanceContainerView(
      ) {
    return new AttendanceContainerPresenter<AttendanceContainerView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AttendanceContainerActivity injectAttendanceContainerActivity(
      AttendanceContainerActivity instance) {
    AttendanceContainerActivity_MembersInjector.injectPresenter(instance, attendanceContainerPresenterOfAttendanceContainerView());
    return instance;
  }

  /**
   * Creates a new AttendanceLeavePresenter for each leave-tab fragment.
   */
  private AttendanceLeavePresenter<AttendanceLeaveView> attendanceLeavePresenterOfAttendanceLeaveView(
      ) {
    return new AttendanceLeavePresenter<AttendanceLeaveView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AttendanceLeaveFragment injectAttendanceLeaveFragment(AttendanceLeaveFragment instance) {
    AttendanceLeaveFragment_MembersInjector.injectPresenter(instance, attendanceLeavePresenterOfAttendanceLeaveView());
    return instance;
  }

  /**
   * Each AlbumActivity injection creates a new AlbumPresenter.
   */
  private AlbumPresenter<AlbumView> albumPresenterOfAlbumView() {
    return new AlbumPresenter<AlbumView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
    AlbumActivity_MembersInjector.injectPresenter(instance, albumPresenterOfAlbumView());
    return instance;
  }

  /**
   * Creates a new AlbumDetailPresenter on each call.
   */
  private AlbumDetailPresenter<AlbumDetailView> albumDetailPresenterOfAlbumDetailView() {
    return new AlbumDetailPresenter<AlbumDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AlbumDetailActivity injectAlbumDetailActivity(AlbumDetailActivity instance) {
    AlbumDetailActivity_MembersInjector.injectPresenter(instance, albumDetailPresenterOfAlbumDetailView());
    return instance;
  }

  /**
   * Creates a new CreateAlbumPresenter on each call.
   */
  private CreateAlbumPresenter<CreateAlbumView> createAlbumPresenterOfCreateAlbumView() {
    return new CreateAlbumPresenter<CreateAlbumView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private CreateAlbumActivity injectCreateAlbumActivity(CreateAlbumActivity instance) {
    CreateAlbumActivity_MembersInjector.injectPresenter(instance, createAlbumPresenterOfCreateAlbumView());
    return instance;
  }

  /**
   * Creates a new SleepPresenter on each call.
   */
  private SleepPresenter<SleepView> sleepPresenterOfSleepView() {
    return new SleepPresenter<SleepView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private SleepActivity injectSleepActivity(SleepActivity instance) {
    SleepActivity_MembersInjector.injectPresenter(instance, sleepPresenterOfSleepView());
    return instance;
  }

  /**
   * Used only by injectCreatePostActivity. The teacher-corner create screen uses
   * CreateCornerPostPresenter from its own factory.
   */
  private CreatePostPresenter<CreatePostView> createPostPresenterOfCreatePostView() {
    return new CreatePostPresenter<CreatePostView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
    CreatePostActivity_MembersInjector.injectPresenter(instance, createPostPresenterOfCreatePostView());
    return instance;
  }

  /**
   * Builds the ui.post.detail presenter. postDetailPresenterOfPostDetailView2 further down builds
   * the teacher-corner class of the same simple name.
   */
  private PostDetailPresenter<PostDetailView> postDetailPresenterOfPostDetailView() {
    return new PostDetailPresenter<PostDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  /**
   * Handles the imported PostDetailActivity only; injectPostDetailActivity2 handles the
   * teacher-corner one.
   */
  private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
    PostDetailActivity_MembersInjector.injectPresenter(instance, postDetailPresenterOfPostDetailView());
    return instance;
  }

  /**
   * Creates a new PostListPresenter per PostListFragment injection.
   */
  private PostListPresenter<PostListView> postListPresenterOfPostListView() {
    return new PostListPresenter<PostListView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private PostListFragment injectPostListFragment(PostListFragment instance) {
    PostListFragment_MembersInjector.injectPresenter(instance, postListPresenterOfPostListView());
    return instance;
  }

  /**
   * Creates a new PostPresenter per PostActivity injection.
   */
  private PostPresenter<PostView> postPresenterOfPostView() {
    return new PostPresenter<PostView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private PostActivity injectPostActivity(PostActivity instance) {
    PostActivity_MembersInjector.injectPresenter(instance, postPresenterOfPostView());
    return instance;
  }

  /**
   * Creates a new HygienicPresenter on each call.
   */
  private HygienicPresenter<HygienicView> hygienicPresenterOfHygienicView() {
    return new HygienicPresenter<HygienicView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private HygienicActivity injectHygienicActivity(HygienicActivity instance) {
    HygienicActivity_MembersInjector.injectPresenter(instance, hygienicPresenterOfHygienicView());
    return instance;
  }

  /**
   * Creates a new DiningPresenter on each call.
   */
  private DiningPresenter<DiningView> diningPresenterOfDiningView() {
    return new DiningPresenter<DiningView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private DiningActivity injectDiningActivity(DiningActivity instance) {
    DiningActivity_MembersInjector.injectPresenter(instance, diningPresenterOfDiningView());
    return instance;
  }

  /**
   * Creates a new DiningListPresenter on each call; it is not the DiningPresenter given to
   * DiningActivity.
   */
  private DiningListPresenter<DiningListView> diningListPresenterOfDiningListView() {
    return new DiningListPresenter<DiningListView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private DiningListFragment injectDiningListFragment(DiningListFragment instance) {
    DiningListFragment_MembersInjector.injectPresenter(instance, diningListPresenterOfDiningListView());
    return instance;
  }

  /**
   * Creates a new LearnPresenter on each call.
   */
  private LearnPresenter<LearnView> learnPresenterOfLearnView() {
    return new LearnPresenter<LearnView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private LearnActivity injectLearnActivity(LearnActivity instance) {
    LearnActivity_MembersInjector.injectPresenter(instance, learnPresenterOfLearnView());
    return instance;
  }

  /**
   * Creates a new LearnListPresenter on each call.
   */
  private LearnListPresenter<LearnListView> learnListPresenterOfLearnListView() {
    return new LearnListPresenter<LearnListView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private LearnListFragment injectLearnListFragment(LearnListFragment instance) {
    LearnListFragment_MembersInjector.injectPresenter(instance, learnListPresenterOfLearnListView());
    return instance;
  }

  /**
   * Creates a new AdvanceLearnPresenter, used only by AdvanceFragment.
   */
  private AdvanceLearnPresenter<AdvanceLearnView> advanceLearnPresenterOfAdvanceLearnView() {
    return new AdvanceLearnPresenter<AdvanceLearnView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AdvanceFragment injectAdvanceFragment(AdvanceFragment instance) {
    AdvanceFragment_MembersInjector.injectPresenter(instance, advanceLearnPresenterOfAdvanceLearnView());
    return instance;
  }

  /**
   * Creates a new DailyAssessmentPresenter; the fragment's separate data manager field comes from
   * a second request in the injector below.
   */
  private DailyAssessmentPresenter<DailyAssessmentView> dailyAssessmentPresenterOfDailyAssessmentView(
      ) {
    return new DailyAssessmentPresenter<DailyAssessmentView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  /**
   * The presenter is set first, then the data manager field. If the second getDataManager() call
   * returns null, the fragment keeps the presenter but its data manager field is not written,
   * because the exception is thrown after the first assignment.
   */
  private DailyAssessmentFragment injectDailyAssessmentFragment(DailyAssessmentFragment instance) {
    DailyAssessmentFragment_MembersInjector.injectPresenter(instance, dailyAssessmentPresenterOfDailyAssessmentView());
    DailyAssessmentFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Creates a new PickEmoticonPresenter on each call.
   */
  private PickEmoticonPresenter<PickEmoticonView> pickEmoticonPresenterOfPickEmoticonView() {
    return new PickEmoticonPresenter<PickEmoticonView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private PickEmoticonActivity injectPickEmoticonActivity(PickEmoticonActivity instance) {
    PickEmoticonActivity_MembersInjector.injectPresenter(instance, pickEmoticonPresenterOfPickEmoticonView());
    return instance;
  }

  /**
   * Creates a new ClassListPresenter on each call.
   */
  private ClassListPresenter<ClassListView> classListPresenterOfClassListView() {
    return new ClassListPresenter<ClassListView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private ClassListActivity injectClassListActivity(ClassListActivity instance) {
    ClassListActivity_MembersInjector.injectPresenter(instance, classListPresenterOfClassListView());
    return instance;
  }

  /**
   * Creates a new EditAccountInfoPresenter on each call.
   */
  private EditAccountInfoPresenter<EditAccountInfoView> editAccountInfoPresenterOfEditAccountInfoView(
      ) {
    return new EditAccountInfoPresenter<EditAccountInfoView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private EditAccountInfoActivity injectEditAccountInfoActivity(EditAccountInfoActivity instance) {
    EditAccountInfoActivity_MembersInjector.injectPresenter(instance, editAccountInfoPresenterOfEditAccountInfoView());
    return instance;
  }

  /**
   * Creates a new ChangePasswordPresenter on each call.
   */
  private ChangePasswordPresenter<ChangePasswordView> changePasswordPresenterOfChangePasswordView(
      ) {
    return new ChangePasswordPresenter<ChangePasswordView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectPresenter(instance, changePasswordPresenterOfChangePasswordView());
    return instance;
  }

  /**
   * Creates a new SurveyPresenter, used only by SurveyActivity.
   */
  private SurveyPresenter<SurveyView> surveyPresenterOfSurveyView() {
    return new SurveyPresenter<SurveyView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
    SurveyActivity_MembersInjector.injectPresenter(instance, surveyPresenterOfSurveyView());
    return instance;
  }

  /**
   * One getDataManager() request, checked for null, then written to the activity's field. No
   * presenter is created for this activity.
   */
  private SurveyAttemptActivity injectSurveyAttemptActivity(SurveyAttemptActivity instance) {
    SurveyAttemptActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Creates a new SampleCommentPresenter on each call.
   */
  private SampleCommentPresenter<SampleCommentView> sampleCommentPresenterOfSampleCommentView() {
    return new SampleCommentPresenter<SampleCommentView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private SampleCommentActivity injectSampleCommentActivity(SampleCommentActivity instance) {
    SampleCommentActivity_MembersInjector.injectPresenter(instance, sampleCommentPresenterOfSampleCommentView());
    return instance;
  }

  /**
   * Creates a new CommentListPresenter on each call.
   */
  private CommentListPresenter<CommentListView> commentListPresenterOfCommentListView() {
    return new CommentListPresenter<CommentListView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private CommentListFragment injectCommentListFragment(CommentListFragment instance) {
    CommentListFragment_MembersInjector.injectPresenter(instance, commentListPresenterOfCommentListView());
    return instance;
  }

  /**
   * The service's field is written through MyFirebaseMessagingService_MembersInjector. A null from
   * getDataManager() throws before the field changes.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Sets only the data manager field of the uploadImage package's UploadImageActivity.
   */
  private UploadImageActivity injectUploadImageActivity(UploadImageActivity instance) {
    UploadImageActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Creates a new WeekendAssessmentPresenter on each call.
   */
  private WeekendAssessmentPresenter<WeekendAssessmentView> weekendAssessmentPresenterOfWeekendAssessmentView(
      ) {
    return new WeekendAssessmentPresenter<WeekendAssessmentView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private WeekendAssessmentFragment injectWeekendAssessmentFragment(
      WeekendAssessmentFragment instance) {
    WeekendAssessmentFragment_MembersInjector.injectPresenter(instance, weekendAssessmentPresenterOfWeekendAssessmentView());
    return instance;
  }

  /**
   * Creates a new AssessmentContainerPresenter on each call.
   */
  private AssessmentContainerPresenter<AssessmentContainerView> assessmentContainerPresenterOfAssessmentContainerView(
      ) {
    return new AssessmentContainerPresenter<AssessmentContainerView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AssessmentContainerActivity injectAssessmentContainerActivity(
      AssessmentContainerActivity instance) {
    AssessmentContainerActivity_MembersInjector.injectPresenter(instance, assessmentContainerPresenterOfAssessmentContainerView());
    return instance;
  }

  /**
   * Creates a new WeekendAssessmentDetailPresenter on each call.
   */
  private WeekendAssessmentDetailPresenter<WeekendAssessmentDetailView> weekendAssessmentDetailPresenterOfWeekendAssessmentDetailView(
      ) {
    return new WeekendAssessmentDetailPresenter<WeekendAssessmentDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private WeekendAssessmentDetailActivity injectWeekendAssessmentDetailActivity(
      WeekendAssessmentDetailActivity instance) {
    WeekendAssessmentDetailActivity_MembersInjector.injectPresenter(instance, weekendAssessmentDetailPresenterOfWeekendAssessmentDetailView());
    return instance;
  }

  /**
   * Handles the uploadImage package's ActivityViewUploadFailed. The ui.uploadFile class of the
   * same name goes through injectActivityViewUploadFailed2 and its own MembersInjector.
   */
  private ActivityViewUploadFailed injectActivityViewUploadFailed(
      ActivityViewUploadFailed instance) {
    ActivityViewUploadFailed_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Creates a new StudentDetailPresenter on each call.
   */
  private StudentDetailPresenter<StudentDetailView> studentDetailPresenterOfStudentDetailView() {
    return new StudentDetailPresenter<StudentDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private StudentDetailActivity injectStudentDetailActivity(StudentDetailActivity instance) {
    StudentDetailActivity_MembersInjector.injectPresenter(instance, studentDetailPresenterOfStudentDetailView());
    return instance;
  }

  /**
   * Creates a new SupportPresenter on each call.
   */
  private SupportPresenter<SupportView> supportPresenterOfSupportView() {
    return new SupportPresenter<SupportView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private SupportActivity injectSupportActivity(SupportActivity instance) {
    SupportActivity_MembersInjector.injectPresenter(instance, supportPresenterOfSupportView());
    return instance;
  }

  /**
   * Creates a new QuickAssessmentPresenter on each call.
   */
  private QuickAssessmentPresenter<QuickAssessmentView> quickAssessmentPresenterOfQuickAssessmentView(
      ) {
    return new QuickAssessmentPresenter<QuickAssessmentView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private QuickAssessmentActivity injectQuickAssessmentActivity(QuickAssessmentActivity instance) {
    QuickAssessmentActivity_MembersInjector.injectPresenter(instance, quickAssessmentPresenterOfQuickAssessmentView());
    return instance;
  }

  /**
   * Sets only the data manager field; there is no SettingPresenter factory here.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Creates a new AboutPresenter on each call.
   */
  private AboutPresenter<AboutView> aboutPresenterOfAboutView() {
    return new AboutPresenter<AboutView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectPresenter(instance, aboutPresenterOfAboutView());
    return instance;
  }

  /**
   * Creates a new TicketHistoryPresenter on each call.
   */
  private TicketHistoryPresenter<TicketHistoryView> ticketHistoryPresenterOfTicketHistoryView() {
    return new TicketHistoryPresenter<TicketHistoryView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private TicketHistoryActivity injectTicketHistoryActivity(TicketHistoryActivity instance) {
    TicketHistoryActivity_MembersInjector.injectPresenter(instance, ticketHistoryPresenterOfTicketHistoryView());
    return instance;
  }

  /**
   * Creates a new LaunchScreenPresenter on each call; like every factory, it requests the data
   * manager only at this point.
   */
  private LaunchScreenPresenter<LaunchScreenView> launchScreenPresenterOfLaunchScreenView() {
    return new LaunchScreenPresenter<LaunchScreenView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private LaunchScreenActivity injectLaunchScreenActivity(LaunchScreenActivity instance) {
    LaunchScreenActivity_MembersInjector.injectPresenter(instance, launchScreenPresenterOfLaunchScreenView());
    return instance;
  }

  /**
   * Creates a new AttendanceBreakfastPresenter on each call.
   */
  private AttendanceBreakfastPresenter<AttendanceBreakfastView> attendanceBreakfastPresenterOfAttendanceBreakfastView(
      ) {
    return new AttendanceBreakfastPresenter<AttendanceBreakfastView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AttendanceBreakfastFragment injectAttendanceBreakfastFragment(
      AttendanceBreakfastFragment instance) {
    AttendanceBreakfastFragment_MembersInjector.injectPresenter(instance, attendanceBreakfastPresenterOfAttendanceBreakfastView());
    return instance;
  }

  /**
   * Creates a new AttendanceLunchPresenter on each call.
   */
  private AttendanceLunchPresenter<AttendanceLunchView> attendanceLunchPresenterOfAttendanceLunchView(
      ) {
    return new AttendanceLunchPresenter<AttendanceLunchView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AttendanceLunchFragment injectAttendanceLunchFragment(AttendanceLunchFragment instance) {
    AttendanceLunchFragment_MembersInjector.injectPresenter(instance, attendanceLunchPresenterOfAttendanceLunchView());
    return instance;
  }

  /**
   * Creates a new PickOffPresenter on each call.
   */
  private PickOffPresenter<PickOffView> pickOffPresenterOfPickOffView() {
    return new PickOffPresenter<PickOffView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private PickOffFragment injectPickOffFragment(PickOffFragment instance) {
    PickOffFragment_MembersInjector.injectPresenter(instance, pickOffPresenterOfPickOffView());
    return instance;
  }

  /**
   * Creates a new PickOffDetailPresenter, separate from the list fragment's PickOffPresenter.
   */
  private PickOffDetailPresenter<PickOffDetailView> pickOffDetailPresenterOfPickOffDetailView() {
    return new PickOffDetailPresenter<PickOffDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private PickOffDetailActivity injectPickOffDetailActivity(PickOffDetailActivity instance) {
    PickOffDetailActivity_MembersInjector.injectPresenter(instance, pickOffDetailPresenterOfPickOffDetailView());
    return instance;
  }

  /**
   * Creates a new BasicLearnAllDayPresenter, used only by BasicAllDayFragment.
   */
  private BasicLearnAllDayPresenter<BasicLearnAllDayView> basicLearnAllDayPresenterOfBasicLearnAllDayView(
      ) {
    return new BasicLearnAllDayPresenter<BasicLearnAllDayView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private BasicAllDayFragment injectBasicAllDayFragment(BasicAllDayFragment instance) {
    BasicAllDayFragment_MembersInjector.injectPresenter(instance, basicLearnAllDayPresenterOfBasicLearnAllDayView());
    return instance;
  }

  /**
   * Creates a new DatePickerPresenter on each call; the timesheet DatePickerDialog does not use
   * it.
   */
  private DatePickerPresenter<DatePickerView> datePickerPresenterOfDatePickerView() {
    return new DatePickerPresenter<DatePickerView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
    DatePickerFragment_MembersInjector.injectPresenter(instance, datePickerPresenterOfDatePickerView());
    return instance;
  }

  /**
   * Creates a new MedicineLogPresenter, used only by MedicineHistoryActivity.
   */
  private MedicineLogPresenter<MedicineLogView> medicineLogPresenterOfMedicineLogView() {
    return new MedicineLogPresenter<MedicineLogView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MedicineHistoryActivity injectMedicineHistoryActivity(MedicineHistoryActivity instance) {
    MedicineHistoryActivity_MembersInjector.injectPresenter(instance, medicineLogPresenterOfMedicineLogView());
    return instance;
  }

  /**
   * Creates a new AttendanceLatePresenter on each call.
   */
  private AttendanceLatePresenter<AttendanceLateView> attendanceLatePresenterOfAttendanceLateView(
      ) {
    return new AttendanceLatePresenter<AttendanceLateView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AttendanceLateFragment injectAttendanceLateFragment(AttendanceLateFragment instance) {
    AttendanceLateFragment_MembersInjector.injectPresenter(instance, attendanceLatePresenterOfAttendanceLateView());
    return instance;
  }

  /**
   * Creates a new HealthPresenter on each call.
   */
  private HealthPresenter<HealthView> healthPresenterOfHealthView() {
    return new HealthPresenter<HealthView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private HealthActivity injectHealthActivity(HealthActivity instance) {
    HealthActivity_MembersInjector.injectPresenter(instance, healthPresenterOfHealthView());
    return instance;
  }

  /**
   * Creates a new EditGeneralHealthPresenter on each call.
   */
  private EditGeneralHealthPresenter<EditGeneralHealthView> editGeneralHealthPresenterOfEditGeneralHealthView(
      ) {
    return new EditGeneralHealthPresenter<EditGeneralHealthView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private EditGeneralHealthActivity injectEditGeneralHealthActivity(
      EditGeneralHealthActivity instance) {
    EditGeneralHealthActivity_MembersInjector.injectPresenter(instance, editGeneralHealthPresenterOfEditGeneralHealthView());
    return instance;
  }

  /**
   * Creates a new ChartPresenter on each call.
   */
  private ChartPresenter<ChartView> chartPresenterOfChartView() {
    return new ChartPresenter<ChartView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private ChartFragment injectChartFragment(ChartFragment instance) {
    ChartFragment_MembersInjector.injectPresenter(instance, chartPresenterOfChartView());
    return instance;
  }

  /**
   * Creates a new AddHeightWeightPresenter on each call.
   */
  private AddHeightWeightPresenter<AddHeightWeightView> addHeightWeightPresenterOfAddHeightWeightView(
      ) {
    return new AddHeightWeightPresenter<AddHeightWeightView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AddHeightWeightActivity injectAddHeightWeightActivity(AddHeightWeightActivity instance) {
    AddHeightWeightActivity_MembersInjector.injectPresenter(instance, addHeightWeightPresenterOfAddHeightWeightView());
    return instance;
  }

  /**
   * Creates a new HeightWeightPresenter on each call.
   */
  private HeightWeightPresenter<HeightWeightView> heightWeightPresenterOfHeightWeightView() {
    return new HeightWeightPresenter<HeightWeightView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private HeightWeightActivity injectHeightWeightActivity(HeightWeightActivity instance) {
    HeightWeightActivity_MembersInjector.injectPresenter(instance, heightWeightPresenterOfHeightWeightView());
    return instance;
  }

  /**
   * Creates a new StudentMessagePresenter on each call.
   */
  private StudentMessagePresenter<StudentMessageView> studentMessagePresenterOfStudentMessageView(
      ) {
    return new StudentMessagePresenter<StudentMessageView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private StudentMessageFragment injectStudentMessageFragment(StudentMessageFragment instance) {
    StudentMessageFragment_MembersInjector.injectPresenter(instance, studentMessagePresenterOfStudentMessageView());
    return instance;
  }

  /**
   * Creates a new StudentMessageDetailPresenter on each call.
   */
  private StudentMessageDetailPresenter<StudentMessageDetailView> studentMessageDetailPresenterOfStudentMessageDetailView(
      ) {
    return new StudentMessageDetailPresenter<StudentMessageDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private StudentMessageDetailActivity injectStudentMessageDetailActivity(
      StudentMessageDetailActivity instance) {
    StudentMessageDetailActivity_MembersInjector.injectPresenter(instance, studentMessageDetailPresenterOfStudentMessageDetailView());
    return instance;
  }

  /**
   * The view type argument is CreateMessageView, not a MessageManager view;
   * MessageManagerActivity_MembersInjector receives the presenter in that form.
   */
  private MessageManagerPresenter<CreateMessageView> messageManagerPresenterOfCreateMessageView(
      ) {
    return new MessageManagerPresenter<CreateMessageView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MessageManagerActivity injectMessageManagerActivity(MessageManagerActivity instance) {
    MessageManagerActivity_MembersInjector.injectPresenter(instance, messageManagerPresenterOfCreateMessageView());
    return instance;
  }

  /**
   * Creates a new StudentPickerPresenter on each call.
   */
  private StudentPickerPresenter<StudentPickerView> studentPickerPresenterOfStudentPickerView(
      ) {
    return new StudentPickerPresenter<StudentPickerView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private StudentPickerActivity injectStudentPickerActivity(StudentPickerActivity instance) {
    StudentPickerActivity_MembersInjector.injectPresenter(instance, studentPickerPresenterOfStudentPickerView());
    return instance;
  }

  /**
   * Sets only the data manager field of UploadImageActivityV2.
   */
  private UploadImageActivityV2 injectUploadImageActivityV2(UploadImageActivityV2 instance) {
    UploadImageActivityV2_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Creates a new AttachFilePresenter on each call.
   */
  private AttachFilePresenter<AttachFileView> attachFilePresenterOfAttachFileView() {
    return new AttachFilePresenter<AttachFileView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private AttachFileDialog injectAttachFileDialog(AttachFileDialog instance) {
    AttachFileDialog_MembersInjector.injectPresenter(instance, attachFilePresenterOfAttachFileView());
    return instance;
  }

  /**
   * Creates a new TransporterPresenter on each call.
   */
  private TransporterPresenter<TransporterView> transporterPresenterOfTransporterView() {
    return new TransporterPresenter<TransporterView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private TransporterActivity injectTransporterActivity(TransporterActivity instance) {
    TransporterActivity_MembersInjector.injectPresenter(instance, transporterPresenterOfTransporterView());
    return instance;
  }

  /**
   * Sets only the data manager field of CongratulationDialog.
   */
  private CongratulationDialog injectCongratulationDialog(CongratulationDialog instance) {
    CongratulationDialog_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Builds the teacherCorner package's TeacherCornerPresenter; the cornerFragment class of the
   * same simple name is built by the factory ending in 2.
   */
  private TeacherCornerPresenter<TeacherCornerView> teacherCornerPresenterOfTeacherCornerView() {
    return new TeacherCornerPresenter<TeacherCornerView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private TeacherCornerActivity injectTeacherCornerActivity(TeacherCornerActivity instance) {
    TeacherCornerActivity_MembersInjector.injectPresenter(instance, teacherCornerPresenterOfTeacherCornerView());
    return instance;
  }

  /**
   * Creates a new SuggestTagPresenter on each call.
   */
  private SuggestTagPresenter<SuggestTagView> suggestTagPresenterOfSuggestTagView() {
    return new SuggestTagPresenter<SuggestTagView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private SuggestTagFragment injectSuggestTagFragment(SuggestTagFragment instance) {
    SuggestTagFragment_MembersInjector.injectPresenter(instance, suggestTagPresenterOfSuggestTagView());
    return instance;
  }

  /**
   * Fully qualified types are needed because TeacherCornerPresenter and TeacherCornerView are
   * already imported from the teacherCorner package.
   */
  private vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.TeacherCornerPresenter<vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.TeacherCornerView> teacherCornerPresenterOfTeacherCornerView2(
      ) {
    return new vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.TeacherCornerPresenter<vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.TeacherCornerView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  /**
   * Receives the cornerFragment presenter, not the one built for TeacherCornerActivity.
   */
  private TeacherCornerFragment injectTeacherCornerFragment(TeacherCornerFragment instance) {
    TeacherCornerFragment_MembersInjector.injectPresenter(instance, teacherCornerPresenterOfTeacherCornerView2());
    return instance;
  }

  /**
   * Creates a new GalleryPresenter on each call.
   */
  private GalleryPresenter<GalleryView> galleryPresenterOfGalleryView() {
    return new GalleryPresenter<GalleryView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
    GalleryFragment_MembersInjector.injectPresenter(instance, galleryPresenterOfGalleryView());
    return instance;
  }

  /**
   * Creates a new ProfilePresenter on each call.
   */
  private ProfilePresenter<ProfileView> profilePresenterOfProfileView() {
    return new ProfilePresenter<ProfileView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectPresenter(instance, profilePresenterOfProfileView());
    return instance;
  }

  /**
   * Creates a new GroupPresenter on each call.
   */
  private GroupPresenter<GroupView> groupPresenterOfGroupView() {
    return new GroupPresenter<GroupView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private GroupFragment injectGroupFragment(GroupFragment instance) {
    GroupFragment_MembersInjector.injectPresenter(instance, groupPresenterOfGroupView());
    return instance;
  }

  /**
   * Creates a new GroupDetailPresenter on each call.
   */
  private GroupDetailPresenter<GroupDetailView> groupDetailPresenterOfGroupDetailView() {
    return new GroupDetailPresenter<GroupDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private GroupDetailActivity injectGroupDetailActivity(GroupDetailActivity instance) {
    GroupDetailActivity_MembersInjector.injectPresenter(instance, groupDetailPresenterOfGroupDetailView());
    return instance;
  }

  /**
   * Builds the teacher-corner PostDetailPresenter; the imported ui.post.detail presenter of the
   * same name comes from postDetailPresenterOfPostDetailView.
   */
  private vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailPresenter<vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailView> postDetailPresenterOfPostDetailView2(
      ) {
    return new vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailPresenter<vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  /**
   * Uses the teacher-corner PostDetailActivity_MembersInjector, written out in full so that it is
   * not the imported ui.post.detail injector.
   */
  private vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailActivity injectPostDetailActivity2(
      vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailActivity instance) {
    vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailActivity_MembersInjector.injectPresenter(instance, postDetailPresenterOfPostDetailView2());
    return instance;
  }

  /**
   * Creates a new CreateCornerPostPresenter on each call.
   */
  private CreateCornerPostPresenter<CreateCornerPostView> createCornerPostPresenterOfCreateCornerPostView(
      ) {
    return new CreateCornerPostPresenter<CreateCornerPostView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private CreateCornerPostActivity injectCreateCornerPostActivity(
      CreateCornerPostActivity instance) {
    CreateCornerPostActivity_MembersInjector.injectPresenter(instance, createCornerPostPresenterOfCreateCornerPostView());
    return instance;
  }

  /**
   * Creates a new TagViewerPresenter on each call.
   */
  private TagViewerPresenter<TagViewerView> tagViewerPresenterOfTagViewerView() {
    return new TagViewerPresenter<TagViewerView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private TagViewerActivity injectTagViewerActivity(TagViewerActivity instance) {
    TagViewerActivity_MembersInjector.injectPresenter(instance, tagViewerPresenterOfTagViewerView());
    return instance;
  }

  /**
   * Sets only the data manager field of UploadFileActivity.
   */
  private UploadFileActivity injectUploadFileActivity(UploadFileActivity instance) {
    UploadFileActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Uses the ui.uploadFile MembersInjector, written out in full so that it is not the imported
   * uploadImage one.
   */
  private vn.renlerio.kidsonline.teacher.ui.uploadFile.ActivityViewUploadFailed injectActivityViewUploadFailed2(
      vn.renlerio.kidsonline.teacher.ui.uploadFile.ActivityViewUploadFailed instance) {
    vn.renlerio.kidsonline.teacher.ui.uploadFile.ActivityViewUploadFailed_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Creates a new ClassPickerPresenter on each call.
   */
  private ClassPickerPresenter<ClassPickerView> classPickerPresenterOfClassPickerView() {
    return new ClassPickerPresenter<ClassPickerView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private ClassPickerDialog injectClassPickerDialog(ClassPickerDialog instance) {
    ClassPickerDialog_MembersInjector.injectPresenter(instance, classPickerPresenterOfClassPickerView());
    return instance;
  }

  /**
   * Creates a new TimeSheetPresenter on each call.
   */
  private TimeSheetPresenter<TimeSheetView> timeSheetPresenterOfTimeSheetView() {
    return new TimeSheetPresenter<TimeSheetView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private TimeSheetActivity injectTimeSheetActivity(TimeSheetActivity instance) {
    TimeSheetActivity_MembersInjector.injectPresenter(instance, timeSheetPresenterOfTimeSheetView());
    return instance;
  }

  /**
   * Creates a new TimeSheetAssessmentPresenter on each call.
   */
  private TimeSheetAssessmentPresenter<TimeSheetAssessmentView> timeSheetAssessmentPresenterOfTimeSheetAssessmentView(
      ) {
    return new TimeSheetAssessmentPresenter<TimeSheetAssessmentView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private TimeSheetAssessmentActivity injectTimeSheetAssessmentActivity(
      TimeSheetAssessmentActivity instance) {
    TimeSheetAssessmentActivity_MembersInjector.injectPresenter(instance, timeSheetAssessmentPresenterOfTimeSheetAssessmentView());
    return instance;
  }

  /**
   * Creates a new PickTeacherPresenter on each call.
   */
  private PickTeacherPresenter<PickTeacherView> pickTeacherPresenterOfPickTeacherView() {
    return new PickTeacherPresenter<PickTeacherView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private PickTeacherActivity injectPickTeacherActivity(PickTeacherActivity instance) {
    PickTeacherActivity_MembersInjector.injectPresenter(instance, pickTeacherPresenterOfPickTeacherView());
    return instance;
  }

  /**
   * Sets only the data manager field of the timesheet DatePickerDialog.
   */
  private DatePickerDialog injectDatePickerDialog(DatePickerDialog instance) {
    DatePickerDialog_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Creates a new MedicineDetailV2Presenter on each call.
   */
  private MedicineDetailV2Presenter<MedicineDetailV2View> medicineDetailV2PresenterOfMedicineDetailV2View(
      ) {
    return new MedicineDetailV2Presenter<MedicineDetailV2View>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MedicineDetailV2Activity injectMedicineDetailV2Activity(
      MedicineDetailV2Activity instance) {
    MedicineDetailV2Activity_MembersInjector.injectPresenter(instance, medicineDetailV2PresenterOfMedicineDetailV2View());
    return instance;
  }

  /**
   * Creates a new MedicineLogV2Presenter, used only by MedicineHistoryV2Activity.
   */
  private MedicineLogV2Presenter<MedicineLogV2View> medicineLogV2PresenterOfMedicineLogV2View(
      ) {
    return new MedicineLogV2Presenter<MedicineLogV2View>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MedicineHistoryV2Activity injectMedicineHistoryV2Activity(
      MedicineHistoryV2Activity instance) {
    MedicineHistoryV2Activity_MembersInjector.injectPresenter(instance, medicineLogV2PresenterOfMedicineLogV2View());
    return instance;
  }

  /**
   * Creates a new MedicineNoteV2Presenter, used only by MedicineV2Fragment.
   */
  private MedicineNoteV2Presenter<MedicineNoteV2View> medicineNoteV2PresenterOfMedicineNoteV2View(
      ) {
    return new MedicineNoteV2Presenter<MedicineNoteV2View>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private MedicineV2Fragment injectMedicineV2Fragment(MedicineV2Fragment instance) {
    MedicineV2Fragment_MembersInjector.injectPresenter(instance, medicineNoteV2PresenterOfMedicineNoteV2View());
    return instance;
  }

  /**
   * Creates a new PlayerVideoPresenter on each call.
   */
  private PlayerVideoPresenter<PlayerVideoView> playerVideoPresenterOfPlayerVideoView() {
    return new PlayerVideoPresenter<PlayerVideoView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private PlayerVideoActivity injectPlayerVideoActivity(PlayerVideoActivity instance) {
    PlayerVideoActivity_MembersInjector.injectPresenter(instance, playerVideoPresenterOfPlayerVideoView());
    return instance;
  }

  /**
   * The type argument is StudyPlanActivity itself, so the presenter is typed directly against the
   * activity class.
   */
  private StudyPlanPresenter<StudyPlanActivity> studyPlanPresenterOfStudyPlanActivity() {
    return new StudyPlanPresenter<StudyPlanActivity>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private StudyPlanActivity injectStudyPlanActivity(StudyPlanActivity instance) {
    StudyPlanActivity_MembersInjector.injectPresenter(instance, studyPlanPresenterOfStudyPlanActivity());
    return instance;
  }

  /**
   * Two getDataManager() requests are made, one per injector, with the BaseWebView step first. If
   * the second request returns null, the base field is already set while the subclass field is
   * not.
   */
  private StudyPlanWebViewActivity injectStudyPlanWebViewActivity(StudyPlanWebViewActivity instance) {
    BaseWebView_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    StudyPlanWebViewActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  /**
   * Creates a new PostDetailWebviewPresenter on each call.
   */
  private PostDetailWebviewPresenter<PostDetailWebviewView> postDetailWebviewPresenterOfPostDetailWebviewView(
      ) {
    return new PostDetailWebviewPresenter<PostDetailWebviewView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
  }

  private PostDetailWebviewActivity injectPostDetailWebviewActivity(
      PostDetailWebviewActivity instance) {
    PostDetailWebviewActivity_MembersInjector.injectPresenter(instance, postDetailWebviewPresenterOfPostDetailWebviewView());
    return instance;
  }

  /**
   * Collects the single required input, an ApplicationComponent. Each setter returns this, so
   * calls can be chained before build().
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called; build() checks it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder can only be obtained through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * The module is null-checked and then dropped without being stored. Passing one changes
     * nothing, except that a null argument throws a NullPointerException; no binding in this
     * component reads from it.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null here with a NullPointerException instead of waiting for build(). Calling it
     * again replaces the earlier component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent(...) was never called. Otherwise it
     * returns a new component on each call, so one builder can produce several components that
     * hold the same application component.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(applicationComponent);
    }
  }
}
