/*
 * Contract for loading one day's message tickets and telling whether the class uses V2 medicine
 * notes.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IMessagePresenter<V extends MessageView> extends MvpPresenter<V> {
    void fetchData(long date, boolean showProgress);
    boolean isV2Medicine();
}
