// Stand-in for Transferee's ProgressPieIndicator (com.hitomi.tilibrary.style.progress): shows a spinner while a page loads.
package com.hitomi.tilibrary.style.progress;

public class ProgressPieIndicator {
}
