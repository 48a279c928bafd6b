/*
 * ButterKnife binding that looks up MenuFragment's header, class row, kcoin box and two menu lists
 * in the given root view and stores them in the fragment's fields. It sets debouncing click
 * listeners on the user row, the kcoin box and the class row. It keeps the target and those three
 * clickable views so unbind can null the fragment's fields and detach the listeners. unbind may
 * run only once for each binding.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds MenuFragment's header, kcoin box and module lists; the user row, class row and kcoin box
 * route clicks to the fragment.
 */
public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  /**
   * Kept only so unbind can detach the user row's listener. The same holds for llClassView and
   * llKcoinView.
   */
  private View llUserView;

  private View llClassView;

  private View llKcoinView;

  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the root. castView
    // then throws if the view found is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onUserClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onUserClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClicked();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kcoin, "field 'llKcoin' and method 'onKcoinClicked'");
    target.llKcoin = Utils.castView(view, R.id.ll_kcoin, "field 'llKcoin'", LinearLayout.class);
    llKcoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKcoinClicked();
      }
    });
    target.tvKcoin = Utils.findRequiredViewAsType(source, R.id.tv_kcoin, "field 'tvKcoin'", TextView.class);
    // The two RecyclerViews are only bound here. Their adapters and layout managers are set
    // elsewhere.
    target.rvMenuTop = Utils.findRequiredViewAsType(source, R.id.rv_menu_top, "field 'rvMenuTop'", RecyclerView.class);
    target.rvMenuBottom = Utils.findRequiredViewAsType(source, R.id.rv_menu_bottom, "field 'rvMenuBottom'", RecyclerView.class);
    // The class row has no fragment field, only a click handler. This is why unbind clears
    // llClassView but no matching target field.
    view = Utils.findRequiredView(source, R.id.ll_class, "method 'onClassClicked'");
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUser = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvClassName = null;
    target.tvSchoolName = null;
    target.llKcoin = null;
    target.tvKcoin = null;
    target.rvMenuTop = null;
    target.rvMenuBottom = null;

    // The fragment fields are already null, so the listeners are detached through the saved views.
    // Each anonymous listener still holds the fragment until it is removed.
    llUserView.setOnClickListener(null);
    llUserView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
    llKcoinView.setOnClickListener(null);
    llKcoinView = null;
  }
}
