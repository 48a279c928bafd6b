package vn.renlerio.kidsonline.teacher.data.model.timesheet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The class diary template of a day: its blocks in order, and a subtitle shown under the
 * title.
 */
public class Template {

    @SerializedName("id")
    private Integer id;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("blocks")
    private List<TemplateBlock> blocks;

    public Template() {
    }

    public Integer getId() {
        return id;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Never null: no blocks give an empty list.
     */
    public List<TemplateBlock> getBlocks() {
        return blocks == null ? new ArrayList<>() : blocks;
    }
}
