// Stand-in for the pager's accessibility provider: its pager.
package pager;

public class PagerAccessibility {
    public Object viewPager;
}
