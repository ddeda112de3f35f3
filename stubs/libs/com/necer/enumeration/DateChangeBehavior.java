// Stand-in for NCalendar (com.necer): why the checked date or the page of a calendar changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** First layout, or setInitializeDate. */
    INITIALIZE,
    /** A tap on a day. */
    CLICK,
    /** A swipe to another page. */
    PAGE,
    /** jumpDate / jumpMonth from code. */
    API
}
