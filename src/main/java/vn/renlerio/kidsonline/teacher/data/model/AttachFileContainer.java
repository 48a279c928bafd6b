package vn.renlerio.kidsonline.teacher.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of attached files shown together under one header.
 */
public class AttachFileContainer {

    private final List<AttachFile> attachFiles;

    public AttachFileContainer(List<AttachFile> attachFiles) {
        this.attachFiles = attachFiles;
    }

    /**
     * Never null: no files give an empty list.
     */
    public List<AttachFile> getAttachFiles() {
        return attachFiles == null ? new ArrayList<>() : attachFiles;
    }
}
