// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart's description. It has no
// text here, so the chart draws nothing for it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
