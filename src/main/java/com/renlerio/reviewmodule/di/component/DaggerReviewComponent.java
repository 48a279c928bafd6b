/*
 * Wires this module's object graph. Builder requires a ReviewModule, the constructor stores it and
 * calls initialize once to build a chain of providers, and each inject call then fills a target's
 * field from those providers. The preferences, API and database helpers and the DataManager are
 * wrapped in DoubleCheck, so each is created at most once per component and shared. Presenters are
 * built fresh on every injection, but all receive that same DataManager. The three helpers get
 * their Context from the module's application-context factory.
 */
package com.renlerio.reviewmodule.di.component;

import android.content.Context;

import com.renlerio.reviewmodule.ReviewContainerActivity;
import com.renlerio.reviewmodule.ReviewContainerActivity_MembersInjector;
import com.renlerio.reviewmodule.data.DataManager;
import com.renlerio.reviewmodule.data.ReviewDataManager;
import com.renlerio.reviewmodule.data.ReviewDataManager_Factory;
import com.renlerio.reviewmodule.data.db.ReviewDbHelper;
import com.renlerio.reviewmodule.data.db.ReviewDbHelper_Factory;
import com.renlerio.reviewmodule.data.network.ReviewApiHelper;
import com.renlerio.reviewmodule.data.network.ReviewApiHelper_Factory;
import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper;
import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper_Factory;
import com.renlerio.reviewmodule.di.module.ReviewModule;
import com.renlerio.reviewmodule.di.module.ReviewModule_ProvideApplicationContextFactory;
import com.renlerio.reviewmodule.di.module.ReviewModule_ProvideDataManagerFactory;
import com.renlerio.reviewmodule.ui.detail.ReviewDetailFragment;
import com.renlerio.reviewmodule.ui.detail.ReviewDetailFragment_MembersInjector;
import com.renlerio.reviewmodule.ui.detail.ReviewDetailPresenter;
import com.renlerio.reviewmodule.ui.detail.ReviewDetailView;
import com.renlerio.reviewmodule.ui.faq.FaqFragment;
import com.renlerio.reviewmodule.ui.faq.FaqFragment_MembersInjector;
import com.renlerio.reviewmodule.ui.faq.FaqPresenter;
import com.renlerio.reviewmodule.ui.faq.FaqView;
import com.renlerio.reviewmodule.ui.history.HistoryFragment;
import com.renlerio.reviewmodule.ui.history.HistoryFragment_MembersInjector;
import com.renlerio.reviewmodule.ui.history.HistoryPresenter;
import com.renlerio.reviewmodule.ui.history.HistoryView;
import com.renlerio.reviewmodule.ui.sendReview.SendReviewFragment;
import com.renlerio.reviewmodule.ui.sendReview.SendReviewFragment_MembersInjector;
import com.renlerio.reviewmodule.ui.sendReview.SendReviewPresenter;
import com.renlerio.reviewmodule.ui.sendReview.SendReviewView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReviewComponent implements ReviewComponent {
  /**
   * Kept so SendReviewPresenter's Context can come straight from the module's provider method
   * instead of through a Provider field.
   */
  private final ReviewModule reviewModule;

  /**
   * Assigned inside initialize; unlike the helper providers it is not wrapped in DoubleCheck.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ReviewApiHelper> reviewApiHelperProvider;

  private Provider<ReviewPreferencesHelper> reviewPreferencesHelperProvider;

  private Provider<ReviewDbHelper> reviewDbHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Used only as the input to provideDataManagerProvider and not cached itself; the single shared
   * DataManager comes from the DoubleCheck around that outer provider.
   */
  private Provider<ReviewDataManager> reviewDataManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module. initialize must run before any inject call, since every provider field stays null
   * until then.
   */
  private DaggerReviewComponent(ReviewModule reviewModuleParam) {
    this.reviewModule = reviewModuleParam;
    initialize(reviewModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private SendReviewPresenter<SendReviewView> sendReviewPresenterOfSendReviewView() {

    // Builds a new presenter on each call. The DataManager is the shared cached instance, while
    // the Context is fetched from the module directly rather than from
    // provideApplicationContextProvider.
    return new SendReviewPresenter<>(
        provideDataManagerProvider.get(),
        ReviewModule_ProvideApplicationContextFactory.provideApplicationContext(reviewModule));
  }

  @SuppressWarnings("unchecked")
  private FaqPresenter<FaqView> faqPresenterOfFaqView() {

    // Like the other presenter methods, it returns a new instance every time, all sharing one
    // DataManager.
    return new FaqPresenter<>(provideDataManagerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private HistoryPresenter<HistoryView> historyPresenterOfHistoryView() {

    return new HistoryPresenter<>(provideDataManagerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private ReviewDetailPresenter<ReviewDetailView> reviewDetailPresenterOfReviewDetailView() {

    return new ReviewDetailPresenter<>(provideDataManagerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReviewModule reviewModuleParam) {

    // The assignment nested in the argument sets provideApplicationContextProvider before the
    // preferences factory is created. The next two helpers reuse that field, so this statement has
    // to stay first.
    this.reviewPreferencesHelperProvider =
        DoubleCheck.provider(
            ReviewPreferencesHelper_Factory.create(
                this.provideApplicationContextProvider =
                    ReviewModule_ProvideApplicationContextFactory.create(reviewModuleParam)));
    this.reviewApiHelperProvider =
        DoubleCheck.provider(
            ReviewApiHelper_Factory.create(this.provideApplicationContextProvider));
    this.reviewDbHelperProvider =
        DoubleCheck.provider(
            ReviewDbHelper_Factory.create(this.provideApplicationContextProvider));
    // Runs last because ReviewDataManager_Factory needs all three helper providers already
    // assigned; the nested assignment also stores reviewDataManagerProvider. The module's
    // DataManager factory is given that factory, and DoubleCheck caches its result so one
    // DataManager serves every presenter.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ReviewModule_ProvideDataManagerFactory.create(
                reviewModuleParam,
                this.reviewDataManagerProvider =
                    ReviewDataManager_Factory.create(
                        this.reviewPreferencesHelperProvider,
                        this.reviewApiHelperProvider,
                        this.reviewDbHelperProvider)));
  }

  /**
   * Each public overload forwards to a private inject method and discards the instance it returns.
   */
  @Override
  public void inject(ReviewContainerActivity containerActivity) {
    injectReviewContainerActivity(containerActivity);
  }

  @Override
  public void inject(SendReviewFragment sendReviewFragment) {
    injectSendReviewFragment(sendReviewFragment);
  }

  @Override
  public void inject(FaqFragment faqFragment) {
    injectFaqFragment(faqFragment);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    injectHistoryFragment(historyFragment);
  }

  @Override
  public void inject(ReviewDetailFragment reviewDetailFragment) {
    injectReviewDetailFragment(reviewDetailFragment);
  }

  @SuppressWarnings("unchecked")
  private ReviewContainerActivity injectReviewContainerActivity(
      ReviewContainerActivity instance) {
    // The activity receives the same cached preferences helper that ReviewDataManager was built
    // with, so settings written in either place are seen by both.
    ReviewContainerActivity_MembersInjector.injectPreferences(
        instance, reviewPreferencesHelperProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SendReviewFragment injectSendReviewFragment(SendReviewFragment instance) {
    // Only the presenter field is set, and each inject call builds a new SendReviewPresenter.
    SendReviewFragment_MembersInjector.injectPresenter(
        instance, sendReviewPresenterOfSendReviewView());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private FaqFragment injectFaqFragment(FaqFragment instance) {
    FaqFragment_MembersInjector.injectPresenter(instance, faqPresenterOfFaqView());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    HistoryFragment_MembersInjector.injectPresenter(instance, historyPresenterOfHistoryView());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ReviewDetailFragment injectReviewDetailFragment(
      ReviewDetailFragment instance) {
    ReviewDetailFragment_MembersInjector.injectPresenter(
        instance, reviewDetailPresenterOfReviewDetailView());
    return instance;
  }

  /**
   * Takes exactly one input. The setter rejects null at once through checkNotNull, and build()
   * throws through checkBuilderRequirement if reviewModule was never set.
   */
  public static final class Builder {
    private ReviewModule reviewModule;

    private Builder() {}

    public Builder reviewModule(ReviewModule reviewModule) {
      this.reviewModule = Preconditions.checkNotNull(reviewModule);
      return this;
    }

    public ReviewComponent build() {
      Preconditions.checkBuilderRequirement(reviewModule, ReviewModule.class);
      return new DaggerReviewComponent(reviewModule);
    }
  }
}
