/*
 * Declares the Dagger component that fills the @Inject members of the app's activities, fragments,
 * dialogs and a few other classes. It draws bindings from ActivityModule plus what
 * ApplicationComponent exposes: DataManager, the @ApplicationContext Context and Application.
 * Dagger rejects at build time any injected member that neither source can supply. Each component
 * instance keeps its own set of @PerActivity objects, so two targets share them only when injected
 * through the same instance. Callers use the inject overload whose parameter type matches the
 * object, and Dagger picks that overload by the argument's static type.
 */
package vn.renlerio.kidsonline.teacher.di.component;

import dagger.Component;

import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.di.PerActivity;
import vn.renlerio.kidsonline.teacher.di.module.ActivityModule;
import vn.renlerio.kidsonline.teacher.fcm.MyFirebaseMessagingService;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideshowHelper;
import vn.renlerio.kidsonline.teacher.ui.account.editPassword.ChangePasswordActivity;
import vn.renlerio.kidsonline.teacher.ui.album.AlbumActivity;
import vn.renlerio.kidsonline.teacher.ui.album.create.CreateAlbumActivity;
import vn.renlerio.kidsonline.teacher.ui.album.detail.AlbumDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.album.video.PlayerVideoActivity;
import vn.renlerio.kidsonline.teacher.ui.assessment.AssessmentContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.DailyAssessmentFragment;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons.PickEmoticonActivity;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.WeekendAssessmentFragment;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail.WeekendAssessmentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.AttendanceContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast.AttendanceBreakfastFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come.AttendanceComeFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.AttendanceLateFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter.TransporterActivity;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave.AttendanceLeaveFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch.AttendanceLunchFragment;
import vn.renlerio.kidsonline.teacher.ui.classList.ClassListActivity;
import vn.renlerio.kidsonline.teacher.ui.classList.studentDetail.StudentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.classList.studentPicker.StudentPickerActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.DiningActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.list.DiningListFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.hygienic.HygienicActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.LearnActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.advance.AdvanceFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay.BasicAllDayFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.list.LearnListFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList.CommentListFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.sleep.SleepActivity;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.DatePickerFragment;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.spinner.MonthYearPickerDialog;
import vn.renlerio.kidsonline.teacher.ui.health.HealthActivity;
import vn.renlerio.kidsonline.teacher.ui.health.edit.EditGeneralHealthActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.HeightWeightActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add.AddHeightWeightActivity;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart.ChartFragment;
import vn.renlerio.kidsonline.teacher.ui.homeFragment.HomeFragment;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.MenuFragment;
import vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker.ClassPickerDialog;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.MessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.AbsentRequestFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile.AttachFileDialog;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.history.TicketHistoryActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.MedicineFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history.MedicineHistoryActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.MedicineV2Fragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail.MedicineDetailV2Activity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history.MedicineHistoryV2Activity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.StudentMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create.MessageManagerActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail.StudentMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.MorningMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MorningMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.PickOffFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail.PickOffDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.ThanksMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail.ThanksMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.NotificationFragment;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.congratulation.CongratulationDialog;
import vn.renlerio.kidsonline.teacher.ui.otherUploadImage.UploadImageActivityV2;
import vn.renlerio.kidsonline.teacher.ui.post.PostActivity;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostActivity;
import vn.renlerio.kidsonline.teacher.ui.post.detail.PostDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.post.list.PostListFragment;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity;
import vn.renlerio.kidsonline.teacher.ui.studyPlan.StudyPlanActivity;
import vn.renlerio.kidsonline.teacher.ui.studyPlan.StudyPlanWebViewActivity;
import vn.renlerio.kidsonline.teacher.ui.support.SupportActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.TeacherCornerActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.TeacherCornerFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery.GalleryFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group.GroupFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail.GroupDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview.PostDetailWebviewActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile.ProfileFragment;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer.TagViewerActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.create.CreateCornerPostActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag.SuggestTagFragment;
import vn.renlerio.kidsonline.teacher.ui.timesheets.DatePickerDialog;
import vn.renlerio.kidsonline.teacher.ui.timesheets.TimeSheetActivity;
import vn.renlerio.kidsonline.teacher.ui.timesheets.assessment.TimeSheetAssessmentActivity;
import vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher.PickTeacherActivity;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.ActivityViewUploadFailed;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.UploadFileActivity;
import vn.renlerio.kidsonline.teacher.uploadImage.UploadImageActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

  // LAUNCH
  void inject(vn.renlerio.kidsonline.teacher.ui.launchScreen.LaunchScreenActivity launchScreenActivity);
  // SETTINGS
  void inject(vn.renlerio.kidsonline.teacher.ui.setting.SettingActivity settingActivity);

  // AUTH
  void inject(vn.renlerio.kidsonline.teacher.ui.login.LoginActivity loginActivity);
  void inject(ChangePasswordActivity change_password_activity);

  // HOME
  void inject(vn.renlerio.kidsonline.teacher.ui.home.HomeActivity homeActivity);
  void inject(MenuFragment menuFragment);
  void inject(HomeFragment homeFragment);
  void inject(QuickAssessmentActivity quickAssessmentActivity);
  void inject(NotificationFragment notificationFragment);
  void inject(CongratulationDialog congratulationDialog);
  void inject(ImageSlideshowHelper imageSlideshowHelper);
  void inject(ClassPickerDialog classPickerDialog);
  /**
   * Members injected into BaseWebView exist only after this call; anything it does with them
   * beforehand sees null.
   */
  void inject(BaseWebView baseWebView);
  void inject(MyFirebaseMessagingService myFirebaseMessagingService);

  void inject(vn.renlerio.kidsonline.teacher.ui.about.AboutActivity aboutActivity);

  // EDIT PROFILE
  void inject(vn.renlerio.kidsonline.teacher.ui.account.edit.EditAccountInfoActivity editAccountInfoActivity);

  //SURVEY
  void inject(vn.renlerio.kidsonline.teacher.ui.survey.SurveyActivity surveyActivity);
  void inject(vn.renlerio.kidsonline.teacher.ui.survey.view.SurveyAttemptActivity surveyAttemptActivity);

  // HEALTH
  void inject(HealthActivity healthActivity);
  /**
   * A new screen with no overload of its own still compiles if a supertype has one, but then only
   * the supertype's members are filled.
   */
  void inject(EditGeneralHealthActivity editGeneralHealthActivity);

  // HEIGHT_WEIGHT
  void inject(HeightWeightActivity heightWeightActivity);
  void inject(AddHeightWeightActivity addHeightWeightActivity);
  void inject(ChartFragment chartFragment);

  // DAILY
  void inject(LearnActivity learnActivity);
  /**
   * Injecting an activity never reaches the fragments it holds, so fragments such as
   * BasicAllDayFragment and LearnListFragment need overloads of their own.
   */
  void inject(BasicAllDayFragment basicAllDayFragment);
  void inject(AdvanceFragment advanceFragment);
  void inject(LearnListFragment learnListFragment);
  void inject(SampleCommentActivity sampleCommentActivity);
  void inject(CommentListFragment commentListFragment);
  void inject(SleepActivity dailyCareActivity);
  void inject(DiningActivity diningActivity);
  void inject(DiningListFragment diningListFragment);
  /**
   * Each daily-care activity here, from sleep to hygienic, gets its fields only from its own
   * overload; nothing is inherited from another screen's injection.
   */
  void inject(HygienicActivity hygienicActivity);

  // createAlbum
  void inject(CreateAlbumActivity createAlbumActivity);

  // select class
  void inject(ClassListActivity classListActivity);
  void inject(PickTeacherActivity pickTeacherActivity);
  // BASIC
  void inject(PlayerVideoActivity playerVideoActivity);
  /**
   * DatePickerFragment and MonthYearPickerDialog are separate types from the timesheets
   * DatePickerDialog below, so each needs its own overload.
   */
  void inject(DatePickerFragment datePickerFragment);
  void inject(MonthYearPickerDialog monthYearPickerDialog);

  // ALBUM
  void inject(AlbumActivity albumActivity);
  void inject(AlbumDetailActivity albumDetailActivity);

  // ASSESSMENT
  void inject(AssessmentContainerActivity assessmentContainerActivity);
  /**
   * DailyAssessmentFragment and WeekendAssessmentFragment are filled only by their own calls;
   * injecting AssessmentContainerActivity sets only that activity's fields.
   */
  void inject(DailyAssessmentFragment dailyAssessmentFragment);
  void inject(PickEmoticonActivity pickEmoticonActivity);
  void inject(WeekendAssessmentFragment weekendAssessmentFragment);
  void inject(WeekendAssessmentDetailActivity weekendAssessmentDetailActivity);

  // CLASS LIST
  void inject(StudentDetailActivity studentDetailActivity);
  void inject(StudentPickerActivity studentPickerActivity);

  // ATTENDANCE
  void inject(AttendanceContainerActivity attendanceContainerActivity);
  /**
   * The five attendance fragments each need an overload, since injecting
   * AttendanceContainerActivity sets only that activity's own fields.
   */
  void inject(AttendanceBreakfastFragment attendanceBreakfastFragment);
  void inject(AttendanceComeFragment attendanceComeFragment);
  void inject(AttendanceLateFragment attendanceLateFragment);
  void inject(TransporterActivity transporterActivity);
  void inject(AttendanceLeaveFragment attendanceLeaveFragment);
  void inject(AttendanceLunchFragment attendanceLunchFragment);


  // MESSAGE MODULE
  void inject(MessageFragment messageFragment);
  /**
   * Message screens come in list and detail pairs, and each half is injected separately; a detail
   * activity receives nothing from a list fragment's injection.
   */
  void inject(AbsentDetailActivity absentDetailActivity);
  void inject(AbsentRequestFragment absentRequestFragment);
  void inject(TicketHistoryActivity ticketHistoryActivity);

  void inject(MedicineFragment medicineFragment);
  void inject(MedicineDetailActivity medicineDetailActivity);
  void inject(MedicineHistoryActivity medicineHistoryActivity);

  /**
   * The V2 medicine fragment, detail and history screens differ from those above only by type.
   * Parameter names such as medicineFragment play no part in choosing an overload, so reusing
   * names is allowed.
   */
  void inject(MedicineV2Fragment medicineFragment);
  void inject(MedicineDetailV2Activity medicineDetailActivity);
  void inject(MedicineHistoryV2Activity medicineHistoryV2Activity);

  void inject(StudentMessageFragment studentMessageFragment);
  void inject(StudentMessageDetailActivity studentMessageDetailActivity);
  void inject(MessageManagerActivity messageManagerActivity);

  void inject(MorningMessageFragment morningMessageFragment);
  void inject(MorningMessageDetailActivity morningMessageDetailActivity);

  void inject(PickOffFragment pickOffFragment);
  void inject(PickOffDetailActivity pickOffDetailActivity);

  void inject(ThanksMessageFragment thanksMessageFragment);
  void inject(ThanksMessageDetailActivity thanksMessageDetailActivity);

  void inject(AttachFileDialog attachFileDialog);

  // SUPPORT
  void inject(SupportActivity supportActivity);

  // POST
  void inject(PostActivity postActivity);
  void inject(CreatePostActivity createPostActivity);
  /**
   * PostDetailActivity here is the ui.post.detail class named in the imports; the teacher-corner
   * class with the same simple name is written out in full further down.
   */
  void inject(PostDetailActivity postDetailActivity);
  void inject(PostListFragment postListFragment);

  void inject(UploadImageActivityV2 uploadImageActivity);

  void inject(StudyPlanActivity studyPlanActivity);

  void inject(GalleryFragment galleryFragment);
  void inject(GroupFragment groupFragment);
  void inject(GroupDetailActivity groupDetailActivity);
  void inject(ProfileFragment profileFragment);


  void inject(PostDetailWebviewActivity postDetailWebviewActivity);

  /**
   * Written fully qualified because the simple name PostDetailActivity already refers to the
   * ui.post.detail class. Two overloads on the short name would be duplicates.
   */
  void inject(vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailActivity postDetailActivity);

  void inject(TagViewerActivity tagViewerActivity);

  void inject(StudyPlanWebViewActivity studyPlanWebViewActivity);
  void inject(CreateCornerPostActivity createCornerPostActivity);
  /**
   * SuggestTagFragment is filled only by this call, not by injecting CreateCornerPostActivity or
   * TeacherCornerActivity.
   */
  void inject(SuggestTagFragment suggestTagFragment);

  void inject(TeacherCornerActivity teacherCornerActivity);
  void inject(TeacherCornerFragment teacherCornerFragment);

  void inject(TimeSheetActivity timeSheetActivity);
  /**
   * This DatePickerDialog is the timesheets class imported above, distinct from the date-picker
   * package types that have overloads of their own.
   */
  void inject(DatePickerDialog datePickerDialog);
  void inject(TimeSheetAssessmentActivity timeSheetAssessmentActivity);
  /**
   * The short name ActivityViewUploadFailed resolves to the ui.uploadFile class through the
   * imports; the uploadImage class of the same name gets the fully qualified overload below.
   */
  void inject(ActivityViewUploadFailed activityViewUploadFailed);
  void inject(UploadFileActivity uploadFileActivity);
  /**
   * This overload is selected only when the argument's static type is the uploadImage variant; the
   * ui.uploadFile class never lands here.
   */
  void inject(vn.renlerio.kidsonline.teacher.uploadImage.ActivityViewUploadFailed activityViewUploadFailed);
  /**
   * UploadImageActivity from the uploadImage package is distinct from UploadImageActivityV2 under
   * ui.otherUploadImage, so each has its own overload.
   */
  void inject(UploadImageActivity uploadImageActivity);
}
