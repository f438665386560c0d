// Stand-in for the div pager's adapter (missing): its page bindings and its binding context.
package app.ui;

import binding.BindingContext;

import java.util.List;

public class PageItemsHolder {
    public List items;
    public BindingContext owner;
}
