/*
 * Defines the three statistic kinds, height, weight and BMI, with their integer codes and how each
 * is shown: a localized name from string resources, a text color and an icon drawable.
 * Type.valueOf maps a code to a kind through a SparseArray built once at class load.
 */
package vn.renlerio.kidsonline.teacher.data.model.health;

import android.content.Context;
import android.util.SparseArray;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class HealthStatistic {
    public enum Type {
        HEIGHT(1),
        WEIGHT(2),
        BMI(3);

        private static final SparseArray<Type> map = new SparseArray<>();

        static {
            for (Type type : Type.values()) {
                map.put(type.type, type);
            }
        }

        private int type;

        Type(final int type) {
            this.type = type;
        }

        public static Type valueOf(Integer code) {
            // Null and unknown codes both fall back to HEIGHT, so valueOf never returns null.
            // Example: 3 gives BMI, 7 gives HEIGHT.
            if (code == null) return HEIGHT;

            Type type = map.get(code);
            if (type != null) return type;
            else return HEIGHT;
        }

        public int getType() {
            return type;
        }

        public String getText(Context context) {
            switch (this) {
                case HEIGHT:
                    return context.getString(R.string.height);
                case WEIGHT:
                    return context.getString(R.string.weight);
                case BMI:
                    return context.getString(R.string.bmi);
            }
            // No constant reaches this line, since the switch covers all three; Java still
            // requires a return after a switch without a default.
            return "";
        }

        public int getColor(Context context) {
            // Every branch resolves the same textDefault color, so all three kinds share one
            // color.
            switch (this) {
                case HEIGHT:
                case WEIGHT:
                    return ContextCompat.getColor(context, R.color.textDefault);
                case BMI:
                    return ContextCompat.getColor(context, R.color.textDefault);
                default:
                    return ContextCompat.getColor(context, R.color.textDefault);
            }
        }

        public int getIcon() {
            switch (this) {
                case HEIGHT:
                    return R.drawable.ic_height_indicator;
                case WEIGHT:
                    return R.drawable.ic_weight_indicator;
                case BMI:
                    return R.drawable.bmi;
                default:
                    return R.drawable.ic_with_permission;
            }
        }
    }

}
