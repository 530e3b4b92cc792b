// Stand-in for Transferee's NumberIndexIndicator (com.hitomi.tilibrary.style.index): shows "page/total" at the top.
package com.hitomi.tilibrary.style.index;

public class NumberIndexIndicator {
}
