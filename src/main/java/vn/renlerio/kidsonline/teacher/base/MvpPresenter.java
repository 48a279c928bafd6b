package vn.renlerio.kidsonline.teacher.base;

/**
 * Thể hiện trình điều khiển dựa vào Mô hình - Lượt xem -Presenter (MVP) luồng mẫu.
 *
 * <p> @see MvpView
 *
 * @param <V> thể hiện cho từng view lắng nghe sự kiện trả về từ API sử dụng
 *           <p> @see MvpView
 */
public interface MvpPresenter<V extends MvpView> {
    /**
     * Ghép một lượt xem cụ thể vào trình điều khiển.
     *
     * @param mvpView thể hiện cho từng view lắng nghe sự kiện trả về từ API sử dụng
     *                 <p> @see MvpView
     */
    void onAttach(V mvpView);

    /**
     * Hủy bỏ tất cả các khung nhìn đã được gắn bởi MvpPresenter.
     */
    void onDetach();

    /**
     * Đặt người dùng ở trạng thái đã đăng xuất.
     */
    void setUserAsLoggedOut();

    /**
     * Xử lý lỗi API phổ biến
     * @param e ánh xạ một ngoại lệ của api không thành công
     */
    void handleApiError(Exception e);
}
