/*
 * A dialog that shows a list of attachments in a vertical list. The list arrives through
 * newInstance, which both sets the field and stores a copy in the arguments bundle. setUp injects
 * the presenter, binds the views and attaches itself as the presenter's view. It then hands the
 * list to prepareData, which calls back into showAttachFiles to fill the RecyclerView.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseDialog;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;

public class AttachFileDialog extends BaseDialog implements AttachFileView {
    private VerticalAttachFileAdapter attachFileAdapter;
    private List<AttachFile> attachFiles;
    @Inject
    AttachFilePresenter<AttachFileView> presenter;

    @BindView(R.id.rv_attach_files)
    RecyclerView rvAbsents;

    public static final String TAG = "AttachFileDialog";
    public AttachFileDialog(List<AttachFile> attachFiles) {
        this.attachFiles=attachFiles;
    }

    /**
     * The list is stored twice: directly for immediate use, and as an ArrayList copy under
     * "attachFiles" so setUp can recover it when the field is null. A null list throws here,
     * because the ArrayList copy constructor rejects null.
     */
    public static AttachFileDialog newInstance(List<AttachFile> attachFiles) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("attachFiles", new ArrayList<>(attachFiles));
        AttachFileDialog fragment = new AttachFileDialog();
        fragment.setAttachFiles(attachFiles);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAttachFiles(List<AttachFile> attachFiles) {
        this.attachFiles = attachFiles;
    }

    public AttachFileDialog() {
    }

    @Override
    protected void setUp(View view) {
        // Injection and binding must come first: prepareData below calls showAttachFiles, which
        // uses both the injected presenter and the bound rvAbsents.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);
        // The field is null when this instance came through the no-arg constructor without
        // setAttachFiles. In that case the bundle copy written by newInstance is used instead.
        if (attachFiles==null && getArguments() != null) {
            attachFiles = getArguments().getParcelableArrayList("attachFiles");
        }
        presenter.prepareData(attachFiles);

    }

    @Override
    public void showAttachFiles(List<AttachFile> data) {
        attachFileAdapter = new VerticalAttachFileAdapter(data);
        rvAbsents.setAdapter(attachFileAdapter);
        rvAbsents.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAbsents.setNestedScrollingEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_attach_file, container, false);
    }

}
