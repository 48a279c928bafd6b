/*
 * Gson target pairing a temperature reading with a color string under the keys temperature and
 * temperature_color; both stay null when absent.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance;

import com.google.gson.annotations.SerializedName;

public class Temperature {

    @SerializedName("temperature")
    private Float temperature;

    @SerializedName("temperature_color")
    private String temperatureColor;

    public Float getTemperature() {
        return temperature;
    }

    public String getTemperatureColor() {
        return temperatureColor;
    }
}
