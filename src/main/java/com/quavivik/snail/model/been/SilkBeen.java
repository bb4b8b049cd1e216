/*
 * Pairs two lists of ChildrenParentBeen, children and parent, as Serializable fields with getters
 * and setters; each list is null until set and is stored by reference.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;
import java.util.List;

public class SilkBeen implements Serializable{

    private List<ChildrenParentBeen> children;
    private List<ChildrenParentBeen> parent;

    public List<ChildrenParentBeen> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenParentBeen> children) {
        this.children = children;
    }

    public List<ChildrenParentBeen> getParent() {
        return parent;
    }

    public void setParent(List<ChildrenParentBeen> parent) {
        this.parent = parent;
    }


}
