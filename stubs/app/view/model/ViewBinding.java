// Stand-in for a div item bound to a view (missing): its model and the actions the model runs
// when its pager page is selected.
package app.view.model;

import java.util.List;

public class ViewBinding {
    public Model model;

    public Model getModel() { return model; }

    public static class Model {
        public List pages;

        public List getPages() { return pages; }
    }
}
