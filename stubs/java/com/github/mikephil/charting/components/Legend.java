// Stand-in for MPAndroidChart's Legend (JitPack only): when enabled, BarChart draws a colour box
// and the label of each labelled data set along the bottom.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
