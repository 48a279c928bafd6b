/*
 * Shows Module entries as item_menu_module rows in a RecyclerView. On every bind, the icon comes
 * from the module's type and the label from getName, using the app language read through the
 * presenter's data manager. Each holder sets its click listener once, when it is created. The
 * listener resolves the row position at click time and forwards the module to the presenter's
 * view.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;

/**
 * One row per menu module, with its icon and name. A click goes to the view's onModuleClicked.
 */
public class MenuModuleAdapter extends RecyclerView.Adapter<MenuModuleAdapter.MenuModuleViewHolder> {

    /**
     * Held as passed in, not copied, so changes the caller makes to the list appear only after a
     * notify call on the adapter.
     */
    private final List<Module> modules;
    private final MenuPresenter<MenuView> presenter;

    public MenuModuleAdapter(List<Module> modules, MenuPresenter<MenuView> presenter) {
        this.modules = modules;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public MenuModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuModuleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_module, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuModuleViewHolder holder, int position) {
        Module module = modules.get(position);
        holder.icon.setImageResource(module.getType().getDrawable());
        holder.name.setText(module.getName(holder.itemView.getContext(), presenter.getDataManager().getAppLanguage()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return modules == null ? 0 : modules.size();
    }

    class MenuModuleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView icon;
        @BindView(R.id.tv_name)
        TextView name;

        MenuModuleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder and serves every row the holder is recycled
            // for. This is why it reads the position when clicked rather than capturing one.
            itemView.setOnClickListener(v -> {
                int pos = getAbsoluteAdapterPosition();
                // getAbsoluteAdapterPosition returns NO_POSITION (-1) while the row is being
                // removed or is not yet laid out, and such clicks are ignored.
                if (pos < 0) {
                    return;
                }
                presenter.getMvpView().onModuleClicked(modules.get(pos));
            });
        }
    }
}
