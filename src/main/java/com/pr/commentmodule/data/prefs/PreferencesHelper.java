package com.pr.commentmodule.data.prefs;

/**
 * Settings the module keeps between screens.
 */
public interface PreferencesHelper {
    void setCanAttach(boolean canAttach);

    boolean canAttach();
}
