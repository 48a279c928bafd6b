package com.renlerio.reviewmodule.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.di.component.DaggerReviewComponent;
import com.renlerio.reviewmodule.di.component.ReviewComponent;
import com.renlerio.reviewmodule.di.module.ReviewModule;

/**
 * Screen of the module: builds the DI component its fragments inject from, and shows them one
 * over the other in its review_container.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ReviewComponent mReviewComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReviewComponent = DaggerReviewComponent.builder()
                .reviewModule(new ReviewModule(this))
                .build();
    }

    public ReviewComponent getActivityComponent() {
        return mReviewComponent;
    }

    /**
     * Shows the fragment in place of the current one; back returns to the previous one.
     */
    public void pushView(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.review_container, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }
}
