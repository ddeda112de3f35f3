// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal): an activity implementing this marker
// keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
