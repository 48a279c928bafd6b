/*
 * Gson-mapped response wrapper holding one typed "data" value; unlike ApiList, getData returns
 * null when the field is absent, and the copy constructor shares the same data reference.
 */
package vn.renlerio.kidsonline.teacher.data.network;

import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.base.BaseNetworkModel;

public class ApiObject<T> extends BaseNetworkModel {
    @SerializedName("data")
    T data;

    public ApiObject(){}

    public ApiObject(ApiObject<T> base){
        super(base);
        this.data = base.data;
    }

    public T getData(){
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
