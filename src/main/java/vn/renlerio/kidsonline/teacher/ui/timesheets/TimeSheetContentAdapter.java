/*
 * Shows the diary template's blocks as rows, each with a title, an editable note, a nested list of
 * student assessments and an add button. The list passed to updateContents is stored as is. Note
 * edits write into it through each row's text watcher, and updateBlockData replaces a block's
 * assessments in it. The activity reads that same list through getBlocks when it saves. editable()
 * and viewOnly() only set a flag that the next bind reads, and the add button reports the block id
 * to the TimeSheetActions listener.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.TemplateBlock;

class TimeSheetContentAdapter extends RecyclerView.Adapter<TimeSheetContentAdapter.TimeSheetContentViewHolder> {

    private final TimeSheetActions mListener;
    private List<TemplateBlock> blocks;
    /**
     * Rows start out editable until viewOnly() is called.
     */
    private boolean editable = true;

    public TimeSheetContentAdapter(TimeSheetActions listener) {
        this.mListener = listener;
    }

    public void updateContents(List<TemplateBlock> data) {
        // Keeps the caller's list reference, so later edits change that list. A null list shows no
        // rows.
        blocks = data;
        notifyDataSetChanged();
    }

    @Override
    public TimeSheetContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeSheetContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timesheet_block_content, parent, false));
    }

    @Override
    public void onBindViewHolder(TimeSheetContentViewHolder holder, int position) {
        final TemplateBlock block = blocks.get(position);
        holder.titleTv.setText(block.getName());
        holder.noteEdt.setText(block.getContent());
        if (editable) {
            holder.noteEdt.setEnabled(true);
            holder.addTv.setVisibility(View.VISIBLE);
        } else {
            holder.noteEdt.setEnabled(false);
            holder.addTv.setVisibility(View.GONE);
        }
        holder.itemRv.setNestedScrollingEnabled(false);
        // A new BlockAdapter on each bind passes the current editable flag down to the assessment
        // rows.
        holder.itemRv.setAdapter(new BlockAdapter(block.getAssessments(), editable));

        // The nested list and its divider are hidden when a block has no assessments.
        if (block.getAssessments() == null || block.getAssessments().isEmpty()) {
            holder.itemRv.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);

        } else {
            holder.itemRv.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The listener captures the block bound at this moment, so the reported id follows the
        // holder when it is recycled.
        holder.addTv.setOnClickListener(v -> mListener.onAddContent(block.getBlockId()));
    }

    @Override
    public int getItemCount() {
        return blocks == null ? 0 : blocks.size();
    }

    public void updateBlockData(int id, ArrayList<StudentAssessment> parcelableArrayListExtra) {
        // Finds the first block whose non-null id equals id. A missing extra gives 0, which
        // matches only a block whose id is 0.
        TemplateBlock block = StreamSupport.stream(blocks).filter(templateBlock -> templateBlock.getBlockId() != null && templateBlock.getBlockId().equals(id)).findFirst().orElse(null);
        if (block != null) {
            block.updateAssessment(parcelableArrayListExtra);
            // Only the changed row is redrawn, at the block's index in the list.
            notifyItemChanged(blocks.indexOf(block));
        }
    }

    public List<TemplateBlock> getBlocks() {
        return blocks;
    }

    /**
     * Has no visible effect until the rows are bound again.
     */
    public void editable() {
        editable = true;
    }

    public void viewOnly() {
        editable = false;
    }

    public class TimeSheetContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_block_title_tv)
        TextView titleTv;
        @BindView(R.id.item_block_items_rv)
        RecyclerView itemRv;
        @BindView(R.id.top_divider)
        View divider;
        @BindView(R.id.item_block_note_edt)
        EditText noteEdt;
        @BindView(R.id.item_block_add_tv)
        TextView addTv;

        public TimeSheetContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            init();
        }

        private void init() {
            noteEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An unattached holder reports a negative position, and the guard skips the
                    // write then.
                    int position = getAbsoluteAdapterPosition();
                    if (position >= 0) {
                        blocks.get(position).setContent(s.toString());
                    }
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the adapter, so it can open the assessment editor for a
     * block.
     */
    public interface TimeSheetActions {
        void onAddContent(int blockId);
    }
}
