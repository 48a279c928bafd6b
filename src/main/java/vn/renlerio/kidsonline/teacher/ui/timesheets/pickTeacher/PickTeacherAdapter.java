/*
 * Shows a list of users as checkable rows and stores each row's checkbox state on the User object
 * itself, so a selection survives row recycling and is read back through getData. The list passed
 * in is used in place rather than copied, and its size sets the row count.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

class PickTeacherAdapter extends RecyclerView.Adapter<PickTeacherAdapter.PickTeacherHolder>{
    private final List<User> users;

    public PickTeacherAdapter(List<User> users) {
        this.users = users;
    }

    @Override
    public PickTeacherHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView itself.
        return new PickTeacherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_teacher_detail,parent, false));
    }

    @Override
    public void onBindViewHolder(PickTeacherHolder holder, int position) {
        User user = users.get(position);
        holder.nameTv.setText(user.getName());
        holder.codeTv.setText(user.getCode());
        GlideHelper.load(holder.itemView.getContext(), GlideHelper.validateImageUrl(user.getAvatar()), holder.avatarIv);
        // The listener is removed before setChecked because a recycled holder still carries the
        // previous row's listener, which would otherwise write this row's state onto that other
        // user.
        holder.selectedCb.setOnCheckedChangeListener(null);
        holder.selectedCb.setChecked(user.isSelected());
        holder.selectedCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            user.setSelected(isChecked);
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Returns a new list that holds the same User objects, so their selected flags are the ones
     * the checkboxes set.
     */
    public ArrayList<User> getData() {
        return new ArrayList<>(users);
    }


    public class PickTeacherHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pick_teacher_name_tv)
        TextView nameTv;
        @BindView(R.id.item_pick_teacher_code_tv)
        TextView codeTv;
        @BindView(R.id.item_pick_teacher_cb)
        CheckBox selectedCb;
        @BindView(R.id.item_pick_teacher_avatar_iv)
        RoundedImageView avatarIv;

        public PickTeacherHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
