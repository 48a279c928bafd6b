/*
 * Presenter contract for the edit screen: fetchData must come before updateInfo, which sends the
 * id recorded by fetchData, and gender is passed as the checked radio button's view id.
 */
package vn.renlerio.kidsonline.teacher.ui.account.edit;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IEditAccountInfoPresenter<V extends EditAccountInfoView> extends MvpPresenter<V> {

    void fetchData(int type, int studentId);

    void updateInfo(int type, String firstName, String lastName, String phone, String email,
                    String birthDay, String address, int gender, ImageEntry avatarPicked, ImageEntry coverPicked);
}
