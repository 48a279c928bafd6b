/*
 * A dialog that lists students in a vertical RecyclerView with divider lines and closes when the
 * done text is tapped. The list must be given through setStudents before setUp runs, because setUp
 * hands the field to a new adapter once. A later setStudents call only replaces the field and does
 * not refresh the list. The network and status callbacks from BaseDialog have empty bodies in this
 * dialog.
 */
package com.pr.commentmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseDialog;
import com.pr.commentmodule.base.BaseNetworkModel;
import com.pr.commentmodule.data.model.StudentComment;

import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

public class StudentInfoDialog extends BaseDialog {

    private RecyclerView studentRv;
    private TextView doneTv;
    private StudentInfoAdapter mAdapter;
    /**
     * This field stays null unless setStudents is called, and the adapter ignores null.
     */
    private RealmList<StudentComment> students;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.student_info_dialog, container, false);
    }

    @Override
    protected void setUp(View view) {
        studentRv = view.findViewById(R.id.student_info_rv);
        doneTv = view.findViewById(R.id.done_tv);
        // Tapping done dismisses the dialog.
        doneTv.setOnClickListener(v -> dismiss());

        mAdapter = new StudentInfoAdapter();
        studentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        studentRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        studentRv.setAdapter(mAdapter);
        // Passes whatever list the field holds at this moment. A null or empty list leaves the
        // adapter with no rows.
        mAdapter.setStudents(students);
    }


    @Override
    public void setDisposable(Disposable disposable) {

    }

    @Override
    public void handleApiException(Throwable throwable) {

    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel response) {

    }

    @Override
    public void onSuccess(int resourceId) {

    }

    @Override
    public void onWarning(int resourceId) {

    }

    @Override
    public void onWarning(String title) {

    }

    @Override
    public void onSuccess(String title) {

    }

    /**
     * Only stores the reference, so any later changes to the RealmList itself are seen only if the
     * adapter is rebound.
     */
    public void setStudents(RealmList<StudentComment> students) {
        this.students = students;
    }
}
