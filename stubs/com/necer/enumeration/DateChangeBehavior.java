// Stand-in for NCalendar's DateChangeBehavior (com.necer.enumeration): what caused a calendar change.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, PAGE, CLICK, API
}
