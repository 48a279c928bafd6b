// Stand-in for MPAndroidChart's Description (JitPack only). The app only switches it off; this
// chart has no description text to draw.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
