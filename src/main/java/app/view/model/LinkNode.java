/*
 * Holds a LinkSpec as the ContainerNode variant whose hash adds 62.
 */
package app.view.model;

public final class LinkNode extends ContainerNode {
    public final LinkSpec link;

    public LinkNode(LinkSpec link) {
        this.link = link;
    }
}
