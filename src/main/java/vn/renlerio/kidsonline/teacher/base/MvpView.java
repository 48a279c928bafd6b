package vn.renlerio.kidsonline.teacher.base;

import androidx.annotation.StringRes;

import com.pr.swalert.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

import vn.renlerio.kidsonline.teacher.data.network.api.NetworkException;
import vn.renlerio.kidsonline.teacher.utils.RealmRunable;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPickOtherDateClicked;

/**
 * Nhị thức mẫu lượt xem. MvpView đưa ra tất cả các phương thức trả lại giao diện người dùng
 * (giao diện người sử dụng) kịch bản sau một cuộc gọi api.
 */
public interface MvpView {
    /**
     * Hiện tải tiến trình.
     */
    void showLoading();

    /**
     * Ẩn tải tiến trình.
     */
    void hideLoading();
    /**
     * Success counterparts of onError: one takes a string resource id, the other a ready message.
     */
    void onSuccess(int msg);
    void onSuccess(String message);
    /**
     * Hiển thị thông báo cảnh báo.
     *
     * @param resId Quầy các chuỗi thông báo lỗi theo khu vực.
     */
    void onWarning(int resId);
    /**
     * Same warning as onWarning(int), for a message that is already text.
     */
    void onWarning(String message);
    /**
     * Nhận thông báo lỗi từ máy chủ.
     *
     * @param resId Quầy các chuỗi thông báo lỗi theo khu vực.
     */
    void onError(int resId);

    /**
     * Nhận thông báo lỗi từ máy chủ.
     *
     * @param message Quầy các chuỗi thông báo lỗi theo khu vực.
     */
    void onError(String message);

    /**
     * Hiển thông báo từ hành động được thực hiện.
     *
     * @param message Quầy các chuỗi thông báo lỗi theo khu vực.
     */
    void showMessage(String message);

    /**
     * Hiển thông báo từ hành động được thực hiện.
     *
     * @param resId Quầy các chuỗi thông báo lỗi theo khu vực.
     */
     void showMessage(int resId);

    /**
     * Ẩn bàn phím
     */
    void hideKeyboard();

    /**
     * Kiểm tra xem có kết nối internet chưa
     */
    boolean isNetworkConnected();

    /**
     * Mở đăng nhập sau khi mã thông báo ủy quyền hết hạn
     */
    void openActivityOnTokenExpire();

    /**
     * Đẩy từng phần tử trong danh sách nhận được bằng thêm xóa hoặc sửa đổi
     * @see RealmRunable
     * @param runable sự kiện đẩy lên màn hình chỉ như thêm một phân tử hoặc dữ liệu thay đổi
     */
    void runOnRealmTransaction(RealmRunable runable);
    void setDisposable(Disposable disposable);
    void alertYesNo(@StringRes int message, ToastUtils.AlertListener alertListener);
    void stopSelf();

    /**
     * Xử lý lỗi api. Xử lý lỗi, thông báo, xóa hoặc làm mới dữ liệu phù hợp.
     *
     * @param error lỗi từ api
     */
    void handleApiError(Throwable error);
    /**
     * Overload for the app's own NetworkException. onError(int) and onError(String) stay for
     * resource ids and plain text.
     */
    void onError(NetworkException exception);
    void handlerResponseStatus(BaseNetworkModel rawResponse);
    /**
     * Same as the one-argument form, but also takes a listener for picking another date.
     */
    void handlerResponseStatus(BaseNetworkModel rawResponse, OnPickOtherDateClicked onPickOtherDateClicked);
}
