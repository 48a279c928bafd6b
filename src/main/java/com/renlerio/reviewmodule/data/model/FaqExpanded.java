/*
 * Converts a Faq into rows for the expandable list adapter. The question is a parent row at depth
 * 0. When the content is not empty, it gets one child row at depth 1 that carries the answer.
 */
package com.renlerio.reviewmodule.data.model;

import android.text.TextUtils;

import com.marshalchen.ultimaterecyclerview.expanx.ExpandableItemData;
import com.marshalchen.ultimaterecyclerview.expanx.LinearExpanxURVAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A row of the expandable FAQ list: a question whose one child row holds the answer. A category
 * heading has no child.
 */
public class FaqExpanded extends ExpandableItemData<FaqExpanded> {
    private final String content;

    private FaqExpanded(int type, String title, String content, int depth, List<FaqExpanded> children) {
        // The title fills two of the base constructor's text arguments, and each row gets a new
        // random UUID string.
        super(type, title, title, UUID.randomUUID().toString(), depth, children);
        this.content = content;
    }

    public static FaqExpanded of(Faq faq) {
        List<FaqExpanded> children = new ArrayList<>();
        // A Faq built from a title alone has null content, so it keeps an empty child list.
        if (!TextUtils.isEmpty(faq.getContent())) {
            children.add(new FaqExpanded(LinearExpanxURVAdapter.ExpandableViewTypes.ITEM_TYPE_CHILD, faq.getTitle(), faq.getContent(), 1, null));
        }
        return new FaqExpanded(LinearExpanxURVAdapter.ExpandableViewTypes.ITEM_TYPE_PARENT, faq.getTitle(), faq.getContent(), 0, children);
    }

    public String getTitle() {
        return getText();
    }

    public String getContent() {
        return content;
    }
}
