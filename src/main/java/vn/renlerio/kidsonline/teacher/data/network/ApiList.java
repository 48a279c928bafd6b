/*
 * Gson-mapped response wrapper whose "data" array becomes a typed list; when that field is null,
 * getData hands back a new, unstored empty list, so additions to it are lost.
 */
package vn.renlerio.kidsonline.teacher.data.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.base.BaseNetworkModel;

public class ApiList<T> extends BaseNetworkModel {
    @SerializedName("data")
    List<T> data;

    public ApiList(ApiList<T> base){
        super(base);
        this.data = base.data;
    }

    public List<T> getData(){
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
