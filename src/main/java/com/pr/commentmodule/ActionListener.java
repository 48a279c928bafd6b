package com.pr.commentmodule;

/**
 * Result of an action confirmed by the user, such as deleting a comment row.
 */
public interface ActionListener {
    void onSuccess();

    void onFailed();
}
