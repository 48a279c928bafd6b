/*
 * A RecyclerView adapter that shows StudentComment rows. Each row is inflated from
 * item_student_info, and its view holder fills in the avatar through Glide, the name and the
 * class. Rows come only from setStudents, which appends to an internal list and then refreshes the
 * whole list.
 */
package com.pr.commentmodule.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.model.StudentComment;

import java.util.ArrayList;
import java.util.List;

class StudentInfoAdapter extends RecyclerView.Adapter<StudentInfoAdapter.StudentInfoViewHolder> {

    /**
     * The list starts empty and only grows. setStudents appends rather than replaces, so passing
     * the same students twice shows each of them twice.
     */
    private List<StudentComment> students = new ArrayList<>();

    @Override
    public StudentInfoAdapter.StudentInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_info, parent, false));
    }

    @Override
    public void onBindViewHolder(StudentInfoAdapter.StudentInfoViewHolder holder, int position) {
        // The position is bounded by getItemCount, which is the size of this same list.
        holder.bind(students.get(position));
    }

    public void setStudents(List<StudentComment> students) {
        // Null or empty input returns early, leaving both the list and the displayed rows
        // unchanged.
        if (students != null && !students.isEmpty()) {
            this.students.addAll(students);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    public class StudentInfoViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are looked up once per holder in the constructor and reused on every bind.
         */
        RoundedImageView avatarIv;
        TextView nameTv;
        TextView classTv;

        public StudentInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarIv = itemView.findViewById(R.id.item_student_info_avatar_iv);
            nameTv = itemView.findViewById(R.id.item_student_info_name_tv);
            classTv = itemView.findViewById(R.id.item_student_info_class_tv);
        }


        @SuppressLint("CheckResult")
        public void bind(StudentComment student) {
            // ic_no_avatar shows while the image loads and when the avatar is null, through
            // fallback. It also shows when loading fails, through a second request passed to
            // error.
            Glide.with(itemView.getContext())
                    .load(student.getAvatar())
                    .error(Glide.with(itemView.getContext()).load(R.drawable.ic_no_avatar))
                    .fallback(R.drawable.ic_no_avatar)
                    .placeholder(R.drawable.ic_no_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(avatarIv);
            nameTv.setText(student.getName());
            classTv.setText(student.getClzz());
        }
    }

}
