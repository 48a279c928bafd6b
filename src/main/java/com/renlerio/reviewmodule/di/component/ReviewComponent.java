/*
 * Declares the singleton-scoped Dagger component built from ReviewModule, with one inject overload
 * each for the container activity and the four screen fragments. The @Singleton scope lets
 * same-scoped bindings such as ReviewPreferencesHelper be created once per component and shared
 * among all injected targets.
 */
package com.renlerio.reviewmodule.di.component;

import com.renlerio.reviewmodule.ReviewContainerActivity;
import com.renlerio.reviewmodule.di.module.ReviewModule;
import com.renlerio.reviewmodule.ui.detail.ReviewDetailFragment;
import com.renlerio.reviewmodule.ui.faq.FaqFragment;
import com.renlerio.reviewmodule.ui.history.HistoryFragment;
import com.renlerio.reviewmodule.ui.sendReview.SendReviewFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ReviewModule.class})
public interface ReviewComponent {
    void inject(ReviewContainerActivity containerActivity);

    void inject(SendReviewFragment sendReviewFragment);

    void inject(FaqFragment faqFragment);

    void inject(HistoryFragment historyFragment);

    void inject(ReviewDetailFragment reviewDetailFragment);

}
