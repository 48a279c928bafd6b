/*
 * Pop-up bubble shown above a highlighted bar, with its text built as HTML from the chart type,
 * the entry's values and the chart unit. The constructor inflates the marker layout and binds its
 * text view. refreshContent then fills the text before the base class measures it, and getOffset
 * positions the bubble over the touched point.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Chart;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class ChartMarker extends MarkerView {
    @BindView(R.id.text)
    TextView textView;
    final Chart chart;
    private final DecimalFormat formatDecimal;
    private final DecimalFormat formatInteger;


    public ChartMarker(Context context, Chart chart) {
        super(context, R.layout.item_chart_marker);
        this.chart = chart;
        // The marker inflates its layout into itself, so it serves both as target and as source
        // for binding.
        ButterKnife.bind(this, this);
        // Lifts the text view by 3 dp along the Z axis.
        ViewCompat.setTranslationZ(textView, UIUtil.dpToPx(getContext(), 3f));
        formatDecimal = new DecimalFormat("###.0");
        formatInteger = new DecimalFormat("###");
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Bars placed by index carry their real x value as Float data, so that value replaces the
        // position here. Padding bars carry no Float, so they show their position.
        Float x = e.getX();
        if (e.getData() instanceof Float) {
            x = (Float) e.getData();
        }
        String text = "";
        switch (chart.getType()) {
            case WEIGHT:
                text = String.format("%s %s<br/><b>%s</b> %s", formatInteger.format(x), getContext().getString(R.string.month).toLowerCase(), formatDecimal.format(e.getY()), chart.getUnit());
                break;
            case HEIGHT:
                text = String.format("%s %s<br/><b>%s</b> %s", formatInteger.format(x), getContext().getString(R.string.month).toLowerCase(), formatDecimal.format(e.getY()), chart.getUnit());
                break;
            case WEIGHT_BY_HEIGHT:
                String xLabel = "";
                String[] split = chart.getUnit().split("/");
                // The unit is expected as "y unit / x unit"; for example, "kg / cm" gives "kg" and
                // "cm". Any other shape leaves both labels empty.
                if (split.length == 2) {
                    text = split[0].trim();
                    xLabel = split[1].trim();
                }
                text = String.format("<b>%s</b> %s<br/><b>%s</b> %s", formatDecimal.format(e.getY()), text
                        , formatDecimal.format(x), xLabel);
                break;
        }
        // Types outside the three cases leave the text empty.
        textView.setText(Html.fromHtml(text));
        // The base call comes after setText, so the marker is measured and laid out with the new
        // text.
        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {
        // Centers the bubble horizontally and puts it fully above the point. A 120 by 60 px marker
        // gets an offset of (-60, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
