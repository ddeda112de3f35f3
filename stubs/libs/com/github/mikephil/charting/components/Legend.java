// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart's legend. The stand-in chart
// draws no legend; only its enabled flag is kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
